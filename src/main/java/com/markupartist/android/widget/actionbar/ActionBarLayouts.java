/*
 * Declares two fixed integer constants named for action bar layouts, with no behavior.
 */
package com.markupartist.android.widget.actionbar;

public final class ActionBarLayouts {

  public static final int actionbar_item=0x7f030001;
  public static final int actionbar=0x7f030000;
}
