package com.lorrorel.payment;

public final class R {

    public static final class drawable {

        public static int bg_gowin_apply = 2131230931;

        public static int bg_payment_mode = 2131230943;

        public static int gowin_ic_bg_earnings = 2131231216;

        public static int gowin_ic_points_earnings = 2131231230;

        public static int ic_add_card = 2131231263;

        public static int ic_add_cards_label = 2131231264;

        public static int ic_card_amex = 2131231351;

        public static int ic_card_diners = 2131231352;

        public static int ic_card_discover = 2131231353;

        public static int ic_card_jcb = 2131231354;

        public static int ic_card_mastercard = 2131231355;

        public static int ic_card_visa = 2131231357;

        public static int ic_empty_card_list = 2131231480;

        public static int ic_empty_entreprise = 2131231489;

        public static int ic_info_red = 2131231550;

        public static int ic_promo_code_title = 2131231660;

        public static int ic_trip_promo_fill = 2131231731;

        public static int payment_ic_add_wallet = 2131231882;

        public static int payment_ic_confirm_delete_card = 2131231883;

        public static int payment_ic_delete_card = 2131231884;

        public static int payment_ic_wallet_warning = 2131231885;
    }

    public static final class id {

        public static int bgCircle = 2131361991;

        public static int btnAddCard = 2131362026;

        public static int btnApplyPromo = 2131362036;

        public static int btnConfirm = 2131362050;

        public static int btnEnable = 2131362062;

        public static int btnSubmitLorrorelCorporate = 2131362110;

        public static int btnSubmitPayment = 2131362112;

        public static int cbChecked = 2131362159;

        public static int cbSelected = 2131362164;

        public static int clBottomMain = 2131362205;

        public static int clCard = 2131362210;

        public static int clCash = 2131362211;

        public static int clCashOnDelivery = 2131362212;

        public static int clCashOnPickUp = 2131362213;

        public static int clCorporate = 2131362223;

        public static int clGowinEarnings = 2131362249;

        public static int clMain = 2131362263;

        public static int clWallet = 2131362347;

        public static int collapsingToolbar = 2131362360;

        public static int cvAddCard = 2131362412;

        public static int divider = 2131362510;

        public static int dividerCard = 2131362514;

        public static int dividerCash = 2131362515;

        public static int dividerCashOnDelivery = 2131362516;

        public static int dividerCashOnPickUp = 2131362517;

        public static int dividerPromo = 2131362524;

        public static int dividerWallet = 2131362530;

        public static int dvPromoApply = 2131362568;

        public static int edtPromoCode = 2131362587;

        public static int emptyLayout = 2131362592;

        public static int etCardCvc = 2131362610;

        public static int etCardExp = 2131362611;

        public static int etCardNumber = 2131362612;

        public static int gowinApplyPointsView = 2131362788;

        public static int guidelineCenter = 2131362824;

        public static int guidelineEnd = 2131362826;

        public static int guidelineStart = 2131362828;

        public static int gvEmpty = 2131362840;

        public static int gvMerchants = 2131362847;

        public static int gvPromoSections = 2131362853;

        public static int ivAddCard = 2131362949;

        public static int ivCard = 2131362975;

        public static int ivCardDelete = 2131362976;

        public static int ivCardImage = 2131362977;

        public static int ivCheck = 2131362984;

        public static int ivClearPromo = 2131362988;

        public static int ivEmpty = 2131363026;

        public static int ivGowinBalanceIcon = 2131363052;

        public static int ivGowinIcon = 2131363053;

        public static int ivIcon = 2131363059;

        public static int ivPayment = 2131363107;

        public static int ivPicture = 2131363116;

        public static int ivPromoCodeTitle = 2131363132;

        public static int ivPromoIcon = 2131363133;

        public static int layoutEmptyPromo = 2131363220;

        public static int layoutError = 2131363221;

        public static int llGowin = 2131363276;

        public static int llPaymentMode = 2131363285;

        public static int llPromo = 2131363292;

        public static int llPromoCode = 2131363294;

        public static int llWallet = 2131363322;

        public static int nsView = 2131363541;

        public static int paymentModeSection = 2131363589;

        public static int rcvCards = 2131363647;

        public static int rcvMerchants = 2131363680;

        public static int rcvPromoCodes = 2131363698;

        public static int tabPayment = 2131364024;

        public static int toolbar = 2131364088;

        public static int tvCardCvc = 2131364179;

        public static int tvCardExp = 2131364180;

        public static int tvCardNo = 2131364181;

        public static int tvCardNumber = 2131364182;

        public static int tvChoosePromoCode = 2131364203;

        public static int tvCorporateAccountName = 2131364220;

