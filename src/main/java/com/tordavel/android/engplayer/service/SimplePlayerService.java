/*
 * Hosts one MediaPlayer for clients that bind to it. The constructor builds the binder and the
 * three callback listeners, onCreate creates the player and attaches them, and onDestroy releases
 * it. PlayerBinder sets currentPath and calls loadFile to switch files.
 */
package com.tordavel.android.engplayer.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

public class SimplePlayerService extends Service {

	MediaPlayer player;
	String currentPath;
	private Binder binder;

	public SimplePlayerService() {
		super();

		this.binder = new PlayerBinder(this);

		// The listeners are built here, before onCreate, so their fields are set when the player
		// is created.
		this.completionListener = new CompletionListener(this);
		this.preparedListener = new PreparedListener(this);
		this.errorListener = new ErrorListener(this);		
	}

	final void loadFile(String path) {
		Uri data = Uri.parse("file://" + path);
		try {
			// reset returns the player to idle so setDataSource is allowed, and prepare then
			// blocks until the file is ready.
			this.player.reset();
			this.player.setDataSource(this, data);
			this.player.prepare();
		} catch (Exception e) {
			// Load failures are only printed, so playFile still returns normally.
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		System.out.println("PlayerService onBind");
		return this.binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (this.player == null) {
			this.player = new MediaPlayer();
			this.player.setOnCompletionListener(this.completionListener);
			this.player.setOnPreparedListener(this.preparedListener);
			this.player.setOnErrorListener(this.errorListener);
		}
		System.out.println("PlayerService onCreate");		
	}
	

	@Override
	public void onDestroy() {
		if (this.player != null) {
			this.player.release();
		}
		System.out.println("PlayerService onDestroy");
		super.onDestroy();
	}
	

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("PlayerService onStartCommand");
		return super.onStartCommand(intent, flags, startId);
	}
	
	private MediaPlayer.OnCompletionListener completionListener;
	private MediaPlayer.OnErrorListener errorListener;
	private MediaPlayer.OnPreparedListener preparedListener;

}
