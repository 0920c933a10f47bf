/*
 * Dialog button handler with an empty body, so the click does nothing beyond the dialog's own
 * dismissal.
 */
package com.tordavel.android.engplayer;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
