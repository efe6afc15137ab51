package com.lorrorel.intercity;

public final class R {

  public static final class drawable {
    public static int bg_transport_confirm_address = 2131230960;

    public static int bg_transport_user = 2131230961;

    public static int ic_black_billet = 2131231329;

    public static int ic_black_car = 2131231330;

    public static int ic_close_filter = 2131231378;

    public static int ic_discount = 2131231425;

    public static int ic_empty_destination = 2131231484;

    public static int ic_full_black_car = 2131231521;

    public static int ic_one_way_trip = 2131231619;

    public static int ic_round_trip = 2131231683;

    public static int ic_rounded_round_trip = 2131231684;

    public static int ic_warning = 2131231742;

    public static int intercity_home_header_bg = 2131231768;

    public static int intercity_ic_go_to_map = 2131231769;

    public static int intercity_ic_green_round_trip = 2131231770;
  }

  public static final class id {
    public static int addressSelectionView = 2131361911;

    public static int btnConfirm = 2131362050;

    public static int btnViewMap = 2131362122;

    public static int carouselView = 2131362156;

    public static int clActivateRoundTrip = 2131362189;

    public static int clAddress = 2131362197;

    public static int clBottomMain = 2131362205;

    public static int clData = 2131362227;

    public static int clHeader = 2131362250;

    public static int clInvoice = 2131362257;

    public static int clItem = 2131362258;

    public static int clItemVehicle = 2131362260;

    public static int clMain = 2131362263;

    public static int clOptimiseAndRoundTrip = 2131362281;

    public static int clPickUp = 2131362292;

    public static int clPromotion = 2131362300;

    public static int clRoot = 2131362310;

    public static int clTopDetails = 2131362331;

    public static int clUsePoint = 2131362343;

    public static int clVehicleSection = 2131362346;

    public static int connectBottom = 2131362383;

    public static int connectTop = 2131362384;

    public static int divider = 2131362510;

    public static int dividerPin = 2131362523;

    public static int dividerRoundTrip = 2131362525;

    public static int dv = 2131362548;

    public static int dvFilter = 2131362562;

    public static int gpUsePoint = 2131362815;

    public static int guidelineCenter = 2131362824;

    public static int guidelineEnd = 2131362826;

    public static int guidelineStart = 2131362828;

    public static int gvRoundTrip = 2131362857;

    public static int intercityHomeShimmer = 2131362932;

    public static int intercityShimmerItem = 2131362933;

    public static int intercity_navigation = 2131362934;

    public static int ivBack = 2131362964;

    public static int ivBg = 2131362967;

    public static int ivCity = 2131362985;

    public static int ivClear = 2131362986;

    public static int ivClose = 2131362989;

    public static int ivDown = 2131363011;

    public static int ivEdit = 2131363018;

    public static int ivFilter = 2131363039;

    public static int ivIcon = 2131363059;

    public static int ivPin = 2131363117;

    public static int ivPinMap = 2131363118;

    public static int ivSatellite = 2131363161;

    public static int ivSearch = 2131363162;

    public static int ivTargetLocation = 2131363186;

    public static int ivVehicle = 2131363196;

    public static int layoutButtonConfirm = 2131363211;

    public static int layoutConfirm = 2131363212;

    public static int layoutEmpty = 2131363217;

    public static int layoutEmptyNoRoute = 2131363219;

    public static int layoutError = 2131363221;

    public static int layoutPaymentMethod = 2131363227;

    public static int llSearch = 2131363303;

    public static int llTitle = 2131363315;

    public static int lloading = 2131363324;

    public static int mapView = 2131363338;

    public static int navHostIntercityHome = 2131363421;

    public static int navigation_address_selection = 2131363438;

    public static int navigation_destination_search = 2131363469;

    public static int navigation_intercity_home = 2131363482;

    public static int navigation_trip_booking = 2131363515;

    public static int navigation_trip_summary = 2131363517;

    public static int optionAll = 2131363565;

    public static int optionOneWayTrip = 2131363566;

    public static int optionRoundTrip = 2131363567;

    public static int radioGp = 2131363627;

    public static int radioOptionAll = 2131363628;

    public static int radioOptionOneWayTrip = 2131363629;

    public static int radioOptionRoundTrip = 2131363630;

    public static int rcvAddress = 2131363642;

    public static int rcvCities = 2131363651;

    public static int rcvInvoice = 2131363675;

    public static int rcvVehicles = 2131363715;

    public static int scRoundTrip = 2131363831;

    public static int searchView = 2131363843;

    public static int shHead = 2131363870;

    public static int shimmer = 2131363878;

    public static int spaceView = 2131363937;

    public static int svBanners = 2131363989;

