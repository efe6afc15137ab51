package com.lorrorel.feedback;

public final class R {
  public static final class drawable {
    public static int bg_comment_view=2131230911;

    public static int bg_disable_rate_reason=2131230922;

    public static int bg_selected_rate_reason=2131230951;

    public static int bg_unselected_rate_reason=2131230964;

    public static int ic_amount=2131231280;

    public static int ic_arrow_next=2131231302;

    public static int ic_block_champion=2131231331;

    public static int ic_block_champion_disable=2131231332;

    public static int ic_cancelled_by=2131231350;

    public static int ic_comment=2131231381;

    public static int ic_delete_comment=2131231409;

    public static int ic_duration=2131231440;

    public static int ic_fav_champion=2131231505;

    public static int ic_fav_champion_disable=2131231506;

    public static int ic_info_fill=2131231546;

    public static int ic_rating_star=2131231665;

    public static int ic_trip_addresses_pin=2131231726;

    public static int icon_rating_avg=2131231763;

    public static int icon_rating_bad=2131231764;

    public static int icon_rating_default=2131231765;

    public static int icon_rating_disable=2131231766;

    public static int icon_rating_good=2131231767;

    public static int rating_star_disable=2131231898;

    public static int rating_star_green=2131231899;

    public static int rating_star_red=2131231900;

    public static int rating_star_yellow=2131231901;

    public static int rounded_rect_with_12_dp_radius=2131231903;
  }

  public static final class string {
    public static int add_this_champion_to_favourite=2132017211;

    public static int block_this_champion=2132017391;

    public static int feedback_btn_Rate=2132018204;

    public static int feedback_btn_back=2132018205;

    public static int feedback_btn_details=2132018206;

    public static int feedback_btn_do_not_save=2132018207;

    public static int feedback_btn_save_changes=2132018208;

    public static int feedback_btn_submit=2132018209;

    public static int feedback_canceled_by=2132018210;

    public static int feedback_cancellation_fees=2132018211;

    public static int feedback_cancelled_by_admin=2132018212;

    public static int feedback_cancelled_by_champion=2132018213;

    public static int feedback_cancelled_by_me=2132018214;

    public static int feedback_how_did_you_find_champion=2132018215;

    public static int feedback_make_at_least_one_choice=2132018216;

    public static int feedback_msg_do_you_want_to_save_changes=2132018217;

    public static int feedback_note_the_trip=2132018218;

    public static int feedback_other_problems=2132018219;

    public static int feedback_problems_with_trip=2132018220;

    public static int feedback_rate_your_champion=2132018221;

    public static int feedback_remark=2132018222;

    public static int feedback_text_add_comment=2132018223;

    public static int feedback_text_amount=2132018224;

    public static int feedback_text_arrival=2132018225;

    public static int feedback_text_do_you_want_to_save_changes=2132018226;

    public static int feedback_text_duration=2132018227;

    public static int feedback_text_experience_with_trip=2132018228;

    public static int feedback_write_comment_here=2132018229;

    public static int feedback_you_don_t_rate_this_trip=2132018230;

    public static int msg_give_ratting=2132018857;

    public static int remove_this_champion_to_favourite=2132019098;

    public static int unblock_this_champion=2132019979;
  }

  public static final class layout {
    public static int comment_view=2131558505;

    public static int dialog_category_selection=2131558558;

    public static int dialog_feedback=2131558586;

    public static int dialog_reason_selection=2131558613;

    public static int item_feedback_tag=2131558876;

    public static int item_feedback_tag_shimmer=2131558877;

    public static int item_reason_category=2131558949;

    public static int item_reason_category_shimmer=2131558950;

    public static int layout_address_view_without_pin=2131558982;

    public static int layout_trip_addresses=2131559043;

    public static int rating_view=2131559132;

    public static int view_fav_block_champion=2131559210;

    public static int view_star_rating=2131559218;
  }

  public static final class id {
    public static int btnBack=2131362038;

    public static int btnFeedBackDone=2131362065;

    public static int btnValidate=2131362120;

    public static int clAddComment=2131362190;

    public static int clAddress=2131362197;

    public static int clBottomMain=2131362205;

    public static int clComment=2131362219;

    public static int clFavBlock=2131362236;

    public static int clReviewTag=2131362309;

    public static int divider=2131362510;

    public static int dividerShimmer=2131362526;

    public static int dv=2131362548;

    public static int dvCategory=2131362556;

    public static int dvTitle=2131362572;

    public static int faceRatingView=2131362724;

    public static int gpCategoryList=2131362796;

    public static int gpNoRate=2131362806;

    public static int ivCategory=2131362980;

    public static int ivCategoryShimmer=2131362982;

    public static int ivClose=2131362989;

    public static int ivDeleteComment=2131363004;

    public static int ivDriverImage=2131363013;

    public static int ivEditComment=2131363021;

    public static int ivIcon=2131363059;

    public static int ivNext=2131363093;

    public static int ivNextShimmer=2131363095;

    public static int ivPinView=2131363119;

    public static int ivRateFive=2131363140;

    public static int ivRateFour=2131363141;

    public static int ivRateOne=2131363143;

    public static int ivRateThree=2131363145;

    public static int ivRateTwo=2131363146;

    public static int llBottom=2131363251;

    public static int llComment=2131363259;

    public static int llDestinationAddress=2131363268;

    public static int llPickupAddress=2131363288;

    public static int llRatingView=2131363297;

    public static int llReasons=2131363298;

    public static int nsView=2131363541;

    public static int rcvCategory=2131363649;

    public static int rcvReasons=2131363701;

    public static int rvFamousReasons=2131363817;

    public static int shimmerCategory=2131363888;

    public static int shimmerReasons=2131363894;

    public static int swFavBlock=2131364004;

    public static int tvAddress=2131364140;

    public static int tvAddressLabel=2131364141;

    public static int tvCategoryName=2131364191;

    public static int tvCategoryNameShimmer=2131364192;

    public static int tvChampionDetail=2131364195;

    public static int tvComment=2131364208;

    public static int tvOtherProblems=2131364448;

    public static int tvReviewTag=2131364545;

    public static int tvReviewsLabel=2131364546;

    public static int tvReviewsTitle=2131364547;

    public static int tvStarStatus=2131364584;

    public static int tvText=2131364605;

    public static int tvTime=2131364606;

    public static int tvTitle=2131364618;
  }
}
