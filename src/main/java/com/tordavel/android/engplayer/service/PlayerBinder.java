/*
 * Serves the player interface inside the service process by acting directly on the service's
 * MediaPlayer and currentPath fields.
 */
package com.tordavel.android.engplayer.service;

class PlayerBinder extends SimplePlayerStub {

	final SimplePlayerService service;

	PlayerBinder(SimplePlayerService service){
		this.service = service; 
	}

	@Override
	public void start() {
		// Start is ignored until playFile has set a path.
		if(this.service.currentPath != null){
			this.service.player.start();			
		}
	}

	@Override
	public void seekTo(int msec) {
		this.service.player.seekTo(msec);
	}

	@Override
	public void playFile(String path) {
		// A path equal to the current one is ignored, so asking for the same file twice neither
		// reloads nor restarts it.
		if(this.service.currentPath == null || !this.service.currentPath.equals(path)){
			// The path is stored before stopping and loading, and the stored field is what
			// loadFile receives.
			this.service.currentPath = path;
			stop();
			this.service.loadFile(this.service.currentPath);
		}
	}

	@Override
	public void setLooping(boolean looping) {
		this.service.player.setLooping(looping);
	}

	@Override
	public void pause() {
		// Pause, like stop below, acts only while the player is playing and otherwise does
		// nothing.
		if(this.service.player.isPlaying()){
			this.service.player.pause();
		}
	}

	@Override
	public void stop() {
		if(this.service.player.isPlaying()){
			this.service.player.stop();
		}
	}

	@Override
	public boolean isPlaying() {
		return this.service.player.isPlaying();
	}

	@Override
	public int getDuration() {
		return this.service.player.getDuration();
	}

	@Override
	public int getCurrentPosition() {
		return this.service.player.getCurrentPosition();
	}
}
