package com.zendesk.sdk.guide.providers;

public final class R {
    public static final class attr {
        public static int alpha = 2130968629;
        public static int font = 2130969294;
        public static int fontProviderAuthority = 2130969296;
        public static int fontProviderCerts = 2130969297;
        public static int fontProviderFetchStrategy = 2130969299;
        public static int fontProviderFetchTimeout = 2130969300;
        public static int fontProviderPackage = 2130969301;
        public static int fontProviderQuery = 2130969302;
        public static int fontStyle = 2130969304;
        public static int fontVariationSettings = 2130969305;
        public static int fontWeight = 2130969306;
        public static int ttcIndex = 2130970347;
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100697;
        public static int notification_icon_bg_color = 2131100698;
        public static int ripple_material_light = 2131100728;
        public static int secondary_text_default_material_light = 2131100732;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165958;
        public static int compat_button_inset_vertical_material = 2131165959;
        public static int compat_button_padding_horizontal_material = 2131165960;
        public static int compat_button_padding_vertical_material = 2131165961;
        public static int compat_control_corner_material = 2131165962;
        public static int compat_notification_large_icon_max_height = 2131165963;
        public static int compat_notification_large_icon_max_width = 2131165964;
        public static int notification_action_icon_size = 2131166937;
        public static int notification_action_text_size = 2131166938;
        public static int notification_big_circle_margin = 2131166939;
        public static int notification_content_margin_start = 2131166940;
        public static int notification_large_icon_height = 2131166941;
        public static int notification_large_icon_width = 2131166942;
        public static int notification_main_column_padding_top = 2131166943;
        public static int notification_media_narrow_margin = 2131166944;
        public static int notification_right_icon_size = 2131166945;
        public static int notification_right_side_padding_top = 2131166946;
        public static int notification_small_icon_background_padding = 2131166947;
        public static int notification_small_icon_size_as_large = 2131166948;
        public static int notification_subtext_size = 2131166949;
        public static int notification_top_pad = 2131166950;
        public static int notification_top_pad_large_text = 2131166951;
    }

    public static final class drawable {
        public static int notification_action_background = 2131231863;
        public static int notification_bg = 2131231864;
        public static int notification_bg_low = 2131231865;
        public static int notification_bg_low_normal = 2131231866;
        public static int notification_bg_low_pressed = 2131231867;
        public static int notification_bg_normal = 2131231868;
        public static int notification_bg_normal_pressed = 2131231869;
        public static int notification_icon_background = 2131231871;
        public static int notification_template_icon_bg = 2131231873;
        public static int notification_template_icon_low_bg = 2131231874;
        public static int notification_tile_bg = 2131231875;
        public static int notify_panel_notification_icon_bg = 2131231876;
    }

    public static final class id {
        public static int action_container = 2131361872;
        public static int action_divider = 2131361874;
        public static int action_image = 2131361875;
        public static int action_text = 2131361890;
        public static int actions = 2131361891;
        public static int async = 2131361956;
        public static int blocking = 2131362001;
        public static int chronometer = 2131362185;
        public static int forever = 2131362762;
        public static int icon = 2131362896;
        public static int icon_group = 2131362898;
        public static int info = 2131362915;
        public static int italic = 2131362939;
        public static int line1 = 2131363242;
        public static int line3 = 2131363243;
        public static int normal = 2131363533;
        public static int notification_background = 2131363535;
        public static int notification_main_column = 2131363536;
        public static int notification_main_column_container = 2131363537;
        public static int right_icon = 2131363799;
        public static int right_side = 2131363800;
        public static int tag_transition_group = 2131364038;
        public static int tag_unhandled_key_event_manager = 2131364039;
        public static int tag_unhandled_key_listeners = 2131364040;
        public static int text = 2131364044;
        public static int text2 = 2131364046;
        public static int time = 2131364070;
        public static int title = 2131364071;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427403;
    }

    public static final class layout {
        public static int notification_action = 2131559110;
        public static int notification_action_tombstone = 2131559111;
        public static int notification_template_custom_big = 2131559118;
        public static int notification_template_icon_group = 2131559119;
        public static int notification_template_part_chronometer = 2131559123;
        public static int notification_template_part_time = 2131559124;
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132019162;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083357;
        public static int TextAppearance_Compat_Notification_Info = 2132083358;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083360;
        public static int TextAppearance_Compat_Notification_Time = 2132083363;
        public static int TextAppearance_Compat_Notification_Title = 2132083365;
        public static int Widget_Compat_NotificationActionContainer = 2132083786;
        public static int Widget_Compat_NotificationActionText = 2132083787;
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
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
        public static int[] ColorStateListItem;
        public static int[] FontFamily;
        public static int[] FontFamilyFont;
        public static int[] GradientColor;
        public static int[] GradientColorItem;

        static {
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968629, 2130969452};
            FontFamily = new int[]{2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969294, 2130969304, 2130969305, 2130969306, 2130970347};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
        }
    }

    public static final class xml {
        public static int zendesk_user_attachments = 2132279310;
    }
}
