/*
 * Holds fixed integer constants, one per named action bar element, so other code can use a name
 * rather than a raw number; it has no behavior.
 */
package com.markupartist.android.widget.actionbar;

public final class ActionBarIds {

  public static final int screen=0x7f090014;

  public static final int actionbar_home=0x7f090015;
  public static final int actionbar_home_is_back=0x7f090019;
  public static final int actionbar_actions=0x7f09001a;
  public static final int actionbar_progress=0x7f09001b;
  public static final int actionbar_title=0x7f09001c;
  public static final int actionbar_item=0x7f09001d;
  /**
   * The values are not in declaration order, but each name has a distinct value, so reordering
   * these lines changes nothing.
   */
  public static final int actionbar_home_bg=0x7f090017;
  public static final int actionbar_home_logo=0x7f090016;
  public static final int actionbar_home_btn=0x7f090018;
}
