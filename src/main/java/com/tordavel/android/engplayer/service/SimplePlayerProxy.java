/*
 * Sends player calls across processes through an IBinder. Each method obtains a request and a
 * reply parcel, writes the interface descriptor, adds its arguments, then calls transact with a
 * code that SimplePlayerStub.onTransact maps to the same method. readException rethrows any
 * exception the remote side reported, and the finally block recycles both parcels whether or not
 * the call failed. Results are read from the reply only after that check.
 */
package com.tordavel.android.engplayer.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SimplePlayerProxy implements ISimplePlayer {
	
	/**
	 * asBinder returns this binder rather than the proxy itself.
	 */
	private IBinder remote;
	
	SimplePlayerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public void start() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			// The stub's enforceInterface checks this token first, so every request must begin
			// with it.
			_data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			// Code 2 is start in the stub's switch; flags 0 makes this a two-way call that waits
			// for the reply.
			remote.transact(2, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public void seekTo(int msec) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			// msec is the only argument, matching the single readInt in the stub's case 9.
			_data.writeInt(msec);
			remote.transact(9, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public void playFile(String path) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			// A null path is written as a null string and read back as null by the stub.
			_data.writeString(path);
			remote.transact(1, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public void setLooping(boolean looping) throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			// Parcels carry the boolean as an int, 1 for true and 0 for false; the stub treats any
			// nonzero value as true.
			_data.writeInt(looping?1:0);
			remote.transact(5, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	@Override
	public void pause() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			remote.transact(3, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public void stop() throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			remote.transact(4, _data, _reply, 0);
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

	@Override
	public boolean isPlaying() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		boolean result;
		try {
			data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			remote.transact(6, data, reply, 0);
			reply.readException();
			// Any nonzero int is read as true, matching the 1 or 0 the stub writes.
			result = (0 != reply.readInt());
		}finally{
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public int getDuration() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		int result;
		try {
			data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			remote.transact(7, data, reply, 0);
			reply.readException();
			// The int is read after readException because the stub writes the no-exception header
			// before the value.
			result = reply.readInt();
		}finally{
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public int getCurrentPosition() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		int result;
		try {
			data.writeInterfaceToken("com.tordavel.android.engplayer.service.ISimplePlayer");
			remote.transact(8, data, reply, 0);
			reply.readException();
			result = reply.readInt();
		}finally{
			reply.recycle();
			data.recycle();
		}
		return result;
	}
}
