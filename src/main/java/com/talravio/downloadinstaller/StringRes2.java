/*
 * Holds named int constants for string resources, each a static final field set from a hex literal
 * and therefore a compile-time constant that is inlined into the classes that read it. The values
 * are distinct and rise in declaration order, so they can share one switch statement as case
 * labels. All of them share the upper half 0x7f0e and differ only in the lower 16 bits.
 */
package com.talravio.downloadinstaller;

/**
 * String resource ids.
 */
public final class StringRes2 {
    /**
     * The abc_ run counts up by one from 0x7f0e0000 to 0x7f0e0026, which gives 39 ids on 39
     * consecutive lines, so this first constant is the one whose value is exactly 0x7f0e0000.
     */
    public static final int abc_action_bar_home_description = 0X7f0e0000;
    public static final int abc_action_bar_up_description = 0X7f0e0001;
    public static final int abc_action_menu_overflow_description = 0X7f0e0002;
    public static final int abc_action_mode_done = 0X7f0e0003;
    public static final int abc_activity_chooser_view_see_all = 0X7f0e0004;
    public static final int abc_activitychooserview_choose_application = 0X7f0e0005;
    public static final int abc_capital_off = 0X7f0e0006;
    public static final int abc_capital_on = 0X7f0e0007;
    public static final int abc_font_family_body_1_material = 0X7f0e0008;
    public static final int abc_font_family_body_2_material = 0X7f0e0009;
    public static final int abc_font_family_button_material = 0X7f0e000A;
    public static final int abc_font_family_caption_material = 0X7f0e000B;
    public static final int abc_font_family_display_1_material = 0X7f0e000C;
    public static final int abc_font_family_display_2_material = 0X7f0e000D;
    public static final int abc_font_family_display_3_material = 0X7f0e000E;
    public static final int abc_font_family_display_4_material = 0X7f0e000F;
    public static final int abc_font_family_headline_material = 0X7f0e0010;
    public static final int abc_font_family_menu_material = 0X7f0e0011;
    public static final int abc_font_family_subhead_material = 0X7f0e0012;
    public static final int abc_font_family_title_material = 0X7f0e0013;
    public static final int abc_menu_alt_shortcut_label = 0X7f0e0014;
    public static final int abc_menu_ctrl_shortcut_label = 0X7f0e0015;
    public static final int abc_menu_delete_shortcut_label = 0X7f0e0016;
    public static final int abc_menu_enter_shortcut_label = 0X7f0e0017;
    public static final int abc_menu_function_shortcut_label = 0X7f0e0018;
    public static final int abc_menu_meta_shortcut_label = 0X7f0e0019;
    public static final int abc_menu_shift_shortcut_label = 0X7f0e001A;
    public static final int abc_menu_space_shortcut_label = 0X7f0e001B;
    public static final int abc_menu_sym_shortcut_label = 0X7f0e001C;
    public static final int abc_prepend_shortcut_label = 0X7f0e001D;
    public static final int abc_search_hint = 0X7f0e001E;
    public static final int abc_searchview_description_clear = 0X7f0e001F;
    public static final int abc_searchview_description_query = 0X7f0e0020;
    public static final int abc_searchview_description_search = 0X7f0e0021;
    public static final int abc_searchview_description_submit = 0X7f0e0022;
    public static final int abc_searchview_description_voice = 0X7f0e0023;
    public static final int abc_shareactionprovider_share_with = 0X7f0e0024;
    public static final int abc_shareactionprovider_share_with_application = 0X7f0e0025;
    public static final int abc_toolbar_collapse_description = 0X7f0e0026;
    /**
     * The apk_update_ names restart at 0x7f0e0040 after 25 unused values (0x27 to 0x3F) and step
     * by one through app_name at 0x7f0e0046.
     */
    public static final int apk_update_download_failed = 0X7f0e0040;
    public static final int apk_update_downloading_progress = 0X7f0e0041;
    public static final int apk_update_no = 0X7f0e0042;
    public static final int apk_update_tips_error_title = 0X7f0e0043;
    public static final int apk_update_tips_title = 0X7f0e0044;
    public static final int apk_update_yes = 0X7f0e0045;
    public static final int app_name = 0X7f0e0046;
    /**
     * The five download_ entries take 0x7f0e0064 to 0x7f0e0068; because values jump between
     * groups, code must compare against the named field rather than compute one id from another.
     */
    public static final int download_cancel = 0X7f0e0064;
    public static final int download_failure_file_not_found = 0X7f0e0065;
    public static final int download_failure_net_deny = 0X7f0e0066;
    public static final int download_failure_storage_permission_deny = 0X7f0e0067;
    public static final int download_success = 0X7f0e0068;
    /**
     * The last two entries stand alone at 0x7f0e009C and 0x7f0e00A2, five unused values apart,
     * which makes 0x7f0e00A2 the largest id here.
     */
    public static final int search_menu_title = 0X7f0e009C;
    public static final int status_bar_notification_info_overflow = 0X7f0e00A2;

}
