/*
 * Shows a cancelable list of repeat modes; picking one stores it through PlayModePreferences and
 * closes the dialog. onCreate builds the list and its adapter, and onItemClick reads the chosen
 * mode back from that same adapter, so clicks can only be handled after onCreate has run.
 */
package com.tordavel.android.engplayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.PlayModePreferences;
import com.tordavel.android.engplayer.RepeatMode;
import com.tordavel.android.engplayer.ViewIds;

public class PlayModeDialog extends Dialog implements AdapterView.OnItemClickListener {
	
	private PlayModeAdapter adapter;

	public PlayModeDialog(Context context) {
		super(context);
		setCancelable(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(LayoutIds.dialog_playmode);
		
		ListView list = (ListView) findViewById(ViewIds.modeList);
		// A transparent cache hint keeps the list from drawing its cached background colour over the
		// white background while scrolling.
		list.setCacheColorHint(Color.TRANSPARENT);
		list.setBackgroundColor(Color.WHITE);
		adapter = new PlayModeAdapter(this, getLayoutInflater());
		list.setAdapter(adapter);
		list.setClickable(true);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The mode comes from the adapter's position mapping, not from the row id, which is always
		// 0.
		RepeatMode mode = (RepeatMode) adapter.getItem(position);
		PlayModePreferences.setRepeatMode(getContext(), mode);
		dismiss();
	}
}
