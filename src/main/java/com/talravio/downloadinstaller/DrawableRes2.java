/*
 * Holds named int constants for drawable resources, one per name, with no methods or state of its
 * own. Each field is static final and set from a hex literal, so it is a compile-time constant
 * that Java copies into every class that reads it, and a changed value only reaches those classes
 * once they are recompiled. The values are all distinct and rise in declaration order, so any of
 * them can share one switch statement as case labels without a duplicate-label error.
 */
package com.talravio.downloadinstaller;

/**
 * Drawable resource ids.
 */
public final class DrawableRes2 {
    /**
     * From here to abc_vector_test the values step by exactly one per line, 0x7f08000F to
     * 0x7f080062, so this block holds 84 consecutive ids on 84 consecutive lines.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0X7f08000F;
    public static final int abc_action_bar_item_background_material = 0X7f080010;
    public static final int abc_btn_borderless_material = 0X7f080011;
    public static final int abc_btn_check_material = 0X7f080012;
    /**
     * The _000 and _015 pair, like the radio, switch and scrubber pairs below, lands on
     * neighbouring ids such as 0x7f080013 and 0x7f080014, but nothing in this class ties them
     * together, so each is read through its own field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0X7f080013;
    public static final int abc_btn_check_to_on_mtrl_015 = 0X7f080014;
    public static final int abc_btn_colored_material = 0X7f080015;
    public static final int abc_btn_default_mtrl_shape = 0X7f080016;
    public static final int abc_btn_radio_material = 0X7f080017;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0X7f080018;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0X7f080019;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0X7f08001A;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0X7f08001B;
    public static final int abc_cab_background_internal_bg = 0X7f08001C;
    public static final int abc_cab_background_top_material = 0X7f08001D;
    public static final int abc_cab_background_top_mtrl_alpha = 0X7f08001E;
    public static final int abc_control_background_material = 0X7f08001F;
    public static final int abc_dialog_material_background = 0X7f080020;
    public static final int abc_edit_text_material = 0X7f080021;
    public static final int abc_ic_ab_back_material = 0X7f080022;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0X7f080023;
    public static final int abc_ic_clear_material = 0X7f080024;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0X7f080025;
    public static final int abc_ic_go_search_api_material = 0X7f080026;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0X7f080027;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0X7f080028;
    public static final int abc_ic_menu_overflow_material = 0X7f080029;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0X7f08002A;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0X7f08002B;
    public static final int abc_ic_menu_share_mtrl_alpha = 0X7f08002C;
    public static final int abc_ic_search_api_material = 0X7f08002D;
    public static final int abc_ic_star_black_16dp = 0X7f08002E;
    public static final int abc_ic_star_black_36dp = 0X7f08002F;
    public static final int abc_ic_star_black_48dp = 0X7f080030;
    public static final int abc_ic_star_half_black_16dp = 0X7f080031;
    public static final int abc_ic_star_half_black_36dp = 0X7f080032;
    public static final int abc_ic_star_half_black_48dp = 0X7f080033;
    public static final int abc_ic_voice_search_api_material = 0X7f080034;
    public static final int abc_item_background_holo_dark = 0X7f080035;
    public static final int abc_item_background_holo_light = 0X7f080036;
    public static final int abc_list_divider_material = 0X7f080037;
    public static final int abc_list_divider_mtrl_alpha = 0X7f080038;
    public static final int abc_list_focused_holo = 0X7f080039;
    public static final int abc_list_longpressed_holo = 0X7f08003A;
    public static final int abc_list_pressed_holo_dark = 0X7f08003B;
    public static final int abc_list_pressed_holo_light = 0X7f08003C;
    public static final int abc_list_selector_background_transition_holo_dark = 0X7f08003D;
    public static final int abc_list_selector_background_transition_holo_light = 0X7f08003E;
    public static final int abc_list_selector_disabled_holo_dark = 0X7f08003F;
    public static final int abc_list_selector_disabled_holo_light = 0X7f080040;
    public static final int abc_list_selector_holo_dark = 0X7f080041;
    public static final int abc_list_selector_holo_light = 0X7f080042;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0X7f080043;
    public static final int abc_popup_background_mtrl_mult = 0X7f080044;
    public static final int abc_ratingbar_indicator_material = 0X7f080045;
    public static final int abc_ratingbar_material = 0X7f080046;
    public static final int abc_ratingbar_small_material = 0X7f080047;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0X7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0X7f080049;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0X7f08004A;
    public static final int abc_scrubber_primary_mtrl_alpha = 0X7f08004B;
    public static final int abc_scrubber_track_mtrl_alpha = 0X7f08004C;
    public static final int abc_seekbar_thumb_material = 0X7f08004D;
    public static final int abc_seekbar_tick_mark_material = 0X7f08004E;
    public static final int abc_seekbar_track_material = 0X7f08004F;
    public static final int abc_spinner_mtrl_am_alpha = 0X7f080050;
    public static final int abc_spinner_textfield_background_material = 0X7f080051;
    public static final int abc_switch_thumb_material = 0X7f080052;
    public static final int abc_switch_track_mtrl_alpha = 0X7f080053;
    public static final int abc_tab_indicator_material = 0X7f080054;
    public static final int abc_tab_indicator_mtrl_alpha = 0X7f080055;
    public static final int abc_text_cursor_material = 0X7f080056;
    public static final int abc_text_select_handle_left_mtrl_dark = 0X7f080057;
    public static final int abc_text_select_handle_left_mtrl_light = 0X7f080058;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0X7f080059;
    public static final int abc_text_select_handle_middle_mtrl_light = 0X7f08005A;
    public static final int abc_text_select_handle_right_mtrl_dark = 0X7f08005B;
    public static final int abc_text_select_handle_right_mtrl_light = 0X7f08005C;
    public static final int abc_textfield_activated_mtrl_alpha = 0X7f08005D;
    public static final int abc_textfield_default_mtrl_alpha = 0X7f08005E;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0X7f08005F;
    public static final int abc_textfield_search_default_mtrl_alpha = 0X7f080060;
    public static final int abc_textfield_search_material = 0X7f080061;
    public static final int abc_vector_test = 0X7f080062;
    /**
     * The value jumps from 0x7f080062 to 0x7f080079, leaving 22 values (0x63 to 0x78) that no name
     * here uses, so the ids are not dense and cannot be turned into array indexes by subtracting
     * the first one.
     */
    public static final int download = 0X7f080079;
    /**
     * The notification group again steps by one, from 0x7f0800D3 through 0x7f0800DE, which makes
     * twelve ids after a larger jump from download at 0x7f080079.
     */
    public static final int notification_action_background = 0X7f0800D3;
    public static final int notification_bg = 0X7f0800D4;
    public static final int notification_bg_low = 0X7f0800D5;
    public static final int notification_bg_low_normal = 0X7f0800D6;
    public static final int notification_bg_low_pressed = 0X7f0800D7;
    public static final int notification_bg_normal = 0X7f0800D8;
    public static final int notification_bg_normal_pressed = 0X7f0800D9;
    public static final int notification_icon_background = 0X7f0800DA;
    public static final int notification_template_icon_bg = 0X7f0800DB;
    public static final int notification_template_icon_low_bg = 0X7f0800DC;
    public static final int notification_tile_bg = 0X7f0800DD;
    public static final int notify_panel_notification_icon_bg = 0X7f0800DE;
    /**
     * The two tooltip frames close the list at 0x7f0800E4 and 0x7f0800E5, skipping the five values
     * 0x7f0800DF to 0x7f0800E3, so 0x7f0800E5 is the highest id in the class.
     */
    public static final int tooltip_frame_dark = 0X7f0800E4;
    public static final int tooltip_frame_light = 0X7f0800E5;

}
