package com.lorrorel.dispatcher;

public final class R {
  public static final class drawable {
    public static int ic_add_dispatcher_transport = 2131231267;

    public static int ic_awesome_lock = 2131231317;

    public static int ic_bg_courier_note_img = 2131231324;

    public static int ic_call_courier = 2131231341;

    public static int ic_courier_info = 2131231396;

    public static int ic_dispatcher_transport_welcome = 2131231427;

    public static int ic_empty_dispatcher_transport = 2131231487;

    public static int ic_note_delivery = 2131231603;
  }

  public static final class id {
    public static int btnConfirm = 2131362050;

    public static int btnLoading = 2131362075;

    public static int cardNewRace = 2131362146;

    public static int cdMain = 2131362167;

    public static int clAddDetail = 2131362191;

    public static int clAddress = 2131362197;

    public static int clConfirm = 2131362220;

    public static int clDestination = 2131362228;

    public static int clGenerateCode = 2131362246;

    public static int clMain = 2131362263;

    public static int clPhone = 2131362291;

    public static int clPickup = 2131362293;

    public static int clRate = 2131362302;

    public static int clSearch = 2131362311;

    public static int clSearchLocation = 2131362314;

    public static int clUsePoint = 2131362343;

    public static int clWhereGoing = 2131362349;

    public static int clshimmerAddress = 2131362356;

    public static int cvOrderStatus = 2131362440;

    public static int cvSearchLocation = 2131362454;

    public static int dvExtraDetail = 2131362559;

    public static int dvi = 2131362575;

    public static int etRaceNote = 2131362636;

    public static int etRaceTitle = 2131362637;

    public static int etSearchLocation = 2131362643;

    public static int fSelectedAddress = 2131362719;

    public static int fshimmerAddress = 2131362769;

    public static int gpDeatinationContact = 2131362798;

    public static int gpEmptyView = 2131362802;

    public static int gpExtraDetail = 2131362803;

    public static int gpGenerateCode = 2131362804;

    public static int gpPickupContact = 2131362808;

    public static int gpSelectDiffLocation = 2131362810;

    public static int gpTripsView = 2131362814;

    public static int guidelineCenter = 2131362824;

    public static int guidelineEnd = 2131362826;

    public static int guidelineStart = 2131362828;

    public static int ivAddCourier = 2131362951;

    public static int ivBack = 2131362964;

    public static int ivCall = 2131362969;

    public static int ivCallDetail = 2131362970;

    public static int ivClear = 2131362986;

    public static int ivCourier = 2131362995;

    public static int ivCourierInfo = 2131362996;

    public static int ivDeliveryPin = 2131363005;

    public static int ivDestination = 2131363006;

    public static int ivDestinationpin = 2131363009;

    public static int ivDown = 2131363011;

    public static int ivDriverPhoto = 2131363014;

    public static int ivEditAddress = 2131363019;

    public static int ivEmptyCourier = 2131363027;

    public static int ivEmptyLocation = 2131363030;

    public static int ivEmptySearch = 2131363032;

    public static int ivLock = 2131363074;

    public static int ivLockCheck = 2131363075;

    public static int ivNotepin = 2131363096;

    public static int ivPickup = 2131363112;

    public static int ivPickuppin = 2131363115;

    public static int ivPinMap = 2131363118;

    public static int ivRate = 2131363139;

    public static int ivSatellite = 2131363161;

    public static int ivTargetLocation = 2131363186;

    public static int layoutError = 2131363221;

    public static int layoutWhereGoing = 2131363234;

    public static int llConfirmDetail = 2131363261;

    public static int llEditPhone = 2131363271;

    public static int llEmptySearch = 2131363273;

    public static int llHistory = 2131363279;

    public static int llMain = 2131363281;

    public static int lloading = 2131363324;

    public static int mapView = 2131363338;

    public static int nsView = 2131363541;

    public static int pvAddress = 2131363616;

    public static int rcvAddress = 2131363642;

    public static int rcvCourierTrips = 2131363656;

    public static int rcvSavedLocations = 2131363703;

    public static int refresh = 2131363720;

    public static int shimmelock = 2131363877;

    public static int shimmerAddress = 2131363886;

    public static int shimmerCode = 2131363889;

    public static int shimmerSelectedAddress = 2131363896;

    public static int swGenerateCode = 2131364006;

    public static int swipeView = 2131364012;

    public static int swiprRefresh = 2131364013;

    public static int toolbar = 2131364088;

    public static int tvAddress = 2131364140;

    public static int tvButton = 2131364168;

    public static int tvCodeNote = 2131364207;

    public static int tvContact = 2131364213;

    public static int tvContactPoint = 2131364215;

    public static int tvCourierInfoMsg = 2131364233;

    public static int tvCourierNote = 2131364234;

    public static int tvDeliveryMan = 2131364261;

    public static int tvDeliveryName = 2131364263;

    public static int tvDestinationAddress = 2131364269;

    public static int tvDestinationCodeActivated = 2131364270;

    public static int tvDestinationContact = 2131364271;

    public static int tvDestinationContactLabel = 2131364272;

    public static int tvDriverName = 2131364287;

