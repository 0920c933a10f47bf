/*
 * View id constants, one per name, to pass to findViewById and similar calls. The 77 values cover
 * 0x7f090000 to 0x7f09004c with each used once, in an order unrelated to the names.
 */
package com.tordavel.android.engplayer;

/**
 * Compile-time constants: the value is copied into each class that uses it, so changes here need
 * those classes recompiled.
 */
public final class ViewIds {
    /**
     * LayoutIds also has actionbar, at 0x7f030000, so the class name and not the field name alone
     * picks the id.
     */
    public static final int actionbar = 0x7f090021;
    public static final int actionbar_actions = 0x7f09001a;
    public static final int actionbar_home = 0x7f090015;
    public static final int actionbar_home_bg = 0x7f090017;
    public static final int actionbar_home_btn = 0x7f090018;
    public static final int actionbar_home_is_back = 0x7f090019;
    public static final int actionbar_home_logo = 0x7f090016;
    public static final int actionbar_item = 0x7f09001d;
    public static final int actionbar_progress = 0x7f09001b;
    public static final int actionbar_title = 0x7f09001c;
    public static final int book_now = 0x7f090010;
    /**
     * The five player buttons are consecutive in the order volume, last, play, next, repeat, from
     * 0x7f09003d to 0x7f090041, not in the listed order.
     */
    public static final int btn_last = 0x7f09003e;
    public static final int btn_next = 0x7f090040;
    public static final int btn_play = 0x7f09003f;
    public static final int btn_repeat = 0x7f090041;
    public static final int btn_volume = 0x7f09003d;
    public static final int buyButton = 0x7f09000a;
    public static final int buy_now = 0x7f09000f;
    public static final int buy_with_google = 0x7f09000e;
    public static final int classic = 0x7f090011;
    public static final int dialogueList = 0x7f09002d;
    public static final int dialogueListLayout = 0x7f09002c;
    public static final int fragment_container = 0x7f090023;
    public static final int grayscale = 0x7f090012;
    public static final int holo_dark = 0x7f090005;
    public static final int holo_light = 0x7f090006;
    public static final int hybrid = 0x7f090004;
    public static final int img_mode = 0x7f090028;
    public static final int info_text = 0x7f090024;
    public static final int iv_indicator = 0x7f090034;
    public static final int iv_status = 0x7f090033;
    public static final int legal_text = 0x7f090025;
    public static final int lessonFragment = 0x7f090022;
    public static final int lessonList = 0x7f090030;
    public static final int lessonListLayout = 0x7f09002f;
    public static final int linearLayout2 = 0x7f090032;
    /**
     * match_parent and wrap_content here are ordinary id values, not the LayoutParams size
     * constants MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    public static final int match_parent = 0x7f09000c;
    /**
     * The size menu ids run from menu_largest at 0x7f090045 to menu_smallest at 0x7f090049, and
     * the repeat ones follow in RepeatMode order from 0x7f09004a.
     */
    public static final int menu_larger = 0x7f090046;
    public static final int menu_largest = 0x7f090045;
    public static final int menu_norepeat = 0x7f09004a;
    public static final int menu_normal = 0x7f090047;
    public static final int menu_repeatall = 0x7f09004c;
    public static final int menu_repeatone = 0x7f09004b;
    public static final int menu_smaller = 0x7f090048;
    public static final int menu_smallest = 0x7f090049;
    public static final int modeList = 0x7f090027;
    public static final int modeListLayout = 0x7f090026;
    public static final int monochrome = 0x7f090013;
    public static final int msgText = 0x7f09001f;
    public static final int none = 0x7f090000;
    public static final int normal = 0x7f090001;
    public static final int pager_title_strip = 0x7f090036;
    public static final int production = 0x7f090007;
    /**
     * progressBar (0x7f09001e) and progressbar (0x7f090044) differ only in case and are separate
     * ids.
     */
    public static final int progressBar = 0x7f09001e;
    public static final int progressbar = 0x7f090044;
    public static final int refresh_match_layout = 0x7f09002a;
    public static final int rootLayout = 0x7f090020;
    public static final int sandbox = 0x7f090008;
    public static final int satellite = 0x7f090002;
    public static final int screen = 0x7f090014;
    /**
     * DrawableIds also has seekbar, at 0x7f020050, with a value distinct from this view id.
     */
    public static final int seekbar = 0x7f09003b;
    public static final int selectionDetails = 0x7f09000b;
    public static final int status = 0x7f090038;
    public static final int strict_sandbox = 0x7f090009;
    public static final int terrain = 0x7f090003;
    /**
     * textView is 0x7f090043 and textViewFragment one lower, at 0x7f090042.
     */
    public static final int textView = 0x7f090043;
    public static final int textViewFragment = 0x7f090042;
    public static final int title = 0x7f090037;
    public static final int tv_currenttime = 0x7f09003a;
    public static final int tv_lrc = 0x7f090039;
    public static final int tv_sentence = 0x7f09002e;
    public static final int tv_title = 0x7f090031;
    public static final int tv_totaltime = 0x7f09003c;
    public static final int txt_mode = 0x7f090029;
    public static final int viewpager = 0x7f090035;
    public static final int volume_bar = 0x7f09002b;
    public static final int wrap_content = 0x7f09000d;
}
