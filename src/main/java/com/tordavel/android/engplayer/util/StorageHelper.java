/*
 * Reports external storage state and resolves paths under the app's external files directory. The
 * mount state is read once in the constructor, so isWritable reflects the moment of construction,
 * not later mounts or removals.
 */
package com.tordavel.android.engplayer.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageHelper {
	private Context context;
	private boolean readable = false;
	private boolean writable = false;

	public StorageHelper(Context context) {
		this.context = context;
		checkStorageState();
	}

	private void checkStorageState() {
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			readable = true;
			writable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			readable = true;
			writable = false;
		} else {
			readable = false;
			writable = false;
		}
	}

	public boolean isWritable() {
		return writable;
	}

	public boolean fileExists(String path) {
		// The path is taken relative to the app's external files directory, so "a/b.txt" is looked
		// up inside it.
		return new File(getExternalDir(), path).exists();
	}

	public File getExternalDir() {
		return context.getExternalFilesDir(null);
	}
	
	public String getExternalPath() {
		return getExternalDir().getAbsolutePath();
	}
}
