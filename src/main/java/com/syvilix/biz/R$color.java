/*
 * Maps color resource names to integer IDs under type byte 0x05, so a field can be passed where
 * Android expects a color resource ID. Every field except colorPrimary gets its value in its
 * declaration, so it is a compile-time constant that javac copies into callers. colorPrimary is a
 * blank final set once in the static initializer, so callers read it from the field at run time.
 * The class keeps no mutable state. As listed, the values rise with the ASCII order of the names.
 */
package com.syvilix.biz;

public final class R$color {
  /**
   * Uppercase letters sort before lowercase ones in ASCII. So the Grey names take the lowest
   * entries, 0x0000 to 0x0009, ahead of every lowercase name.
   */
  public static final int Grey100 = 0x7f050000;
  public static final int Grey200 = 0x7f050001;
  public static final int Grey300 = 0x7f050002;
  public static final int Grey400 = 0x7f050003;
  /**
   * Grey50 gets 0x0004, after Grey400 (0x0003) and before Grey500 (0x0005). The names are compared
   * character by character, and '5' is greater than '4'. The order follows the text, not the shade
   * number.
   */
  public static final int Grey50 = 0x7f050004;
  public static final int Grey500 = 0x7f050005;
  public static final int Grey600 = 0x7f050006;
  public static final int Grey700 = 0x7f050007;
  public static final int Grey800 = 0x7f050008;
  public static final int Grey900 = 0x7f050009;
  /**
   * The lowercase names start here at entry 0x000a, directly after Grey900 at 0x0009, with no step
   * between the two groups.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f05000a;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f05000b;
  public static final int abc_btn_colored_borderless_text_material = 0x7f05000c;
  public static final int abc_btn_colored_text_material = 0x7f05000d;
  public static final int abc_color_highlight_material = 0x7f05000e;
  public static final int abc_decor_view_status_guard = 0x7f05000f;
  public static final int abc_decor_view_status_guard_light = 0x7f050010;
  public static final int abc_hint_foreground_material_dark = 0x7f050011;
  public static final int abc_hint_foreground_material_light = 0x7f050012;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f050013;
  public static final int abc_primary_text_disable_only_material_light = 0x7f050014;
  public static final int abc_primary_text_material_dark = 0x7f050015;
  public static final int abc_primary_text_material_light = 0x7f050016;
  /**
   * abc_search_url_text and its _normal, _pressed and _selected forms take consecutive entries
   * 0x0017 to 0x001a. The bare name comes first because a name sorts before any longer name that
   * begins with it.
   */
  public static final int abc_search_url_text = 0x7f050017;
  public static final int abc_search_url_text_normal = 0x7f050018;
  public static final int abc_search_url_text_pressed = 0x7f050019;
  public static final int abc_search_url_text_selected = 0x7f05001a;
  public static final int abc_secondary_text_material_dark = 0x7f05001b;
  public static final int abc_secondary_text_material_light = 0x7f05001c;
  public static final int abc_tint_btn_checkable = 0x7f05001d;
  public static final int abc_tint_default = 0x7f05001e;
  public static final int abc_tint_edittext = 0x7f05001f;
  public static final int abc_tint_seek_thumb = 0x7f050020;
  public static final int abc_tint_spinner = 0x7f050021;
  public static final int abc_tint_switch_track = 0x7f050022;
  public static final int accent_material_dark = 0x7f050023;
  public static final int accent_material_light = 0x7f050024;
  /**
   * The five actionbarex_common_title_bar_ values are consecutive, 0x0025 to 0x0029. The icon,
   * subtitle and text names sort before the two title_text names, because 'i', 's' and 't'
   * followed by 'e' come before "title".
   */
  public static final int actionbarex_common_title_bar_icon_color_def = 0x7f050025;
  public static final int actionbarex_common_title_bar_subtitle_text_color_def = 0x7f050026;
  public static final int actionbarex_common_title_bar_text_color_def = 0x7f050027;
  public static final int actionbarex_common_title_bar_title_text_color_def = 0x7f050028;
  public static final int actionbarex_common_title_bar_title_text_hint_color_def = 0x7f050029;
  public static final int androidx_core_ripple_material_light = 0x7f05002a;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f05002b;
  public static final int background_floating_material_dark = 0x7f05002c;
  public static final int background_floating_material_light = 0x7f05002d;
  public static final int background_material_dark = 0x7f05002e;
  public static final int background_material_light = 0x7f05002f;
  /**
   * The values are not contiguous. black is 0x0030 and the next field is 0x0034, so never derive
   * one ID by arithmetic on another.
   */
  public static final int black = 0x7f050030;
  public static final int bright_foreground_disabled_material_dark = 0x7f050034;
  public static final int bright_foreground_disabled_material_light = 0x7f050035;
  public static final int bright_foreground_inverse_material_dark = 0x7f050036;
  public static final int bright_foreground_inverse_material_light = 0x7f050037;
  public static final int bright_foreground_material_dark = 0x7f050038;
  public static final int bright_foreground_material_light = 0x7f050039;
  public static final int button_material_dark = 0x7f05003a;
  public static final int button_material_light = 0x7f05003b;
  public static final int cardview_dark_background = 0x7f05003c;
  public static final int cardview_light_background = 0x7f05003d;
  public static final int cardview_shadow_end_color = 0x7f05003e;
  public static final int cardview_shadow_start_color = 0x7f05003f;
  /**
   * This field is 0x0040. colorPrimary, declared next, gets 0x0045 from the static block, which
   * keeps the name order. Its second letter 'o' sorts after the 'h' of checkbox and before the 'r'
   * of crop__button_bar, which is 0x004a.
   */
  public static final int checkbox_themeable_attribute_color = 0x7f050040;
  /**
   * Java allows a static final field without an initializer only if the static initializers assign
   * it exactly once, and the static block below does that. Because it is not a compile-time
   * constant, it can't be a switch case label, unlike the other fields here.
   */
  public static final int colorPrimary;
  /**
   * The double underscore is part of these resource names, so use them as written. The four crop__
   * values are consecutive, 0x004a to 0x004d.
   */
  public static final int crop__button_bar = 0x7f05004a;
  public static final int crop__button_text = 0x7f05004b;
  public static final int crop__selector_focused = 0x7f05004c;
  public static final int crop__selector_pressed = 0x7f05004d;
  /**
   * The step from crop__selector_pressed (0x004d) to this field (0x004f) is two, so neighbouring
   * IDs here are not one apart.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f05004f;
  public static final int design_box_stroke_color = 0x7f050050;
  /**
   * The design_dark_default_color_ group and the design_default_color_ group have the same 13
   * suffixes in the same order. Each dark value sits 0x000d below its partner: _background is
   * 0x0051 against 0x005e, and _surface is 0x005d against 0x006a.
   */
  public static final int design_dark_default_color_background = 0x7f050051;
  public static final int design_dark_default_color_error = 0x7f050052;
  public static final int design_dark_default_color_on_background = 0x7f050053;
  public static final int design_dark_default_color_on_error = 0x7f050054;
  public static final int design_dark_default_color_on_primary = 0x7f050055;
  public static final int design_dark_default_color_on_secondary = 0x7f050056;
  public static final int design_dark_default_color_on_surface = 0x7f050057;
  public static final int design_dark_default_color_primary = 0x7f050058;
  public static final int design_dark_default_color_primary_dark = 0x7f050059;
  public static final int design_dark_default_color_primary_variant = 0x7f05005a;
  public static final int design_dark_default_color_secondary = 0x7f05005b;
  public static final int design_dark_default_color_secondary_variant = 0x7f05005c;
  public static final int design_dark_default_color_surface = 0x7f05005d;
  /**
   * dark sorts before default because 'a' comes before 'e'. That is why this group starts at
   * 0x005e, after the dark group ends at 0x005d.
   */
  public static final int design_default_color_background = 0x7f05005e;
  public static final int design_default_color_error = 0x7f05005f;
  public static final int design_default_color_on_background = 0x7f050060;
  public static final int design_default_color_on_error = 0x7f050061;
  public static final int design_default_color_on_primary = 0x7f050062;
  public static final int design_default_color_on_secondary = 0x7f050063;
  public static final int design_default_color_on_surface = 0x7f050064;
  public static final int design_default_color_primary = 0x7f050065;
  public static final int design_default_color_primary_dark = 0x7f050066;
  public static final int design_default_color_primary_variant = 0x7f050067;
  public static final int design_default_color_secondary = 0x7f050068;
  public static final int design_default_color_secondary_variant = 0x7f050069;
  public static final int design_default_color_surface = 0x7f05006a;
  /**
   * design_error follows design_default_color_surface directly, at 0x006b. "default" sorts before
   * "error" because 'd' comes before 'e'.
   */
  public static final int design_error = 0x7f05006b;
  public static final int design_fab_shadow_end_color = 0x7f05006c;
  public static final int design_fab_shadow_mid_color = 0x7f05006d;
  public static final int design_fab_shadow_start_color = 0x7f05006e;
  public static final int design_fab_stroke_end_inner_color = 0x7f05006f;
  public static final int design_fab_stroke_end_outer_color = 0x7f050070;
  public static final int design_fab_stroke_top_inner_color = 0x7f050071;
  public static final int design_fab_stroke_top_outer_color = 0x7f050072;
  public static final int design_icon_tint = 0x7f050073;
  public static final int design_snackbar_background_color = 0x7f050074;
  /**
   * This is 0x0084, a step of 0x10 from design_snackbar_background_color at 0x0074. The values
   * across the whole class have gaps.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f050084;
  public static final int dim_foreground_disabled_material_light = 0x7f050085;
  public static final int dim_foreground_material_dark = 0x7f050086;
  public static final int dim_foreground_material_light = 0x7f050087;
  public static final int error_color_material_dark = 0x7f050089;
  public static final int error_color_material_light = 0x7f05008a;
  public static final int foreground_material_dark = 0x7f05008b;
  public static final int foreground_material_light = 0x7f05008c;
  /**
   * The frame_ values run contiguously from 0x008d to 0x00a1, which is 21 entries. frame_btn_color
   * comes before frame_colorPrimary because 'b' sorts before 'c'.
   */
  public static final int frame_blue_color = 0x7f05008d;
  public static final int frame_btn_color = 0x7f05008e;
  /**
   * This ID, 0x008f, is separate from colorPrimary's 0x0045. The two names give different values
   * and can't stand in for each other.
   */
  public static final int frame_colorPrimary = 0x7f05008f;
  public static final int frame_colorPrimaryDark = 0x7f050090;
  public static final int frame_devider = 0x7f050091;
  /**
   * frame_glay_tab sorts before frame_layout_pressed_color ('g' before 'l'), so it takes 0x0092
   * and the latter 0x0093.
   */
  public static final int frame_glay_tab = 0x7f050092;
  public static final int frame_layout_pressed_color = 0x7f050093;
  public static final int frame_light_yellow_color = 0x7f050094;
  public static final int frame_line_color = 0x7f050095;
  public static final int frame_main_tab_color = 0x7f050096;
  public static final int frame_normal_text_color = 0x7f050097;
  public static final int frame_status_color = 0x7f050098;
  public static final int frame_text_color = 0x7f050099;
  public static final int frame_text_hint_color = 0x7f05009a;
  public static final int frame_text_yellow_color = 0x7f05009b;
  public static final int frame_title_color = 0x7f05009c;
  public static final int frame_transparent = 0x7f05009d;
  public static final int frame_white_color = 0x7f05009e;
  public static final int frame_white_hint_color = 0x7f05009f;
  public static final int frame_window_trans_color = 0x7f0500a0;
  public static final int frame_yellow_fee = 0x7f0500a1;
  /**
   * highlighted_ starts at 0x00a4, a step of three after frame_yellow_fee at 0x00a1.
   */
  public static final int highlighted_text_material_dark = 0x7f0500a4;
  public static final int highlighted_text_material_light = 0x7f0500a5;
  /**
   * The material_ values start at 0x00ac and run contiguously through
   * material_timepicker_modebutton_tint at 0x00cd.
   */
  public static final int material_blue_grey_800 = 0x7f0500ac;
  public static final int material_blue_grey_900 = 0x7f0500ad;
  public static final int material_blue_grey_950 = 0x7f0500ae;
  public static final int material_cursor_color = 0x7f0500af;
  public static final int material_deep_teal_200 = 0x7f0500b0;
  public static final int material_deep_teal_500 = 0x7f0500b1;
  /**
   * Digits compare as text here as well: material_grey_100 and _300 come before _50, which comes
   * before _600. So _50 is 0x00b4 and sits between 0x00b3 and 0x00b5.
   */
  public static final int material_grey_100 = 0x7f0500b2;
  public static final int material_grey_300 = 0x7f0500b3;
  public static final int material_grey_50 = 0x7f0500b4;
  public static final int material_grey_600 = 0x7f0500b5;
  public static final int material_grey_800 = 0x7f0500b6;
  public static final int material_grey_850 = 0x7f0500b7;
  public static final int material_grey_900 = 0x7f0500b8;
  /**
   * The on_background, on_primary and on_surface groups each list disabled, then
   * emphasis_high_type, then emphasis_medium. 'd' sorts before 'e', and "emphasis_h" before
   * "emphasis_m".
   */
  public static final int material_on_background_disabled = 0x7f0500b9;
  public static final int material_on_background_emphasis_high_type = 0x7f0500ba;
  public static final int material_on_background_emphasis_medium = 0x7f0500bb;
  public static final int material_on_primary_disabled = 0x7f0500bc;
  public static final int material_on_primary_emphasis_high_type = 0x7f0500bd;
  public static final int material_on_primary_emphasis_medium = 0x7f0500be;
  public static final int material_on_surface_disabled = 0x7f0500bf;
  public static final int material_on_surface_emphasis_high_type = 0x7f0500c0;
  public static final int material_on_surface_emphasis_medium = 0x7f0500c1;
  public static final int material_on_surface_stroke = 0x7f0500c2;
  public static final int material_slider_active_tick_marks_color = 0x7f0500c3;
  public static final int material_slider_active_track_color = 0x7f0500c4;
  public static final int material_slider_halo_color = 0x7f0500c5;
  public static final int material_slider_inactive_tick_marks_color = 0x7f0500c6;
  public static final int material_slider_inactive_track_color = 0x7f0500c7;
  public static final int material_slider_thumb_color = 0x7f0500c8;
  public static final int material_timepicker_button_background = 0x7f0500c9;
  public static final int material_timepicker_button_stroke = 0x7f0500ca;
  public static final int material_timepicker_clock_text_color = 0x7f0500cb;
  public static final int material_timepicker_clockface = 0x7f0500cc;
  public static final int material_timepicker_modebutton_tint = 0x7f0500cd;
  /**
   * mtrl_btn_bg_color_selector is 0x00cf, two above material_timepicker_modebutton_tint.
   * "material" sorts before "mtrl" because 'a' comes before 't'.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0500cf;
  public static final int mtrl_btn_ripple_color = 0x7f0500d0;
  public static final int mtrl_btn_stroke_color_selector = 0x7f0500d1;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0500d2;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500d3;
  public static final int mtrl_btn_text_color_disabled = 0x7f0500d4;
  public static final int mtrl_btn_text_color_selector = 0x7f0500d5;
  public static final int mtrl_btn_transparent_bg_color = 0x7f0500d6;
  public static final int mtrl_calendar_item_stroke_color = 0x7f0500d7;
  public static final int mtrl_calendar_selected_range = 0x7f0500d8;
  public static final int mtrl_card_view_foreground = 0x7f0500d9;
  public static final int mtrl_card_view_ripple = 0x7f0500da;
  public static final int mtrl_chip_background_color = 0x7f0500db;
  public static final int mtrl_chip_close_icon_tint = 0x7f0500dc;
  public static final int mtrl_chip_surface_color = 0x7f0500dd;
  public static final int mtrl_chip_text_color = 0x7f0500de;
  public static final int mtrl_choice_chip_background_color = 0x7f0500df;
  public static final int mtrl_choice_chip_ripple_color = 0x7f0500e0;
  public static final int mtrl_choice_chip_text_color = 0x7f0500e1;
  public static final int mtrl_error = 0x7f0500e2;
  public static final int mtrl_fab_bg_color_selector = 0x7f0500e3;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f0500e4;
  public static final int mtrl_fab_ripple_color = 0x7f0500e5;
  public static final int mtrl_filled_background_color = 0x7f0500e6;
  public static final int mtrl_filled_icon_tint = 0x7f0500e7;
  public static final int mtrl_filled_stroke_color = 0x7f0500e8;
  public static final int mtrl_indicator_text_color = 0x7f0500e9;
  /**
   * The four mtrl_navigation_bar_ values come before the mtrl_navigation_item_ values, because 'b'
   * sorts before 'i'. Together they fill 0x00ea to 0x00f0.
   */
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0500ea;
  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0500eb;
  public static final int mtrl_navigation_bar_item_tint = 0x7f0500ec;
  public static final int mtrl_navigation_bar_ripple_color = 0x7f0500ed;
  public static final int mtrl_navigation_item_background_color = 0x7f0500ee;
  public static final int mtrl_navigation_item_icon_tint = 0x7f0500ef;
  public static final int mtrl_navigation_item_text_color = 0x7f0500f0;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0500f1;
  public static final int mtrl_on_surface_ripple_color = 0x7f0500f2;
  public static final int mtrl_outlined_icon_tint = 0x7f0500f3;
  public static final int mtrl_outlined_stroke_color = 0x7f0500f4;
  public static final int mtrl_popupmenu_overlay_color = 0x7f0500f5;
  public static final int mtrl_scrim_color = 0x7f0500f6;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0500f7;
  public static final int mtrl_tabs_icon_color_selector = 0x7f0500f8;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0500f9;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0500fa;
  public static final int mtrl_tabs_ripple_color = 0x7f0500fb;
  public static final int mtrl_text_btn_text_color_selector = 0x7f0500fc;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0500fd;
  public static final int mtrl_textinput_disabled_color = 0x7f0500fe;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0500ff;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050100;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050101;
  /**
   * multiple_image_select_ follows mtrl_ because 'u' sorts after 't'. Its 11 values run from
   * 0x0102 to 0x010c. primary comes before primaryDark, primaryLight and primaryText because it is
   * their shared prefix.
   */
  public static final int multiple_image_select_accent = 0x7f050102;
  public static final int multiple_image_select_albumTextBackground = 0x7f050103;
  public static final int multiple_image_select_buttonText = 0x7f050104;
  public static final int multiple_image_select_divider = 0x7f050105;
  public static final int multiple_image_select_imageSelectBackground = 0x7f050106;
  public static final int multiple_image_select_primary = 0x7f050107;
  public static final int multiple_image_select_primaryDark = 0x7f050108;
  public static final int multiple_image_select_primaryLight = 0x7f050109;
  public static final int multiple_image_select_primaryText = 0x7f05010a;
  public static final int multiple_image_select_secondaryText = 0x7f05010b;
  public static final int multiple_image_select_toolbarPrimaryText = 0x7f05010c;
  /**
   * notification_ starts at 0x0112, a step of six from 0x010c. This is another gap that rules out
   * computing IDs.
   */
  public static final int notification_action_color_filter = 0x7f050112;
  public static final int notification_icon_bg_color = 0x7f050113;
  public static final int notification_material_background_media_default_color = 0x7f050114;
  /**
   * parse_color, 0x0116, falls between the notification_ values and the primary_ values in name
   * order.
   */
  public static final int parse_color = 0x7f050116;
  public static final int primary_dark_material_dark = 0x7f050117;
  public static final int primary_dark_material_light = 0x7f050118;
  public static final int primary_material_dark = 0x7f050119;
  public static final int primary_material_light = 0x7f05011a;
  public static final int primary_text_default_material_dark = 0x7f05011b;
  public static final int primary_text_default_material_light = 0x7f05011c;
  public static final int primary_text_disabled_material_dark = 0x7f05011d;
  public static final int primary_text_disabled_material_light = 0x7f05011e;
  /**
   * radiobutton_themeable_attribute_color (0x011f) comes before ripple_ ('a' before 'i'), just as
   * checkbox_themeable_attribute_color comes before colorPrimary.
   */
  public static final int radiobutton_themeable_attribute_color = 0x7f05011f;
  public static final int ripple_material_dark = 0x7f050120;
  public static final int ripple_material_light = 0x7f050121;
  public static final int secondary_text_default_material_dark = 0x7f050122;
  public static final int secondary_text_default_material_light = 0x7f050123;
  public static final int secondary_text_disabled_material_dark = 0x7f050124;
  public static final int secondary_text_disabled_material_light = 0x7f050125;
  /**
   * The six switch_thumb_ values are 0x0127 to 0x012c. disabled comes before the bare material
   * names, and those before normal, because 'd' < 'm' < 'n'.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f050127;
  public static final int switch_thumb_disabled_material_light = 0x7f050128;
  public static final int switch_thumb_material_dark = 0x7f050129;
  public static final int switch_thumb_material_light = 0x7f05012a;
  public static final int switch_thumb_normal_material_dark = 0x7f05012b;
  public static final int switch_thumb_normal_material_light = 0x7f05012c;
  /**
   * These test_mtrl_calendar_ values are ordinary constants like the rest. The bare _day name
   * comes first because it is a prefix of _day_selected.
   */
  public static final int test_mtrl_calendar_day = 0x7f05012e;
  public static final int test_mtrl_calendar_day_selected = 0x7f05012f;
  /**
   * titlebg is 0x0133 and comes before tooltip_, since 'i' sorts before 'o'.
   */
  public static final int titlebg = 0x7f050133;
  public static final int tooltip_background_dark = 0x7f050134;
  public static final int tooltip_background_light = 0x7f050135;
  /**
   * transparent is 0x0149, a step of 0x14 from tooltip_background_light at 0x0135.
   */
  public static final int transparent = 0x7f050149;
  /**
   * white, at 0x0165, is the highest value in this class, and no field sorts after it.
   */
  public static final int white = 0x7f050165;

  // Assigned at class init, so it is not a compile-time constant.
  static {
    // 0x7f050045 lies in the same 0x7f05 package-and-type range as the constants above. Callers
    // read this field when the class is loaded, so a new value here reaches them without
    // recompiling them, unlike the other fields.
    colorPrimary = 0x7f050045;
  }

  /**
   * Blocks instantiation. All values are static, so there is no reason to create an instance.
   */
  private R$color() {}
}
