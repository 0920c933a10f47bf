/*
 * Caches a unit row's title and expand indicator so GroupListAdapter can rebind recycled group
 * rows.
 */
package com.tordavel.android.engplayer.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class GroupViewHolder {

    public TextView title;
    public ImageView indicator;
    
    final GroupListAdapter adapter;

    GroupViewHolder(GroupListAdapter adapter) {
        this.adapter = adapter;
    }

}
