package com.lorrorel.address;

public final class R {
  public static final class drawable {
    public static int address_bg_shimmer=0x7f08009b;

    public static int address_book_ic_create_address=0x7f08009c;

    public static int address_book_ic_delete=0x7f08009d;

    public static int address_book_ic_edit=0x7f08009e;

    public static int address_book_ic_request_address=0x7f08009f;

    public static int address_book_ic_share=0x7f0800a0;

    public static int ic_address_book_pick=0x7f080225;

    public static int ic_address_book_service_courier=0x7f080226;

    public static int ic_address_book_service_digital=0x7f080227;

    public static int ic_address_book_service_food=0x7f080228;

    public static int ic_address_book_service_shop=0x7f080229;

    public static int ic_address_book_service_trip=0x7f08022a;

    public static int ic_address_book_use_destination=0x7f08022b;

    public static int ic_address_book_use_pick_up=0x7f08022c;

    public static int ic_address_requested=0x7f08022e;

    public static int ic_copy_qr_link=0x7f080297;

    public static int ic_empty_addresses=0x7f0802f7;

    public static int ic_empty_requested_addresses=0x7f080309;

    public static int ic_link_broken=0x7f080349;

    public static int ic_plus_white=0x7f0803a2;

    public static int ic_requested_address_created=0x7f0803bf;

    public static int ic_share_address=0x7f0803cc;

    public static int ic_share_requested_address=0x7f0803ce;

  }
  public static final class id {
    public static int addressSelectionView=0x7f0a0077;

    public static int address_navigation=0x7f0a0078;

    public static int btnConfirm=0x7f0a0102;

    public static int btnCreateAddress=0x7f0a0104;

    public static int btnDisable=0x7f0a0107;

    public static int btnEnable=0x7f0a010e;

    public static int btnRequestAddress=0x7f0a0129;

    public static int cbSaveContact=0x7f0a0173;

    public static int clAddress=0x7f0a0195;

    public static int clBottomMain=0x7f0a019d;

    public static int clItemInvoice=0x7f0a01d3;

    public static int clMain=0x7f0a01d7;

    public static int clMap=0x7f0a01db;

    public static int clName=0x7f0a01e2;

    public static int clPhone=0x7f0a01f3;

    public static int clRoot=0x7f0a0206;

    public static int clUsePoint=0x7f0a0227;

    public static int contactDetailsSection=0x7f0a0253;

    public static int cvBack=0x7f0a026f;

    public static int cvMap=0x7f0a0281;

    public static int delete=0x7f0a02b8;

    public static int divider=0x7f0a02ce;

    public static int dv=0x7f0a02f4;

    public static int dv2=0x7f0a02f6;

    public static int dvAmount=0x7f0a02fa;

    public static int dvTitle=0x7f0a030c;

    public static int etAddress=0x7f0a0330;

    public static int etName=0x7f0a0342;

    public static int fabOpen=0x7f0a03a2;

    public static int gpUsePoint=0x7f0a03ff;

    public static int guidelineCenter=0x7f0a0408;

    public static int guidelineEnd=0x7f0a040a;

    public static int guidelineStart=0x7f0a040c;

    public static int gvContactDetails=0x7f0a0413;

    public static int gvDelete=0x7f0a0416;

    public static int gvServices=0x7f0a042e;

    public static int gvShare=0x7f0a042f;

    public static int ivAction=0x7f0a0480;

    public static int ivAddFav=0x7f0a0489;

    public static int ivBack=0x7f0a0494;

    public static int ivClearFav=0x7f0a04ab;

    public static int ivClose=0x7f0a04ad;

    public static int ivDelete=0x7f0a04ba;

    public static int ivDown=0x7f0a04c3;

    public static int ivEdit=0x7f0a04ca;

    public static int ivGo=0x7f0a04e6;

    public static int ivIcon=0x7f0a04f3;

    public static int ivPicture=0x7f0a052c;

    public static int ivPinMap=0x7f0a052e;

    public static int ivPopUpAnchor=0x7f0a0533;

    public static int ivSatellite=0x7f0a0559;

