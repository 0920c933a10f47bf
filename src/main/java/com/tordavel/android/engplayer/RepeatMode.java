/*
 * Stored in preferences by name, so renaming a constant sends old stored values to the repeatall
 * fallback.
 */
package com.tordavel.android.engplayer;

public enum RepeatMode {
	norepeat,
	repeatone,
	repeatall,
}
