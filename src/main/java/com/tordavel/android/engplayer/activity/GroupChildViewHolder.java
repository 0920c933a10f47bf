/*
 * Caches the title and status views of one lesson row, so GroupListAdapter can rebind a recycled
 * child row without looking the views up again.
 */
package com.tordavel.android.engplayer.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class GroupChildViewHolder {

    public TextView title;
    public ImageView status;
    
    final GroupListAdapter adapter;

    GroupChildViewHolder(GroupListAdapter adapter) {
        this.adapter = adapter;
    }

}
