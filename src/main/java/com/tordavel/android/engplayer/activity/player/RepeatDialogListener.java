/*
 * Reapplies the stored repeat mode to PlayerFragment's button and service each time the play-mode
 * dialog is dismissed, whether or not the mode changed.
 */
package com.tordavel.android.engplayer.activity.player;

import android.content.DialogInterface;

class RepeatDialogListener implements DialogInterface.OnDismissListener {
    
    final PlayerFragment fragment;

    RepeatDialogListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.updateRepeatMode();
    }

}
