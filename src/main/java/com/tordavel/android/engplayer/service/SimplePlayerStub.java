/*
 * Receives player calls on the service side of a binder and turns an IBinder back into a player
 * for clients. asInterface returns the local object when the binder lives in the same process and
 * wraps it in SimplePlayerProxy otherwise. onTransact decodes each request code into the matching
 * abstract method, which PlayerBinder implements.
 */
package com.tordavel.android.engplayer.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SimplePlayerStub extends Binder implements ISimplePlayer {
	
	public SimplePlayerStub(){
		// Registering the descriptor lets queryLocalInterface on this binder return the object
		// itself within its own process.
		this.attachInterface(this, "com.tordavel.android.engplayer.service.ISimplePlayer");
	}
	
    public static ISimplePlayer asInterface(IBinder obj) {
		if ((obj == null)) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
		if (((iin != null) && (iin instanceof ISimplePlayer))) {
			return ((ISimplePlayer) iin);
		}
		// A binder from another process has no local interface, so calls go through parcels.
		return new SimplePlayerProxy(obj);
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		boolean result = true;
		switch (code) {
		case 1:
			// enforceInterface rejects a request whose leading token is not this descriptor,
			// before any argument is read.
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			String path = data.readString();
			this.playFile(path);
			// writeNoException must come before any result, because the proxy calls readException
			// before reading the value.
			reply.writeNoException();
			break;
		case 2:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			this.start();
			reply.writeNoException();
			break;
		case 3:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			this.pause();
			reply.writeNoException();
			break;
		case 4:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			this.stop();
			reply.writeNoException();
			break;
		case 5:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			this.setLooping(0 != data.readInt());
			reply.writeNoException();
			break;
		case 6:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			boolean playing = this.isPlaying();
			reply.writeNoException();
			reply.writeInt((playing ? 1 : 0));
			break;
		case 7:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			int duration = this.getDuration();
			reply.writeNoException();
			reply.writeInt(duration);
			break;
		case 8:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			int position = this.getCurrentPosition();
			reply.writeNoException();
			reply.writeInt(position);
			break;
		case 9:
			data.enforceInterface("com.tordavel.android.engplayer.service.ISimplePlayer");
			int msec = data.readInt();
			this.seekTo(msec);
			reply.writeNoException();
			break;
		// Answers the framework's descriptor query with the same string the proxy writes as its
		// token.
		case IBinder.INTERFACE_TRANSACTION:
			reply.writeString("com.tordavel.android.engplayer.service.ISimplePlayer");
			break;
		default:
			// Unknown codes fall to Binder's default handling, whose return value is passed on.
			result = super.onTransact(code, data, reply, flags);
		}
		return result;
	}
}
