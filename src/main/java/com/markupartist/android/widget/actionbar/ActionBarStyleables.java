/*
 * Pairs a one-element int array with a constant index into it.
 */
package com.markupartist.android.widget.actionbar;

public final class ActionBarStyleables {

  public static final int[] ActionBar= {
    0x7f010020
  };
  /**
   * Index 0 selects the only entry of ActionBar above.
   */
  public static final int ActionBar_title= 0;
}
