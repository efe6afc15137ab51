package com.lorrorel.notification;

public final class R {
  public static final class attr {
    public static int andexo_aspect_ratio = 0x7f04003a;

    public static int andexo_full_screen = 0x7f04003b;

    public static int andexo_loop = 0x7f04003c;

    public static int andexo_play_when_ready = 0x7f04003d;

    public static int andexo_resize_mode = 0x7f04003e;

    public static int andexo_show_controller = 0x7f04003f;
  }

  public static final class drawable {
    public static int ic_empty_notification = 0x7f080306;

    public static int ic_notification_email = 0x7f080374;

    public static int ic_notification_email_enable = 0x7f080375;

    public static int ic_notification_in_app_messaging = 0x7f080376;

    public static int ic_notification_in_app_messaging_enable = 0x7f080377;

    public static int ic_notification_settings = 0x7f080378;

    public static int ic_notification_settings_all = 0x7f080379;

    public static int ic_notification_settings_all_enable = 0x7f08037a;

    public static int ic_notification_settings_enable = 0x7f08037b;

    public static int ic_notification_sms = 0x7f08037c;

    public static int ic_notification_sms_enable = 0x7f08037d;

    public static int ic_notification_survey = 0x7f08037e;

    public static int ic_notification_survey_details = 0x7f08037f;

    public static int ic_notification_whatsapp = 0x7f080380;

    public static int ic_notification_whatsapp_enable = 0x7f080381;

    public static int ic_read_noti = 0x7f0803b2;

    public static int notification_ic_disabled_all = 0x7f08047e;
  }

  public static final class id {
    public static int Fill = 0x7f0a000e;

    public static int Fit = 0x7f0a000f;

    public static int Zoom = 0x7f0a001e;

    public static int aspect_16_9 = 0x7f0a009f;

    public static int aspect_1_1 = 0x7f0a00a0;

    public static int aspect_4_3 = 0x7f0a00a1;

    public static int aspect_match = 0x7f0a00a2;

    public static int aspect_mp3 = 0x7f0a00a3;

    public static int btnAllowNotification = 0x7f0a00f1;

    public static int btnConfirm = 0x7f0a0102;

    public static int btnSubmit = 0x7f0a013d;

    public static int btnViewDeepLink = 0x7f0a0149;

    public static int clMain = 0x7f0a01d7;

    public static int clNotificationItem = 0x7f0a01e6;

    public static int clSlide = 0x7f0a0210;

    public static int clWarningNotification = 0x7f0a022c;

    public static int cvEnableAll = 0x7f0a027b;

    public static int divider = 0x7f0a02ce;

    public static int evDisabledAllNotifications = 0x7f0a0361;

    public static int finite = 0x7f0a03b4;

    public static int flShimmer = 0x7f0a03c3;

    public static int guidelineEnd = 0x7f0a040a;

    public static int guidelineStart = 0x7f0a040c;

    public static int infinite = 0x7f0a0462;

    public static int ivClose = 0x7f0a04ad;

    public static int ivIcon = 0x7f0a04f3;

    public static int ivImage = 0x7f0a04f9;

    public static int ivNImage = 0x7f0a0514;

    public static int ivNotification = 0x7f0a0519;

    public static int ivStatus = 0x7f0a0570;

    public static int ivWelcome = 0x7f0a0580;

    public static int layoutError = 0x7f0a0595;

    public static int llContent = 0x7f0a05bf;

    public static int llDots = 0x7f0a05c5;

    public static int llEmpty = 0x7f0a05c8;

    public static int play_pause = 0x7f0a070d;

    public static int playerView = 0x7f0a070e;

    public static int rcv = 0x7f0a0737;

    public static int rcvNotification = 0x7f0a0764;

    public static int rcvSettings = 0x7f0a077b;

    public static int swSound = 0x7f0a08ab;

    public static int toolbar = 0x7f0a08f8;

    public static int tvBody = 0x7f0a0947;

    public static int tvDate = 0x7f0a0994;

    public static int tvDesc = 0x7f0a09a9;

    public static int tvMsg = 0x7f0a0a35;

    public static int tvNotificationWarning = 0x7f0a0a49;

    public static int tvTitle = 0x7f0a0b0a;

    public static int vpImages = 0x7f0a0b9b;
  }

  public static final class layout {
    public static int activity_notification_center = 0x7f0d0041;

    public static int activity_notification_image = 0x7f0d0042;

    public static int activity_notification_item = 0x7f0d0043;

    public static int dialog_lorrorel_alert = 0x7f0d00bd;

    public static int fragment_notification_settings = 0x7f0d012a;

    public static int item_image = 0x7f0d01e2;

    public static int item_notification = 0x7f0d01fb;

    public static int item_notification_settings = 0x7f0d01fc;

    public static int item_notification_shimmer = 0x7f0d01fd;

    public static int item_notification_switch = 0x7f0d01fe;

    public static int layout_player_base = 0x7f0d026e;
  }

  public static final class string {
    public static int home_news_promotions = 0x7f140592;

    public static int notification_btn_follow_link = 0x7f140707;

    public static int notification_btn_save_changes = 0x7f140708;

    public static int notification_desc_disable_all = 0x7f14070b;

    public static int notification_desc_enable_all = 0x7f14070c;

    public static int notification_do_you_want_to_save_this_changes = 0x7f14070d;

    public static int notification_error_loading_list = 0x7f14070e;

    public static int notification_error_loading_notification_details = 0x7f14070f;

    public static int notification_msg_empty_notification = 0x7f140710;

    public static int notification_msg_notifications_are_disabled = 0x7f140711;

    public static int notification_settings_updated_successfully = 0x7f140714;

    public static int notification_stitle_notification_details = 0x7f140715;

    public static int notification_title_disable_all = 0x7f140716;

    public static int notification_title_empty_notification = 0x7f140717;

    public static int notification_title_enable_all = 0x7f140718;

    public static int notification_you_have_disabled_all_notifications = 0x7f140719;

    public static int notification_you_have_made_changes_to_settings = 0x7f14071a;

    public static int text_notification = 0x7f140a26;

    public static int text_notifications = 0x7f140a27;
  }

  public static final class styleable {
    public static int[] AndExoPlayerView = { 0x7f04003a, 0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f04003f };

    public static int AndExoPlayerView_andexo_aspect_ratio = 0;

    public static int AndExoPlayerView_andexo_full_screen = 1;

    public static int AndExoPlayerView_andexo_loop = 2;

    public static int AndExoPlayerView_andexo_play_when_ready = 3;

    public static int AndExoPlayerView_andexo_resize_mode = 4;

    public static int AndExoPlayerView_andexo_show_controller = 5;
  }
}
