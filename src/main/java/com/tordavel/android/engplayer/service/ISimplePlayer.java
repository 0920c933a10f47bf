/*
 * Declares the player operations shared by the in-process binder and the cross-process proxy;
 * every method may throw RemoteException because a call can cross processes.
 */
package com.tordavel.android.engplayer.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISimplePlayer extends IInterface{
	void start() throws RemoteException;
	void seekTo(int msec) throws RemoteException;	
	void playFile(String path) throws RemoteException;
	void setLooping(boolean looping) throws RemoteException;
	void pause() throws RemoteException;
	void stop() throws RemoteException;	
	boolean isPlaying() throws RemoteException;
	int getDuration() throws RemoteException;
	int getCurrentPosition() throws RemoteException;
}
