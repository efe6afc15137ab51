package com.lorrorel.communication;

public final class R {
  public static final class anim {
    public static int blink = 2130772001;

    public static int jump = 2130772019;

    public static int jump_fast = 2130772020;
  }

  public static final class dimen {
    public static int quick_reply_spacing = 2131166965;
  }

  public static final class drawable {
    public static int arrow = 2131230884;

    public static int bg_chat_input = 2131230907;

    public static int communication_ic_attachment = 2131231030;

    public static int communication_ic_call = 2131231031;

    public static int communication_ic_call_lorrorel = 2131231032;

    public static int communication_ic_call_phone = 2131231033;

    public static int communication_ic_call_whatsapp = 2131231034;

    public static int communication_ic_keyboard = 2131231035;

    public static int communication_ic_location_share = 2131231036;

    public static int dustbin_cover_ic = 2131231063;

    public static int dustbin_wheel_ic = 2131231064;

    public static int ic_call_accept = 2131231336;

    public static int ic_call_end = 2131231344;

    public static int ic_call_message = 2131231345;

    public static int ic_call_person = 2131231346;

    public static int ic_call_reject = 2131231347;

    public static int ic_lock = 2131231562;

    public static int ic_mic = 2131231581;

    public static int ic_microphone_off = 2131231582;

    public static int ic_microphone_on = 2131231583;

    public static int ic_read_tick = 2131231667;

    public static int ic_receive = 2131231668;

    public static int ic_send = 2131231688;

    public static int ic_speaker_off = 2131231706;

    public static int ic_speaker_on = 2131231707;

    public static int ic_star_call = 2131231710;

    public static int mic_ic = 2131231823;

    public static int shape_msg_receive_bg = 2131231924;

    public static int shape_msg_send_bg = 2131231925;
  }

  public static final class id {
    public static int addressSelectionView = 2131361911;

    public static int bgProfile = 2131361994;

    public static int btnAccept = 2131362024;

    public static int btnEndCall = 2131362063;

    public static int btnMessage = 2131362077;

    public static int btnMic = 2131362078;

    public static int btnReject = 2131362085;

    public static int btnSend = 2131362102;

    public static int btnSpeaker = 2131362108;

    public static int clBottom = 2131362203;

    public static int clBottomChat = 2131362204;

    public static int clBottomMain = 2131362205;

    public static int clBottomShare = 2131362206;

    public static int clCallAccept = 2131362207;

    public static int clCallOngoing = 2131362208;

    public static int clChat = 2131362215;

    public static int clMain = 2131362263;

    public static int clRoot = 2131362310;

    public static int clUsePoint = 2131362343;

    public static int cvQuickReply = 2131362451;

    public static int divider = 2131362510;

    public static int dustin = 2131362546;

    public static int dustin_cover = 2131362547;

    public static int etTypeMessage = 2131362645;

    public static int gpUsePoint = 2131362815;

    public static int guidelineCenter = 2131362824;

    public static int guidelineEnd = 2131362826;

    public static int guidelineStart = 2131362828;

    public static int gvAppCalling = 2131362832;

    public static int imageViewAudio = 2131362904;

    public static int imageViewLock = 2131362905;

    public static int imageViewLockArrow = 2131362906;

    public static int imageViewMic = 2131362907;

    public static int imageViewStop = 2131362908;

    public static int ivActionCall = 2131362945;

    public static int ivAttachment = 2131362963;

    public static int ivBackToOngoingTrip = 2131362965;

    public static int ivCall = 2131362969;

    public static int ivCallRecipient = 2131362971;

    public static int ivCallViaApp = 2131362972;

    public static int ivClose = 2131362989;

    public static int ivDeleteAudio = 2131363003;

    public static int ivDown = 2131363011;

    public static int ivDriverImage = 2131363013;

    public static int ivImage = 2131363065;

    public static int ivPinMap = 2131363118;

    public static int ivPoint = 2131363122;

    public static int ivReceive = 2131363147;

    public static int ivSatellite = 2131363161;

    public static int ivShareLocation = 2131363178;

    public static int ivTargetLocation = 2131363186;

    public static int ivUserImage = 2131363194;

    public static int ivWhatsApp = 2131363201;