        public static int tvEarnings = 2131364290;

        public static int tvEmptyMsg = 2131364301;

        public static int tvExpire = 2131364317;

        public static int tvGowinBalanceSubTitle = 2131364342;

        public static int tvGowinBalanceTitle = 2131364343;

        public static int tvGowinSubTitle = 2131364347;

        public static int tvGowinTitle = 2131364348;

        public static int tvMyCards = 2131364409;

        public static int tvPayment = 2131364467;

        public static int tvPromoCodeTitle = 2131364511;

        public static int tvPromoSubTitle = 2131364514;

        public static int tvPromoTitle = 2131364515;

        public static int tvRejectMessage = 2131364539;

        public static int tvSelectedPromo = 2131364563;

        public static int tvTitle = 2131364618;

        public static int tvWallet = 2131364673;

        public static int vpSubCategory = 2131364766;
    }

    public static final class layout {

        public static int activity_add_credit_card = 2131558428;

        public static int activity_card_management = 2131558430;

        public static int activity_choose_payment_mode = 2131558433;

        public static int dialog_card_registred_successful = 2131558554;

        public static int fragment_choose_payment_mode = 2131558659;

        public static int fragment_lorrorel_business_payment = 2131558679;

        public static int item_corporate_account = 2131558822;

        public static int item_payment_card_list = 2131558919;

        public static int payment_method_section_view = 2131559129;
    }

    public static final class string {

        public static int balance_wallet_transaction = 2132017389;

        public static int btn_save_and_choose = 2132017442;

        public static int btn_see_transaction_history = 2132017445;

        public static int ecommerce_credit_card_registered_successfully = 2132017749;

        public static int ecommerce_save_card_and_choose = 2132017815;

        public static int ecommerce_title_save_card = 2132017844;

        public static int enter_promo_code = 2132017886;

        public static int error_no_corporate_account_selected = 2132018130;

        public static int error_permission_deny_for_dial_ussd_code = 2132018134;

        public static int gowin_text_points_balance = 2132018543;

        public static int gowin_used = 2132018562;

        public static int mandatory_field = 2132018747;

        public static int msg_lorrorel_enterprise_support = 2132018858;

        public static int msg_plz_add_credit_card = 2132018866;

        public static int msg_reason_for_call_ussd_permission = 2132018870;

        public static int msg_you_not_delete_card = 2132018876;

        public static int msg_your_wallet = 2132018877;

        public static int payment_btn_add_card = 2132019011;

        public static int payment_btn_add_debit_or_credit_card = 2132019012;

        public static int payment_btn_choose_this_card = 2132019013;

        public static int payment_btn_topup_now = 2132019014;

        public static int payment_empty_promo_list_message = 2132019015;

        public static int payment_empty_promo_list_title = 2132019016;

        public static int payment_error_during_loading_cards = 2132019017;

        public static int payment_error_loading_choose_payment_methods = 2132019018;

        public static int payment_msg_add_a_card_to_choose_as_payment_method = 2132019019;

        public static int payment_msg_are_you_sure_you_want_to_remove_this_card_from_payment_method = 2132019020;

        public static int payment_msg_topup_wallet_to_use_as_payment_method = 2132019021;

        public static int payment_text_cash_on_delivery = 2132019023;

        public static int payment_text_cash_on_pick_up = 2132019024;

        public static int payment_text_selected_promo_code = 2132019025;

        public static int payment_title_delete_this_card = 2132019026;

        public static int payment_title_empty_wallet = 2132019027;

        public static int payment_title_no_card_saved = 2132019028;

        public static int popup_title_add_phonenumber = 2132019039;

        public static int tab_corporate = 2132019661;

        public static int tab_personnel = 2132019662;

        public static int text_add = 2132019666;

        public static int text_add_promo_code = 2132019670;

        public static int text_card_expires_on = 2132019681;

        public static int text_credit_card_number = 2132019700;

        public static int text_enter_amount = 2132019712;

        public static int text_payment_method = 2132019757;

        public static int text_topup = 2132019794;

        public static int topup_choose_sim_card = 2132019854;

        public static int topup_please_select_sim_card_slot_to_do_a_top_up = 2132019855;

        public static int trip_rf_stitile_choose_or_add_card = 2132019967;

        public static int trip_rf_text_add_new_card = 2132019968;

        public static int trip_rf_text_have_not_saved_card_yet = 2132019969;

        public static int trip_rf_text_my_cards = 2132019970;
    }

    public static final class style {

        public static int TabLayoutTextStyle_Payment = 2132083305;

        public static int TabLayoutTextStyle_Payment_Selection = 2132083306;

        public static int TransportTabLayoutTextStyle = 2132083707;
    }
}
