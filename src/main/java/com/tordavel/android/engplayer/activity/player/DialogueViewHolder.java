/*
 * Caches the sentence TextView of one row so DialogueAdapter can rebind recycled rows.
 */
package com.tordavel.android.engplayer.activity.player;

import android.widget.TextView;

final class DialogueViewHolder {

    public TextView text;
    
    final DialogueAdapter adapter;

    DialogueViewHolder(DialogueAdapter adapter) {
        this.adapter = adapter;
    }

}
