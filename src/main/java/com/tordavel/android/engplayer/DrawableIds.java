/*
 * Drawable resource id constants, one per name, to pass to Android calls that take a drawable id.
 */
package com.tordavel.android.engplayer;

/**
 * Every field is a static final int and so a compile-time constant: the compiler copies the value
 * into each class that uses it, so those classes must be recompiled when a value here changes.
 */
public final class DrawableIds {
    /**
     * Values share one prefix and rise in alphabetical order of the names, starting here at
     * 0x7f020000.
     */
    public static final int about = 0x7f020000;
    public static final int actionbar_back_indicator = 0x7f020001;
    public static final int actionbar_background = 0x7f020002;
    public static final int actionbar_btn = 0x7f020003;
    public static final int actionbar_btn_normal = 0x7f020004;
    public static final int actionbar_btn_pressed = 0x7f020005;
    /**
     * The run is not gapless: after back at 0x7f020006 the next value is 0x7f020008, so an id
     * can't be reached by adding one to its neighbour.
     */
    public static final int back = 0x7f020006;
    /**
     * Each btn_ name has three constants, the plain name, a _bg form and a _press form, on
     * consecutive values: btn_last 0x7f020008, btn_last_bg 0x7f020009, btn_last_press 0x7f02000a.
     */
    public static final int btn_last = 0x7f020008;
    public static final int btn_last_bg = 0x7f020009;
    public static final int btn_last_press = 0x7f02000a;
    public static final int btn_next = 0x7f02000b;
    public static final int btn_next_bg = 0x7f02000c;
    public static final int btn_next_press = 0x7f02000d;
    public static final int btn_norepeat = 0x7f02000e;
    public static final int btn_norepeat_bg = 0x7f02000f;
    public static final int btn_norepeat_press = 0x7f020010;
    public static final int btn_pause = 0x7f020011;
    public static final int btn_pause_bg = 0x7f020012;
    public static final int btn_pause_press = 0x7f020013;
    public static final int btn_play = 0x7f020014;
    public static final int btn_play_bg = 0x7f020015;
    public static final int btn_play_press = 0x7f020016;
    public static final int btn_repeatall = 0x7f020017;
    public static final int btn_repeatall_bg = 0x7f020018;
    public static final int btn_repeatall_press = 0x7f020019;
    public static final int btn_repeatone = 0x7f02001a;
    public static final int btn_repeatone_bg = 0x7f02001b;
    public static final int btn_repeatone_press = 0x7f02001c;
    public static final int btn_volume = 0x7f02001d;
    public static final int btn_volume_bg = 0x7f02001e;
    public static final int btn_volume_press = 0x7f02001f;
    public static final int collapsed = 0x7f020020;
    /**
     * The common_signin_btn_ group holds 24 constants, twelve icon and twelve text names, on the
     * consecutive values 0x7f020021 to 0x7f020038.
     */
    public static final int common_signin_btn_icon_dark = 0x7f020021;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f020022;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020023;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020024;
    public static final int common_signin_btn_icon_disabled_light = 0x7f020025;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020026;
    public static final int common_signin_btn_icon_focus_light = 0x7f020027;
    public static final int common_signin_btn_icon_light = 0x7f020028;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020029;
    public static final int common_signin_btn_icon_normal_light = 0x7f02002a;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f02002b;
    public static final int common_signin_btn_icon_pressed_light = 0x7f02002c;
    public static final int common_signin_btn_text_dark = 0x7f02002d;
    public static final int common_signin_btn_text_disabled_dark = 0x7f02002e;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02002f;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f020030;
    public static final int common_signin_btn_text_disabled_light = 0x7f020031;
    public static final int common_signin_btn_text_focus_dark = 0x7f020032;
    public static final int common_signin_btn_text_focus_light = 0x7f020033;
    public static final int common_signin_btn_text_light = 0x7f020034;
    public static final int common_signin_btn_text_normal_dark = 0x7f020035;
    public static final int common_signin_btn_text_normal_light = 0x7f020036;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020037;
    public static final int common_signin_btn_text_pressed_light = 0x7f020038;
    public static final int download = 0x7f020039;
    public static final int exit = 0x7f02003a;
    public static final int expanded = 0x7f02003b;
    public static final int home = 0x7f02003c;
    public static final int ic_launcher = 0x7f02003d;
    /**
     * The four ic_plusone_ names differ only in their size word and take consecutive values.
     */
    public static final int ic_plusone_medium_off_client = 0x7f02003e;
    public static final int ic_plusone_small_off_client = 0x7f02003f;
    public static final int ic_plusone_standard_off_client = 0x7f020040;
    public static final int ic_plusone_tall_off_client = 0x7f020041;
    public static final int icon = 0x7f020042;
    /**
     * A larger jump than before: icon is 0x7f020042 and loading 0x7f020049, seven apart.
     */
    public static final int loading = 0x7f020049;
    public static final int mp_control_repeat = 0x7f02004a;
    public static final int play = 0x7f02004b;
    public static final int powered_by_google_dark = 0x7f02004c;
    public static final int powered_by_google_light = 0x7f02004d;
    public static final int progressbar = 0x7f02004e;
    public static final int seek_thumb = 0x7f02004f;
    /**
     * seekbar is also a name in ViewIds, at 0x7f09003b. A drawable and a view with the same name
     * never share a value.
     */
    public static final int seekbar = 0x7f020050;
}
