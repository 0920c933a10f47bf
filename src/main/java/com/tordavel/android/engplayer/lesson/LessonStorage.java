/*
 * Static helpers that map lesson file names to a remote url (prefix + name) and to a path on
 * external storage through StorageHelper. init must run first, because every method except
 * withPrefix uses the storage field.
 */
package com.tordavel.android.engplayer.lesson;

import android.content.Context;

import com.tordavel.android.engplayer.util.StorageHelper;

import java.io.File;

public class LessonStorage {
	private static String prefix = "";
	private static StorageHelper storage;

	public static String withPrefix(String fileName) {
		return prefix + fileName;
	}

	public static void checkSdCard() {
		if (!storage.isWritable()) {
			throw new RuntimeException(
					"Please make sure your SD card is correctly mounted and writable");
		}
	}

	public static void init(Context context, String prefix) {
		storage = new StorageHelper(context);
		LessonStorage.prefix = prefix;
	}

	public static String getFilePath(String fileName) {
		return storage.getExternalPath() + File.separator + fileName;
	}

	public static boolean isAvailable(String fileName) {
		return storage.fileExists(fileName);
	}

}