    public static int ivShare=0x7f0a0568;

    public static int ivTargetLocation=0x7f0a0572;

    public static int layoutButtonConfirm=0x7f0a058b;

    public static int layoutEmpty=0x7f0a0591;

    public static int layoutError=0x7f0a0595;

    public static int layoutMerchantInfo=0x7f0a0599;

    public static int layoutSearch=0x7f0a059d;

    public static int llShare=0x7f0a05e9;

    public static int lloading=0x7f0a05fc;

    public static int mapView=0x7f0a060a;

    public static int modify=0x7f0a0634;

    public static int nav_host_address_home=0x7f0a0662;

    public static int navigation_address_home=0x7f0a066c;

    public static int navigation_address_request=0x7f0a066d;

    public static int navigation_address_selection=0x7f0a066e;

    public static int navigation_invalid_address_link=0x7f0a069b;

    public static int navigation_save_address=0x7f0a06af;

    public static int navigation_save_shared_address=0x7f0a06b0;

    public static int rcvAddresses=0x7f0a073b;

    public static int rcvDetails=0x7f0a074d;

    public static int share=0x7f0a0822;

    public static int swpRefresh=0x7f0a08ae;

    public static int tabAddresses=0x7f0a08b1;

    public static int toolbar=0x7f0a08f8;

    public static int tvAddNewFavAddress=0x7f0a0927;

    public static int tvAddress=0x7f0a092c;

    public static int tvCode=0x7f0a096e;

    public static int tvDelete=0x7f0a099b;

    public static int tvDesc=0x7f0a09a9;

    public static int tvDetails=0x7f0a09b2;

    public static int tvEdit=0x7f0a09c4;

    public static int tvFavAdd=0x7f0a09e4;

    public static int tvMessage=0x7f0a0a2e;

    public static int tvName=0x7f0a0a3b;

    public static int tvNumber=0x7f0a0a4b;

    public static int tvOr=0x7f0a0a56;

    public static int tvSelectContact=0x7f0a0ad0;

    public static int tvShare=0x7f0a0adc;

    public static int tvTitle=0x7f0a0b0a;

    public static int vOr=0x7f0a0b5b;

    public static int vpAddresses=0x7f0a0b99;

  }
  public static final class layout {
    public static int activity_address_home=0x7f0d001d;

    public static int dialog_add_address=0x7f0d0088;

    public static int dialog_add_contact_details_to_address=0x7f0d008a;

    public static int dialog_address_action=0x7f0d0090;

    public static int dialog_share_requested_address=0x7f0d00dc;

    public static int fragment_active_addresses=0x7f0d00f7;

    public static int fragment_address_request=0x7f0d00fa;

    public static int fragment_address_selection=0x7f0d00fb;

    public static int fragment_addresses_home=0x7f0d00fc;

    public static int fragment_invalid_address=0x7f0d011d;

    public static int fragment_requested_addresses=0x7f0d0138;

    public static int fragment_save_address=0x7f0d0139;

    public static int fragment_save_shared_address=0x7f0d013a;

    public static int item_active_address=0x7f0d018c;

    public static int item_choose_address=0x7f0d01a2;

    public static int item_requested_address=0x7f0d0228;

  }
  public static final class menu {
    public static int menu_action_address=0x7f0f0004;

    public static int menu_address_share=0x7f0f0006;

  }
  public static final class navigation {
    public static int address_navigation=0x7f110000;

  }
  public static final class string {
    public static int address_add_a_contact_optional=0x7f14003c;

    public static int address_add_an_address_for_this_place=0x7f14003d;

    public static int address_book_address_registered_successfully_message=0x7f14003e;

    public static int address_book_address_registered_successfully_title=0x7f14003f;

    public static int address_book_btn_confirm_address_and_process=0x7f140040;

    public static int address_book_btn_create_and_share_address=0x7f140041;

    public static int address_book_btn_delete_address=0x7f140042;

    public static int address_book_btn_new_address=0x7f140043;

    public static int address_book_btn_request_address=0x7f140044;

