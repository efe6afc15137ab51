package com.zendesk.sdk.providers;

public final class R {
  public static final class attr {
    public static int alpha = 0x7f040035;

    public static int font = 0x7f0402ce;

    public static int fontProviderAuthority = 0x7f0402d0;

    public static int fontProviderCerts = 0x7f0402d1;

    public static int fontProviderFetchStrategy = 0x7f0402d3;

    public static int fontProviderFetchTimeout = 0x7f0402d4;

    public static int fontProviderPackage = 0x7f0402d5;

    public static int fontProviderQuery = 0x7f0402d6;

    public static int fontStyle = 0x7f0402d8;

    public static int fontVariationSettings = 0x7f0402d9;

    public static int fontWeight = 0x7f0402da;

    public static int ttcIndex = 0x7f0406eb;
  }

  public static final class color {
    public static int notification_action_color_filter = 0x7f060419;

    public static int notification_icon_bg_color = 0x7f06041a;

    public static int ripple_material_light = 0x7f060438;

    public static int secondary_text_default_material_light = 0x7f06043c;
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 0x7f070306;

    public static int compat_button_inset_vertical_material = 0x7f070307;

    public static int compat_button_padding_horizontal_material = 0x7f070308;

    public static int compat_button_padding_vertical_material = 0x7f070309;

    public static int compat_control_corner_material = 0x7f07030a;

    public static int compat_notification_large_icon_max_height = 0x7f07030b;

    public static int compat_notification_large_icon_max_width = 0x7f07030c;

    public static int notification_action_icon_size = 0x7f0706d9;

    public static int notification_action_text_size = 0x7f0706da;

    public static int notification_big_circle_margin = 0x7f0706db;

    public static int notification_content_margin_start = 0x7f0706dc;

    public static int notification_large_icon_height = 0x7f0706dd;

    public static int notification_large_icon_width = 0x7f0706de;

    public static int notification_main_column_padding_top = 0x7f0706df;

    public static int notification_media_narrow_margin = 0x7f0706e0;

    public static int notification_right_icon_size = 0x7f0706e1;

    public static int notification_right_side_padding_top = 0x7f0706e2;

    public static int notification_small_icon_background_padding = 0x7f0706e3;

    public static int notification_small_icon_size_as_large = 0x7f0706e4;

    public static int notification_subtext_size = 0x7f0706e5;

    public static int notification_top_pad = 0x7f0706e6;

    public static int notification_top_pad_large_text = 0x7f0706e7;
  }

  public static final class drawable {
    public static int notification_action_background = 0x7f080477;

    public static int notification_bg = 0x7f080478;

    public static int notification_bg_low = 0x7f080479;

    public static int notification_bg_low_normal = 0x7f08047a;

    public static int notification_bg_low_pressed = 0x7f08047b;

    public static int notification_bg_normal = 0x7f08047c;

    public static int notification_bg_normal_pressed = 0x7f08047d;

    public static int notification_icon_background = 0x7f08047f;

    public static int notification_template_icon_bg = 0x7f080481;

    public static int notification_template_icon_low_bg = 0x7f080482;

    public static int notification_tile_bg = 0x7f080483;

    public static int notify_panel_notification_icon_bg = 0x7f080484;
  }

  public static final class id {
    public static int action_container = 0x7f0a0050;

    public static int action_divider = 0x7f0a0052;

    public static int action_image = 0x7f0a0053;

    public static int action_text = 0x7f0a0062;

    public static int actions = 0x7f0a0063;

    public static int async = 0x7f0a00a4;

    public static int blocking = 0x7f0a00d1;

    public static int chronometer = 0x7f0a0189;

    public static int forever = 0x7f0a03ca;

    public static int icon = 0x7f0a0450;

    public static int icon_group = 0x7f0a0452;

    public static int info = 0x7f0a0463;

    public static int italic = 0x7f0a047b;

    public static int line1 = 0x7f0a05aa;

    public static int line3 = 0x7f0a05ab;

    public static int normal = 0x7f0a06cd;

    public static int notification_background = 0x7f0a06cf;

    public static int notification_main_column = 0x7f0a06d0;

    public static int notification_main_column_container = 0x7f0a06d1;

    public static int right_icon = 0x7f0a07d7;

    public static int right_side = 0x7f0a07d8;

    public static int tag_transition_group = 0x7f0a08c6;

    public static int tag_unhandled_key_event_manager = 0x7f0a08c7;

    public static int tag_unhandled_key_listeners = 0x7f0a08c8;

    public static int text = 0x7f0a08cc;

    public static int text2 = 0x7f0a08ce;

    public static int time = 0x7f0a08e6;

    public static int title = 0x7f0a08e7;
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 0x7f0b004b;
  }

  public static final class layout {
    public static int notification_action = 0x7f0d02c6;

    public static int notification_action_tombstone = 0x7f0d02c7;

    public static int notification_template_custom_big = 0x7f0d02ce;

    public static int notification_template_icon_group = 0x7f0d02cf;

    public static int notification_template_part_chronometer = 0x7f0d02d3;

    public static int notification_template_part_time = 0x7f0d02d4;
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 0x7f1407da;
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 0x7f15029d;

    public static int TextAppearance_Compat_Notification_Info = 0x7f15029e;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1502a0;

    public static int TextAppearance_Compat_Notification_Time = 0x7f1502a3;

    public static int TextAppearance_Compat_Notification_Title = 0x7f1502a5;

    public static int Widget_Compat_NotificationActionContainer = 0x7f15044a;

    public static int Widget_Compat_NotificationActionText = 0x7f15044b;
  }

  public static final class styleable {
    public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040035, 0x7f04036c };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7 };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0402ce, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0406eb };

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;
  }

  public static final class xml {
    public static int zendesk_user_attachments = 0x7f18000e;
  }
}
