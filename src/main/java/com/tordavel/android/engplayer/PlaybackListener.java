/*
 * Playback events that App passes to each registered listener without arguments.
 */
package com.tordavel.android.engplayer;

public interface PlaybackListener {
	void onPrepared();
	void onError();
	void onCompletion();
}
