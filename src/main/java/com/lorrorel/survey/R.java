package com.lorrorel.survey;

/**
 * Wrapper class for Resources
 */
public final class R {

    public final static class id{
        public static int compose_view = 2131362376;
    }

    public final static class layout{
        public static int dialog_lorrorel_survey_alert = 2131558590;
    }

    public final static class string{
        public static int survey_btn_see_promo_code = 2132019649;
        public static int survey_btn_start = 2132019650;
        public static int survey_hint_answer_the_question = 2132019651;
        public static int survey_msg_thank_you_to_participate = 2132019652;
        public static int survey_title_thank_you_to_participate = 2132019658;
    }

}