    public static int address_book_btn_save_this_address=0x7f140045;

    public static int address_book_btn_share_address=0x7f140046;

    public static int address_book_btn_share_the_address=0x7f140047;

    public static int address_book_btn_update_address=0x7f140048;

    public static int address_book_btn_use_as_delivery=0x7f140049;

    public static int address_book_btn_use_as_destination=0x7f14004a;

    public static int address_book_btn_use_as_pickup=0x7f14004b;

    public static int address_book_empty_address_list_message=0x7f14004c;

    public static int address_book_empty_address_list_title=0x7f14004d;

    public static int address_book_empty_pending_address_request_message=0x7f14004e;

    public static int address_book_empty_pending_address_request_title=0x7f14004f;

    public static int address_book_empty_search_results=0x7f140050;

    public static int address_book_link_broken_message=0x7f140051;

    public static int address_book_link_broken_title=0x7f140052;

    public static int address_book_link_copied_successfully=0x7f140053;

    public static int address_book_map_title_select_address=0x7f140054;

    public static int address_book_msg_add_person_contact_details_to_address_to_reach_champion=0x7f140055;

    public static int address_book_no_contact=0x7f140056;

    public static int address_book_save_as_default_contact=0x7f140057;

    public static int address_book_save_shared_address_message=0x7f140058;

    public static int address_book_save_shared_address_title=0x7f140059;

    public static int address_book_service_courier=0x7f14005a;

    public static int address_book_service_deliver_to_this_address=0x7f14005b;

    public static int address_book_service_digital=0x7f14005c;

    public static int address_book_service_food=0x7f14005d;

    public static int address_book_service_receive_from_this_address=0x7f14005e;

    public static int address_book_service_shop=0x7f14005f;

    public static int address_book_service_trip=0x7f140060;

    public static int address_book_tab_requested_address=0x7f140061;

    public static int address_book_tab_saved_address=0x7f140062;

    public static int address_book_text_home=0x7f140063;

    public static int address_book_text_work=0x7f140064;

    public static int address_book_title_add_contact_to_this_address=0x7f140065;

    public static int address_book_title_create=0x7f140066;

    public static int address_book_title_select_an_address=0x7f140067;

    public static int address_btn_create_address_request=0x7f140068;

    public static int address_confirmation_message_delete_address=0x7f140069;

    public static int address_confirmation_popup_title_delete_address=0x7f14006a;

    public static int address_hint_enter_name=0x7f14006b;

    public static int address_hint_enter_number=0x7f14006c;

    public static int address_request_message_about_link_generation=0x7f14006d;

    public static int address_requested_created_success_message=0x7f14006e;

    public static int address_requested_created_success_title=0x7f14006f;

    public static int address_share_address_book_message=0x7f140070;

    public static int address_share_requested_address_link_message=0x7f140071;

    public static int address_title_delivery_request_address=0x7f140072;

    public static int btn_create_new_address=0x7f14010a;

    public static int btn_re_send_request=0x7f14011a;

    public static int btn_save_address_changes=0x7f140121;

    public static int btn_share_request=0x7f140127;

    public static int feature_courier_invalid_name=0x7f140417;

    public static int hint_find_address_in_address_book=0x7f14058e;

    public static int hint_name_the_address=0x7f14058f;

    public static int share_address_request_pending_message=0x7f1407c9;

    public static int share_address_request_pending_title=0x7f1407ca;

    public static int title_address_details=0x7f140a71;

    public static int title_modify_address=0x7f140a7c;

    public static int title_my_address_book=0x7f140a7e;

    public static int transport_btn_choose_from_directory=0x7f140aae;

    public static int transport_text_or_enter_the_number=0x7f140ad8;

    public static int your_address_delete_successfully=0x7f140b1e;

    public static int your_address_update_successfully=0x7f140b1f;

  }
  public static final class style {
    public static int AddressTabLayoutTextStyle=0x7f150002;

    public static int TabLayoutTextStyle_Address=0x7f150264;

    public static int TabLayoutTextStyle_Address_Selected=0x7f150265;

  }
}