    public static int tvDriverRate = 2131364289;

    public static int tvEmptyLocationMsg = 2131364300;

    public static int tvEmptySearchMsg = 2131364303;

    public static int tvEndOfRace = 2131364310;

    public static int tvGenerateCode = 2131364340;

    public static int tvMapDeliveryAddress = 2131364385;

    public static int tvMessage = 2131364398;

    public static int tvMsgEmptyCourier = 2131364407;

    public static int tvNewRace = 2131364414;

    public static int tvOptional = 2131364437;

    public static int tvPhoneLabel = 2131364475;

    public static int tvPickupAddress = 2131364482;

    public static int tvPickupCodeActivated = 2131364484;

    public static int tvPickupContact = 2131364485;

    public static int tvPickupContactLabel = 2131364486;

    public static int tvProgress = 2131364504;

    public static int tvRaceTitle = 2131364521;

    public static int tvSelectedAddress = 2131364561;

    public static int tvSelectedAddress2 = 2131364562;

    public static int tvStartOfRace = 2131364588;

    public static int tvTime = 2131364606;

    public static int tvTitle = 2131364618;

    public static int tvTripDisplayHere = 2131364645;

    public static int tvVehicleDetail = 2131364664;

    public static int viewSroll = 2131364735;
  }

  public static final class layout {
    public static int activity_dispatcher_transport_address_selection = 2131558439;

    public static int activity_dispatcher_transport_form = 2131558440;

    public static int activity_dispatcher_transport_home = 2131558441;

    public static int activity_dispatcher_transport_info = 2131558442;

    public static int dialog_dispatcher_transport_service_info = 2131558579;

    public static int item_current_dispatcher_transport_orders = 2131558843;

    public static int layout_confirm_selected_address_dispatcher_transport = 2131558987;

    public static int layout_where_going_dispatcher_transport = 2131559050;
  }

  public static final class menu {
    public static int menu_refresh = 2131689481;
  }

  public static final class string {
    public static int dispatcher_transport_arrived = 2132017640;

    public static int dispatcher_transport_completed = 2132017641;

    public static int dispatcher_transport_contact_at_destination = 2132017642;

    public static int dispatcher_transport_contact_at_point = 2132017643;

    public static int dispatcher_transport_contact_person_at_departure = 2132017644;

    public static int dispatcher_transport_contact_person_at_destination = 2132017645;

    public static int dispatcher_transport_empty_location_history = 2132017646;

    public static int dispatcher_transport_empty_search = 2132017647;

    public static int dispatcher_transport_enter_phone = 2132017648;

    public static int dispatcher_transport_general_code_note = 2132017649;

    public static int dispatcher_transport_generate_destination_code = 2132017650;

    public static int dispatcher_transport_generate_pickup_code = 2132017651;

    public static int dispatcher_transport_hint_find_address = 2132017652;

    public static int dispatcher_transport_msg_copy_phone_tooltip = 2132017653;

    public static int dispatcher_transport_msg_empty_courier = 2132017654;

    public static int dispatcher_transport_pickup_in_progress = 2132017655;

    public static int dispatcher_transport_shipping_in_progress = 2132017656;

    public static int dispatcher_transport_stitle_courier_info = 2132017657;

    public static int dispatcher_transport_stitle_form = 2132017658;

    public static int dispatcher_transport_stitle_home = 2132017659;

    public static int dispatcher_transport_text_choose_or_enter_address = 2132017660;

    public static int dispatcher_transport_text_confirm = 2132017661;

    public static int dispatcher_transport_text_contact_to_contact_person = 2132017662;

    public static int dispatcher_transport_text_courier_info_msg = 2132017663;

    public static int dispatcher_transport_text_courier_msg = 2132017664;

    public static int dispatcher_transport_text_delivery_man = 2132017665;

    public static int dispatcher_transport_text_end_of_race = 2132017666;

    public static int dispatcher_transport_text_new_race = 2132017667;

    public static int dispatcher_transport_text_note_will_be_share_with_champion = 2132017668;

    public static int dispatcher_transport_text_race_title = 2132017669;

    public static int dispatcher_transport_text_several_pickup_and_delivery = 2132017670;

    public static int dispatcher_transport_text_start_of_race = 2132017671;

    public static int dispatcher_transport_text_start_race = 2132017672;

    public static int dispatcher_transport_text_title_not_visible_to_champion = 2132017673;

    public static int dispatcher_transport_text_trip_display_here = 2132017674;

    public static int dispatcher_transport_text_trip_end_code_activated = 2132017675;

    public static int dispatcher_transport_text_trip_start_code_activated = 2132017676;

    public static int dispatcher_transport_text_welcome_courier = 2132017677;

    public static int dispatcher_transport_title_map_destination = 2132017678;

    public static int dispatcher_transport_title_map_pickup = 2132017679;

    public static int dispatcher_transport_trip_pickup_in_progress = 2132017680;

    public static int dispatcher_transport_waiting_accptance = 2132017681;

    public static int text_code_displayed_after_accept = 2132019692;

    public static int text_pin_info_destination = 2132019759;

    public static int text_pin_info_pickup = 2132019760;
  }
}
