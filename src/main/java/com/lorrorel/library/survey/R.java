package com.lorrorel.library.survey;

public final class R {
  public static final class color {
    public static int bar_gray = 2131099682;

    public static int bar_ligth_green = 2131099683;

    public static int chip_text_color = 2131099724;

    public static int disable_survey_button = 2131099840;

    public static int divider_color = 2131099842;

    public static int gray_text = 2131099860;

    public static int green_survey = 2131099864;

    public static int grey_check_box_survey_divider = 2131099868;
  }

  public static final class drawable {
    public static int survey_ic_close = 2131232151;

    public static int survey_ic_survey_finish = 2131232152;

    public static int survey_icon_gift = 2131232153;

    public static int survey_icon_introduction_illustration = 2131232154;

    public static int survey_radio_bottom_checked = 2131232155;

    public static int survey_radio_bottom_unchecked = 2131232156;

    public static int survey_rating_star = 2131232157;

    public static int survey_rating_star_default = 2131232158;
  }

  public static final class string {
    public static int survey_btn_close = 2132019647;

    public static int survey_btn_finish_survey_questions = 2132019648;

    public static int survey_msg_warning_leaving_survey = 2132019653;

    public static int survey_survey_btn_quit = 2132019654;

    public static int survey_text_continue = 2132019655;

    public static int survey_title_do_you_want_to_leave_survey = 2132019656;

    public static int survey_title_thank_you_for_survey = 2132019657;
  }
}
