/*
 * Supplies the three repeat-mode rows of the play-mode dialog's list, mapping each position to a
 * RepeatMode and drawing it with a label string and a pressed-style icon. getView inflates a row
 * only when no recycled view is given, stores a ViewHolder in that view's tag, and reuses the
 * holder afterwards, so a recycled row's tag must always hold a ViewHolder. Label strings are read
 * through the owning dialog's context.
 */
package com.tordavel.android.engplayer.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordavel.android.engplayer.DrawableIds;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.RepeatMode;
import com.tordavel.android.engplayer.StringIds;
import com.tordavel.android.engplayer.ViewIds;

class PlayModeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final PlayModeDialog dialog;
	
	public PlayModeAdapter(PlayModeDialog dialog, LayoutInflater inflater) {
		this.dialog = dialog;
		this.inflater = inflater;
	}
	
	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Object getItem(int position) {
		// Positions 0 and 1 are named; every other position, including out-of-range ones, falls to
		// repeatall.
		switch (position) {
		case 0: return RepeatMode.norepeat;
		case 1: return RepeatMode.repeatone;
		default : return RepeatMode.repeatall;
		}
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so callers must go by position, as PlayModeDialog does.
		return 0;
	}

	public View getView(int position, View root, ViewGroup parent) {
		ViewHolder holder;
		if (root == null) {
			holder = new ViewHolder(this);
			root = inflater.inflate(LayoutIds.dialog_playmode_item, null);
			holder.icon = (ImageView) root.findViewById(ViewIds.img_mode);
			holder.label = (TextView) root.findViewById(ViewIds.txt_mode);
			root.setTag(holder);
		} else {
			holder = (ViewHolder) root.getTag();
		}
		
		RepeatMode mode = (RepeatMode) getItem(position);
		if (mode == RepeatMode.norepeat) {
			holder.label.setText(dialog.getContext().getString(StringIds.menu_norepeat));
			holder.icon.setImageResource(DrawableIds.btn_norepeat_press);
		} else if (mode == RepeatMode.repeatone) {
			holder.label.setText(dialog.getContext().getString(StringIds.menu_repeatone));
			holder.icon.setImageResource(DrawableIds.btn_repeatone_press);
		} else {
			holder.label.setText(dialog.getContext().getString(StringIds.menu_repeatall));
			holder.icon.setImageResource(DrawableIds.btn_repeatall_press);
		}
		
		return root;
	}
}