    public static int ivWhatsAppRecipient = 2131363202;

    public static int layoutButtonConfirm = 2131363211;

    public static int layoutLock = 2131363223;

    public static int layoutMerchantInfo = 2131363225;

    public static int llChampion = 2131363256;

    public static int llRecipient = 2131363299;

    public static int lloading = 2131363324;

    public static int mapView = 2131363338;

    public static int rcvChat = 2131363650;

    public static int rcvDetails = 2131363661;

    public static int rcvPickupPointImgs = 2131363692;

    public static int rcvQuickReply = 2131363700;

    public static int rlPlayer = 2131363806;

    public static int subTitle = 2131363978;

    public static int subTitleRecipient = 2131363979;

    public static int textViewSlide = 2131364053;

    public static int textViewTime = 2131364054;

    public static int title = 2131364071;

    public static int toolbar = 2131364088;

    public static int tvAccept = 2131364123;

    public static int tvAddress = 2131364140;

    public static int tvCallPhone = 2131364171;

    public static int tvCallPhoneRecipient = 2131364172;

    public static int tvCallStatus = 2131364173;

    public static int tvCallViaApp = 2131364174;

    public static int tvCallWhatsapp = 2131364175;

    public static int tvCallWhatsappRecipient = 2131364176;

    public static int tvContent = 2131364218;

    public static int tvFrom = 2131364336;

    public static int tvLocationShare = 2131364376;

    public static int tvMessage = 2131364398;

    public static int tvRate = 2131364522;

    public static int tvReceive = 2131364528;

    public static int tvReceiveDate = 2131364529;

    public static int tvReject = 2131364538;

    public static int tvReply = 2131364543;

    public static int tvSend = 2131364564;

    public static int tvSendDate = 2131364565;

    public static int tvStartDiscussion = 2131364587;

    public static int tvTime = 2131364606;

    public static int tvToolbarSubTitle = 2131364627;

    public static int tvToolbarTitle = 2131364628;

    public static int tvTyping = 2131364654;

    public static int tvUsername = 2131364662;
  }

  public static final class layout {
    public static int activity_chat = 2131558432;

    public static int activity_location_selection = 2131558457;

    public static int activity_voice = 2131558490;

    public static int dialog_choose_caller = 2131558561;

    public static int dialog_choose_caller_with_recepient = 2131558562;

    public static int dialog_quick_call_reply = 2131558612;

    public static int item_point_image = 2131558924;

    public static int item_quick_call_reply = 2131558946;

    public static int item_quick_chat_reply = 2131558947;

    public static int layout_message_audio = 2131559009;

    public static int layout_message_link = 2131559010;

    public static int layout_message_received = 2131559011;

    public static int layout_message_send = 2131559012;

    public static int layout_message_typing = 2131559013;

    public static int toolbar_chat = 2131559189;
  }

  public static final class string {
    public static int btn_call_accept = 2132017403;

    public static int btn_call_reject = 2132017404;

    public static int communication_btn_location_share = 2132017521;

    public static int communication_btn_message = 2132017522;

    public static int communication_call_to_recipient = 2132017523;

    public static int communication_call_via_app = 2132017524;

    public static int communication_call_via_telephone = 2132017525;

    public static int communication_call_via_whatsapp = 2132017526;

    public static int communication_champion_has_sent_you_message = 2132017527;

    public static int communication_hint_type_message = 2132017528;

    public static int communication_incoming_call = 2132017529;

    public static int communication_person_typing = 2132017530;

    public static int communication_quick_call_personalized_message = 2132017531;

    public static int communication_text_start_discussion_with = 2132017532;

    public static int communication_title_address_to_share = 2132017533;

    public static int communication_title_call_champion = 2132017534;

    public static int communication_title_call_options = 2132017535;

    public static int communication_title_call_to = 2132017536;

    public static int communication_title_new_message = 2132017537;

    public static int notification_call_connecting = 2132018953;

    public static int notification_call_is_ongoing = 2132018954;

    public static int slide_to_cancel = 2132019149;

    public static int text_calling = 2132019675;
  }

  public static final class style {
    public static int ImagePreviewShape = 2132083067;

    public static int QuickReplyShape = 2132083131;
  }
}
