/*
 * Layout resource id constants, one per name, twenty in all, numbered from 0x7f030000 to
 * 0x7f030013 in alphabetical order of the names with no value skipped.
 */
package com.tordavel.android.engplayer;

public final class LayoutIds {
    /**
     * actionbar also exists in ViewIds at 0x7f090021, and loading in DrawableIds; a view id passed
     * where a layout id is expected names a different resource.
     */
    public static final int actionbar = 0x7f030000;
    public static final int actionbar_item = 0x7f030001;
    public static final int activity_launch = 0x7f030002;
    public static final int activity_lesson = 0x7f030003;
    public static final int activity_main = 0x7f030004;
    public static final int dialog_about = 0x7f030005;
    public static final int dialog_playmode = 0x7f030006;
    public static final int dialog_playmode_item = 0x7f030007;
    public static final int dialog_volume = 0x7f030008;
    public static final int fragment_dialogue_list = 0x7f030009;
    public static final int fragment_dialogue_list_item = 0x7f03000a;
    public static final int fragment_group_list = 0x7f03000b;
    public static final int fragment_group_list_group = 0x7f03000c;
    public static final int fragment_group_list_item = 0x7f03000d;
    public static final int fragment_lesson = 0x7f03000e;
    public static final int fragment_lesson_list = 0x7f03000f;
    public static final int fragment_lesson_list_item = 0x7f030010;
    public static final int fragment_player = 0x7f030011;
    public static final int fragment_textview = 0x7f030012;
    /**
     * As the last of twenty gapless entries, this one is 0x7f030000 plus 19, which is 0x7f030013.
     */
    public static final int loading = 0x7f030013;
}
