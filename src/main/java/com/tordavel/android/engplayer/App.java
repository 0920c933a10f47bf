/*
 * Process-wide state: the manifest config read at startup, the analytics tracker manager, the
 * player service binding and the playback listeners. connectPlayerService starts and binds the
 * player service. PlayerServiceConnection sets playerService once the binder arrives, so
 * getPlayerService returns null until then. The notify methods pass playback events on to every
 * registered listener.
 */
package com.tordavel.android.engplayer;

import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;

import com.tordavel.android.ads.AdMobProvider;
import com.tordavel.android.ads.AdProvider;
import com.tordavel.android.engplayer.service.ISimplePlayer;
import com.tordavel.android.engplayer.service.SimplePlayerService;

import java.util.ArrayList;

public class App extends Application {

	/**
	 * Static, so it stays null until onCreate has run.
	 */
	public static AppConfig config;

	@Override
	public void onCreate() {
		config = new AppConfig(this);
		trackerManager = new TrackerManager(this);
	}

	@Override
	public void onTerminate() {
	}

	@Override
	public void finalize() {
		// UiUtils.exitApp calls this directly before System.exit, so the service is unbound and
		// stopped on quit.
		unbindPlayerService();
	}

	private void bindPlayerService() {
		// Guards only on the binder. A second call before the connection arrives starts and binds
		// again, with a new connection object replacing the first.
		if (this.playerService == null) {
			Intent intent = new Intent(this.getApplicationContext(),
					SimplePlayerService.class);
			this.getApplicationContext().startService(intent);
			connection = new PlayerServiceConnection(this);
			getApplicationContext().bindService(intent, connection, BIND_AUTO_CREATE);
		}
	}

	private void unbindPlayerService() {
		// Does nothing until a binder has arrived, so a service started but not yet connected
		// keeps running. A bound service stops only once it is unbound as well.
		if (playerService != null) {
			Intent intent = new Intent(this.getApplicationContext(),
					SimplePlayerService.class);
			this.getApplicationContext().unbindService(connection);
			this.getApplicationContext().stopService(intent);
			playerService = null;
		}
	}

	ISimplePlayer playerService;
	private ServiceConnection connection;
	
	public void connectPlayerService() {
		bindPlayerService();
	}
	
	public ISimplePlayer getPlayerService() {
		return playerService;
	}
	
	/**
	 * Raw list of PlaybackListener objects; addPlaybackListener skips one already present by
	 * equals.
	 */
	private ArrayList playbackListeners = new ArrayList();
	
	public void addPlaybackListener(PlaybackListener listener) {
		if(!playbackListeners.contains(listener)) {
			playbackListeners.add(listener);
		}
	}
	public void removePlaybackListener(PlaybackListener listener) {
		playbackListeners.remove(listener);
	}
	
	public void notifyPrepared(MediaPlayer mp) {
		// Listeners run in registration order, and the MediaPlayer and error codes are not passed
		// on.
		for(Object listener : playbackListeners) {
			((PlaybackListener)listener).onPrepared();
		}
	}
	
	public void notifyError(MediaPlayer mp, int what, int extra) {
		for(Object listener : playbackListeners) {
			((PlaybackListener)listener).onError();
		}
	}
	
	public void notifyCompletion(MediaPlayer mp) {
		for(Object listener : playbackListeners) {
			((PlaybackListener)listener).onCompletion();
		}
	}

	
	private TrackerManager trackerManager;

	public TrackerManager getTrackerManager() {
		return trackerManager;
	}
	
	public AdProvider getAdProvider() {
		// Returns a new provider on each call; it keeps no state between calls.
		return new AdMobProvider();
	}
}
