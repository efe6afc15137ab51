package com.lorrorel.invoice;

public final class R {
  public static final class drawable {
    public static int bg_surge = 2131230958;

    public static int bg_zigzag_invoice = 2131230967;

    public static int dash_line = 2131231053;

    public static int ic_download = 2131231434;

    public static int ic_drop_up_list_arrow = 2131231439;
  }
  public static final class id {
    public static int btnSubmit = 2131362109;

    public static int btnSubmitInvoice = 2131362111;

    public static int clBottomMain = 2131362205;

    public static int clHeader = 2131362250;

    public static int clInvoice = 2131362257;

    public static int clItemInvoice = 2131362259;

    public static int clMain = 2131362263;

    public static int cvVehicle = 2131362464;

    public static int dv = 2131362548;

    public static int dvBottom = 2131362555;

    public static int dvTitle = 2131362572;

    public static int dvTop = 2131362573;

    public static int etAmount = 2131362609;

    public static int guidelineEnd = 2131362826;

    public static int guidelineStart = 2131362828;

    public static int ivClose = 2131362989;

    public static int ivIcon = 2131363059;

    public static int ivPicture = 2131363116;

    public static int ivRight = 2131363158;

    public static int ivViewInvoiceDetails = 2131363197;

    public static int rcvDetail = 2131363660;

    public static int rcvDetails = 2131363661;

    public static int rcvInvoice = 2131363675;

    public static int toolbar = 2131364088;

    public static int tvCurrency = 2131364235;

    public static int tvEstimateNote = 2131364315;

    public static int tvMsg = 2131364405;

    public static int tvOrderPrice = 2131364446;

    public static int tvPrice = 2131364494;

    public static int tvSurge = 2131364600;

    public static int tvText = 2131364605;

    public static int tvTitle = 2131364618;

    public static int view1 = 2131364706;

    public static int view2 = 2131364713;
  }
  public static final class layout {
    public static int activity_invoice_details = 2131558456;

    public static int dialog_add_tip = 2131558543;

    public static int dialog_vehicle_details = 2131558628;

    public static int item_invoice = 2131558887;

    public static int item_invoice_details = 2131558888;

    public static int item_invoice_details_header = 2131558889;

    public static int item_invoice_details_total = 2131558890;

    public static int item_invoice_header = 2131558891;

    public static int item_invoice_shimmer = 2131558892;

    public static int item_invoice_total = 2131558893;
  }
  public static final class string {
    public static int ecommerce_btn_download_invoice = 2132017736;

    public static int feature_order_management_invoice = 2132018201;

    public static int invoice_btn_give_tip_amount = 2132018620;

    public static int invoice_btn_submit_no_tip = 2132018621;

    public static int invoice_btn_submit_tip = 2132018622;

    public static int invoice_btn_tip_the_champion = 2132018623;

    public static int invoice_max_tip = 2132018624;

    public static int invoice_redesign_btn_text_close = 2132018625;

    public static int invoice_redesign_text_end_of_trip = 2132018626;

    public static int invoice_sub_title_enter_tip_amount = 2132018627;

    public static int invoice_text_high_demand = 2132018628;

    public static int invoice_text_or_select_an_amount = 2132018629;

    public static int invoice_title_tip_the_champion = 2132018630;

    public static int live_tracking_add_comment = 2132018636;

    public static int live_tracking_amount_to_pay = 2132018637;

    public static int live_tracking_code_promo = 2132018638;

    public static int live_tracking_comment_added = 2132018639;

    public static int live_tracking_end_of_delivery = 2132018642;

    public static int live_tracking_order_number = 2132018644;

    public static int live_tracking_remark = 2132018645;

    public static int live_tracking_shipping_fee = 2132018648;

    public static int live_tracking_submit_with_tip = 2132018649;

    public static int live_tracking_submit_without_trip = 2132018650;

    public static int live_tracking_subtotal = 2132018651;

    public static int live_tracking_tip_note = 2132018652;

    public static int live_tracking_tip_user = 2132018653;

    public static int live_tracking_total = 2132018654;

    public static int live_tracking_write_comment_here = 2132018662;

    public static int live_tracking_your_order_was = 2132018663;

    public static int msg_enter_valid_tip_amount = 2132018855;

    public static int text_choose_another_amount = 2132019688;

    public static int text_comment_how_you_find_merchant = 2132019693;

    public static int text_edit_tip = 2132019709;

    public static int text_invoice = 2132019727;

    public static int text_merchant_receive_your_comment = 2132019735;

    public static int text_modify = 2132019739;

    public static int text_no_pdf_app_in_device = 2132019748;

    public static int text_tip_of = 2132019790;

    public static int title_invoice_details = 2132019834;
  }
}
