/*
 * Static helpers for logging, toasts and dialogs used across activities, plus the quit path, which
 * releases the player service and ends the process.
 */
package com.tordavel.android.engplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.tordavel.android.engplayer.dialog.PlayModeDialog;
import com.tordavel.android.engplayer.dialog.VolumeDialog;

public class UiUtils {
	public static void logException(Exception e) {
		e.printStackTrace();
	}
	public static void logDebug(String message) {
		Log.d("debug", message);
	}
	/**
	 * The dialog title is looked up from StringIds through the activity, and show is called last.
	 */
	public static void showVolumeDialog(Activity context) {
		VolumeDialog dialog = new VolumeDialog(context);
		dialog.setTitle(context.getString(StringIds.title_dialog_volume));
		dialog.show();
	}
	public static void showPlayModeDialog(Activity activity, DialogInterface.OnDismissListener dismissListener) {
		PlayModeDialog dialog = new PlayModeDialog(activity);
		// The dismiss listener is set before show so it is in place for any dismissal of this
		// dialog.
		dialog.setOnDismissListener(dismissListener);
		dialog.setTitle(activity.getString(StringIds.title_dialog_playmode));
		dialog.show();
	}
	public static void showErrorToast(Context context, Exception e) {
		Toast toast = Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG);
		toast.show();
	}
	public static void showToast(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.show();
	}
	public static void showLongToast(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * Yes goes through QuitClickListener to exitApp, and No uses NoOpClickListener, which leaves
	 * the dialog to close on its own.
	 */
	public static void showQuitDialog(Activity context) {
		new AlertDialog.Builder(context)
				.setTitle("Quit")
				.setMessage("Are you sure to quit?")
				.setPositiveButton("Yes", new QuitClickListener(context))
				.setNegativeButton("No", new NoOpClickListener()).create()
				.show();
	}

	public static void exitApp(Activity context) {
		// The cast throws ClassCastException if the application is not App. finalize unbinds and
		// stops the player service, then System.exit(0) ends the process without running activity
		// lifecycle callbacks.
		Application app = context.getApplication();
		((App) app).finalize();
		System.exit(0);
	}
}
