/*
 * Caches one play-mode row's icon and label views so recycled rows skip lookups.
 */
package com.tordavel.android.engplayer.dialog;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	final PlayModeAdapter adapter;
	
	ViewHolder(PlayModeAdapter adapter) {
		this.adapter = adapter;
	}
	
	public ImageView icon;
	
	public TextView label;

}
