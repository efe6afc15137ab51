package com.lorrorel.library.statistics;

public final class R {
  public static final class color {
    public static int chip_text_color = 2131099724;

    public static int lorrorel_color_accent = 2131099856;

    public static int lorrorel_color_primary = 2131099857;

    public static int gray_text = 2131099860;

    public static int green_progression = 2131099863;

    public static int product_expired = 2131100715;

    public static int product_gray_text = 2131100716;

    public static int product_placeholder = 2131100717;

    public static int product_redeemed = 2131100718;

    public static int product_warning = 2131100719;

    public static int red_regression = 2131100726;
  }

  public static final class drawable {
    public static int statistics_exclamtion_icon = 2131231926;

    public static int statistics_icon_progression = 2131231927;

    public static int statistics_icon_regression = 2131231928;

    public static int statistics_icon_regression_down_gray = 2131231929;

    public static int statistics_icon_regression_up_gray = 2131231930;

    public static int statistics_no_order = 2131231931;
  }

  public static final class string {
    public static int statistics_btn_close = 2132019158;

    public static int statistics_btn_retry = 2132019159;

    public static int statistics_impossible_de_charger = 2132019160;

    public static int statistics_impossible_de_charger_empty = 2132019161;
  }
}
