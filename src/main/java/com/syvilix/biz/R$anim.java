/*
 * Names integer IDs for animation resources. Each one is a public static final int that can be
 * passed where Android expects an animation resource ID. The class holds no state and no logic.
 */
package com.syvilix.biz;

public final class R$anim {
  /**
   * Every value starts with 0x7f01. In the Android resource ID layout 0xPPTTEEEE, 0x7f is the
   * package byte and 0x01 is the type byte that this whole class shares. The low 16 bits are the
   * entry, so abc_fade_in is entry 0x0000.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  /**
   * The values jump from 0x000b on the field above to 0x000f here. An ID can't be worked out by
   * adding one to a neighbour; look it up by name.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;
  public static final int design_bottom_sheet_slide_in = 0x7f01001b;
  public static final int design_bottom_sheet_slide_out = 0x7f01001c;
  public static final int design_snackbar_in = 0x7f01001d;
  public static final int design_snackbar_out = 0x7f01001e;
  /**
   * This value jumps again, from 0x001e to 0x0023. As listed, the IDs rise in ASCII order of the
   * names. That puts fragment_ before frame_, because 'g' sorts before 'm'.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7f010023;
  public static final int frame_bottom_in = 0x7f010024;
  public static final int frame_bottom_out = 0x7f010025;
  public static final int frame_fade_in = 0x7f010026;
  public static final int frame_fade_out = 0x7f010027;
  public static final int frame_left_in = 0x7f010028;
  public static final int frame_left_out = 0x7f010029;
  public static final int frame_popup_a_t = 0x7f01002a;
  public static final int frame_popup_photo_enter = 0x7f01002b;
  public static final int frame_right_finish = 0x7f01002c;
  public static final int frame_right_in = 0x7f01002d;
  public static final int frame_right_out = 0x7f01002e;
  public static final int frame_rotate_right = 0x7f01002f;
  public static final int frame_scale_in = 0x7f010030;
  public static final int frame_scale_out = 0x7f010031;
  public static final int frame_top_in = 0x7f010032;
  public static final int frame_top_out = 0x7f010033;
  public static final int frame_translate_down = 0x7f010034;
  public static final int frame_translate_up_current = 0x7f010035;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010036;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010037;
  public static final int mtrl_card_lowers_interpolator = 0x7f010038;

  /**
   * Private and empty, so the class can't be instantiated and only holds constants. Each field is
   * a compile-time constant, so javac copies its value into any class that reads it.
   */
  private R$anim() {}
}
