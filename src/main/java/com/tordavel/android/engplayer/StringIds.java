/*
 * String resource id constants, passed to Context.getString as UiUtils does for dialog titles. The
 * 55 values cover 0x7f080000 to 0x7f080036 with each used once. They do not follow the order of
 * the names, so neighbouring names can be far apart.
 */
package com.tordavel.android.engplayer;

/**
 * The fields are compile-time constants, copied into each class that uses them, so a changed value
 * needs those classes recompiled. getString throws Resources.NotFoundException for an id that has
 * no string in the app.
 */
public final class StringIds {
	/**
	 * Not alphabetical by value: this entry is 0x7f08001c, while app_name on the next line is one
	 * lower.
	 */
	public static final int actionbar_activity_not_found = 0x7f08001c;
	public static final int app_name = 0x7f08001b;
	public static final int button_config = 0x7f080027;
	public static final int button_exit = 0x7f080028;
	public static final int button_more = 0x7f080025;
	public static final int button_refresh = 0x7f080026;
	/**
	 * The common_google_play_services_ entries take values from the bottom of the range:
	 * 0x7f080000 up to 0x7f080016, in an order unrelated to the names.
	 */
	public static final int common_google_play_services_enable_button = 0x7f08000b;
	public static final int common_google_play_services_enable_text = 0x7f08000a;
	public static final int common_google_play_services_enable_title = 0x7f080009;
	public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f080004;
	public static final int common_google_play_services_install_button = 0x7f080008;
	public static final int common_google_play_services_install_text_phone = 0x7f080006;
	public static final int common_google_play_services_install_text_tablet = 0x7f080007;
	public static final int common_google_play_services_install_title = 0x7f080005;
	public static final int common_google_play_services_invalid_account_text = 0x7f080011;
	public static final int common_google_play_services_invalid_account_title = 0x7f080010;
	public static final int common_google_play_services_needs_enabling_title = 0x7f080003;
	public static final int common_google_play_services_network_error_text = 0x7f08000f;
	public static final int common_google_play_services_network_error_title = 0x7f08000e;
	public static final int common_google_play_services_notification_needs_installation_title = 0x7f080001;
	public static final int common_google_play_services_notification_needs_update_title = 0x7f080002;
	public static final int common_google_play_services_notification_ticker = 0x7f080000;
	public static final int common_google_play_services_unknown_issue = 0x7f080012;
	public static final int common_google_play_services_unsupported_date_text = 0x7f080015;
	public static final int common_google_play_services_unsupported_text = 0x7f080014;
	public static final int common_google_play_services_unsupported_title = 0x7f080013;
	public static final int common_google_play_services_update_button = 0x7f080016;
	public static final int common_google_play_services_update_text = 0x7f08000d;
	public static final int common_google_play_services_update_title = 0x7f08000c;
	public static final int common_signin_button_text = 0x7f080017;
	public static final int common_signin_button_text_long = 0x7f080018;
	public static final int hello = 0x7f08001a;
	/**
	 * menu_fontsize is 0x7f08002e. The five size names then run from menu_largest at 0x7f08002f up
	 * one at a time to menu_smallest at 0x7f080033, the reverse of the order listed here.
	 */
	public static final int menu_fontsize = 0x7f08002e;
	public static final int menu_larger = 0x7f080030;
	public static final int menu_largest = 0x7f08002f;
	/**
	 * menu_norepeat, menu_repeatone and menu_repeatall are consecutive in RepeatMode's declaration
	 * order, for example 0x7f080034 plus the repeatall ordinal 2 gives 0x7f080036, which holds
	 * only while both orders stay the same.
	 */
	public static final int menu_norepeat = 0x7f080034;
	public static final int menu_normal = 0x7f080031;
	public static final int menu_repeatall = 0x7f080036;
	public static final int menu_repeatone = 0x7f080035;
	public static final int menu_smaller = 0x7f080032;
	public static final int menu_smallest = 0x7f080033;
	public static final int msg_internet_error = 0x7f08002b;
	public static final int msg_internet_error_summary = 0x7f08002c;
	public static final int msg_loading = 0x7f080029;
	public static final int msg_loading_error = 0x7f08002a;
	public static final int msg_welcome = 0x7f08002d;
	public static final int title_activity_lesson = 0x7f08001e;
	public static final int title_activity_main = 0x7f08001d;
	public static final int title_activity_settings = 0x7f08001f;
	/**
	 * title_dialog_volume and title_dialog_playmode are the titles UiUtils sets on its volume and
	 * play-mode dialogs.
	 */
	public static final int title_dialog_about = 0x7f080022;
	public static final int title_dialog_playmode = 0x7f080024;
	public static final int title_dialog_volume = 0x7f080023;
	public static final int title_fragment_player = 0x7f080020;
	public static final int title_fragment_transcript = 0x7f080021;
	/**
	 * Sits at 0x7f080019, between the signin text entries and hello.
	 */
	public static final int wallet_buy_button_place_holder = 0x7f080019;
}