    public static int svSearch = 2131363997;

    public static int swRoundTrip = 2131364009;

    public static int swpRefresh = 2131364014;

    public static int toolbar = 2131364088;

    public static int tvActiveRoundTrip = 2131364133;

    public static int tvAddress = 2131364140;

    public static int tvAll = 2131364144;

    public static int tvCity = 2131364204;

    public static int tvCount = 2131364221;

    public static int tvDiscount = 2131364277;

    public static int tvDistance = 2131364281;

    public static int tvFare = 2131364320;

    public static int tvFareBeforePromo = 2131364321;

    public static int tvFilter = 2131364328;

    public static int tvGowinDescription = 2131364344;

    public static int tvInvoice = 2131364361;

    public static int tvOneWayTrip = 2131364433;

    public static int tvPrice = 2131364494;

    public static int tvPromoDescription = 2131364513;

    public static int tvRoundTrip = 2131364548;

    public static int tvSearch = 2131364553;

    public static int tvSignRoundTrip = 2131364580;

    public static int tvSubTitle = 2131364593;

    public static int tvSubtitle = 2131364598;

    public static int tvTitle = 2131364618;

    public static int tvValue = 2131364663;

    public static int tvVehicleEta = 2131364665;

    public static int tvVehicleName = 2131364666;

    public static int tvVehicleSectionMessage = 2131364668;

    public static int tvVehicleSectionTitle = 2131364669;

    public static int vItem = 2131364697;

    public static int view = 2131364705;

    public static int view1 = 2131364706;

    public static int view2 = 2131364713;

    public static int view3 = 2131364714;

    public static int view4 = 2131364715;

    public static int view5 = 2131364716;
  }

  public static final class layout {
    public static int activity_intercity = 2131558455;

    public static int filter_dialog = 2131558643;

    public static int fragment_destination_search = 2131558667;

    public static int fragment_intercity_address_selection = 2131558682;

    public static int fragment_intercity_home = 2131558683;

    public static int fragment_intercity_trip_summary = 2131558684;

    public static int fragment_trip_booking = 2131558726;

    public static int intercity_home_shimmer = 2131558789;

    public static int intercity_item_address_dropoff_shimmer = 2131558790;

    public static int intercity_item_address_pickup_shimmer = 2131558791;

    public static int intercity_item_shimmer = 2131558792;

    public static int intercity_map_marker = 2131558793;

    public static int item_city = 2131558821;

    public static int item_intercity_confirm_invoice = 2131558884;

    public static int item_intercity_multiple_address = 2131558885;

    public static int item_intercity_vehicle = 2131558886;

    public static int layout_intercity_multiple_address = 2131559001;
  }

  public static final class navigation {
    public static int intercity_navigation = 2131820553;
  }

  public static final class string {
    public static int courier_btn_create_order = 2132017546;

    public static int filter_txt_round_trip_type = 2132018235;

    public static int intercity_activate_round_trip = 2132018599;

    public static int intercity_btn_txt_apply = 2132018600;

    public static int intercity_choose_v_txt = 2132018601;

    public static int intercity_home_header_subtitle = 2132018602;

    public static int intercity_home_header_title = 2132018603;

    public static int intercity_invoice = 2132018604;

    public static int intercity_no_destination_txt = 2132018605;

    public static int intercity_no_match_destination_txt = 2132018606;

    public static int intercity_search_text = 2132018607;

    public static int intercity_text_destination = 2132018608;

    public static int intercity_text_pickup_location = 2132018609;

    public static int intercity_title_filter = 2132018610;

    public static int intercity_trip_summary_title_map_destination = 2132018611;

    public static int intercity_trip_summary_title_map_pickup = 2132018612;

    public static int intercity_txt_activate_round_trip = 2132018613;

    public static int intercity_txt_all = 2132018614;

    public static int intercity_txt_map = 2132018615;

    public static int intercity_txt_one_way = 2132018616;

    public static int intercity_txt_round_trip = 2132018617;

    public static int intercity_txt_search = 2132018618;

    public static int intercity_vehicle_choice_txt = 2132018619;

    public static int push_message_2092 = 2132019082;

    public static int transport_btn_confirm_address = 2132019889;

    public static int transport_btn_destination_not_considered = 2132019891;

    public static int transport_title_map_destination = 2132019943;

    public static int transport_title_select_an_address = 2132019948;

    public static int txt_distance = 2132019973;

    public static int txt_price_between = 2132019974;

    public static int txt_price_from = 2132019975;

    public static int txt_price_to = 2132019976;

    public static int txt_round_trip = 2132019977;

    public static int txt_toolbar_title_intercity_trip_summary = 2132019978;
  }
}
