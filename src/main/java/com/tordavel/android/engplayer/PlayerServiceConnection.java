/*
 * Sets App's playerService from the binder when the player service connects and clears it on
 * disconnect, so App.getPlayerService follows the live connection.
 */
package com.tordavel.android.engplayer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tordavel.android.engplayer.service.SimplePlayerStub;

class PlayerServiceConnection implements ServiceConnection {
	final App app;
	PlayerServiceConnection(App app) { this.app = app; }
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		app.playerService = SimplePlayerStub.asInterface(service);
		
		System.out.println("UI"+"onServiceConnected" + String.valueOf(app.playerService));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Android calls this only when the connection is lost, not after unbindService, which is
		// why App's unbind clears the field itself.
		app.playerService = null;
		System.out.println("UI"+"onServiceDisconnected" + app.playerService);
	}
}
