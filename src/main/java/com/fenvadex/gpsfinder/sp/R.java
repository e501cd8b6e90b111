package com.fenvadex.gpsfinder.sp;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
  }

  public static final class color {
    private color() {}

    public static final int bgcolor = 0x7f060021;

    public static final int black = 0x7f060022;

    public static final int colorAccent = 0x7f060035;

    public static final int colorError = 0x7f060036;

    public static final int colorInfo = 0x7f060037;

    public static final int colorPrimary = 0x7f060038;

    public static final int colorPrimaryDark = 0x7f060039;

    public static final int colorSuccess = 0x7f06003a;

    public static final int colorWarning = 0x7f06003b;

    public static final int colorWhite = 0x7f06003c;

    public static final int color_purple = 0x7f06003d;

    public static final int dialog_bg_color = 0x7f06006f;

    public static final int dialog_button_normal_color = 0x7f060070;

    public static final int dialog_button_press_color = 0x7f060071;

    public static final int dialog_button_text_color = 0x7f060072;

    public static final int dialog_button_text_select_color = 0x7f060073;

    public static final int dialog_header_color = 0x7f060074;

    public static final int dialog_message_color = 0x7f060075;

    public static final int eu_consent__button_stroke_color = 0x7f06007c;

    public static final int eu_consent_black = 0x7f06007d;

    public static final int eu_consent_button_normal_color = 0x7f06007e;

    public static final int eu_consent_button_press_color = 0x7f06007f;

    public static final int eu_consent_dialog_bg_color = 0x7f060080;

    public static final int eu_consent_dialog_button_normal_color = 0x7f060081;

    public static final int eu_consent_dialog_button_press_color = 0x7f060082;

    public static final int eu_consent_dialog_button_text_color = 0x7f060083;

    public static final int eu_consent_dialog_button_text_select_color = 0x7f060084;

    public static final int eu_consent_dialog_header_color = 0x7f060085;

    public static final int eu_consent_dialog_message_color = 0x7f060086;

    public static final int eu_consent_material_blue = 0x7f060087;

    public static final int eu_consent_material_green = 0x7f060088;

    public static final int eu_consent_material_red = 0x7f060089;

    public static final int eu_consent_mywork_bg_normal = 0x7f06008a;

    public static final int eu_consent_mywork_bg_pressed = 0x7f06008b;

    public static final int eu_consent_native_ad_text_bg = 0x7f06008c;

    public static final int eu_consent_native_ad_txt_border_color = 0x7f06008d;

    public static final int eu_consent_native_border_color = 0x7f06008e;

    public static final int eu_consent_native_install_btn_color = 0x7f06008f;

    public static final int eu_consent_native_install_btn_press_color = 0x7f060090;

    public static final int eu_consent_native_off_white_color = 0x7f060091;

    public static final int eu_consent_native_text_color_summery = 0x7f060092;

    public static final int eu_consent_native_text_color_title = 0x7f060093;

    public static final int eu_consent_rel_press_color = 0x7f060094;

    public static final int eu_consent_setting_rel_press_color = 0x7f060095;

    public static final int eu_consent_setting_text_color_summery = 0x7f060096;

    public static final int eu_consent_setting_text_color_title = 0x7f060097;

    public static final int eu_consent_setting_view_color = 0x7f060098;

    public static final int eu_consent_start_bg_normal = 0x7f060099;

    public static final int eu_consent_start_bg_pressed = 0x7f06009a;

    public static final int eu_consent_text_color = 0x7f06009b;

    public static final int eu_consent_text_color_summery = 0x7f06009c;

    public static final int eu_consent_text_color_title = 0x7f06009d;

    public static final int eu_consent_text_hint_color = 0x7f06009e;

    public static final int eu_consent_transparent = 0x7f06009f;

    public static final int eu_consent_view_color = 0x7f0600a0;

    public static final int eu_consent_white = 0x7f0600a1;

    public static final int exit_dialog_bg_color = 0x7f0600a2;

    public static final int exit_dialog_cancel_button_color = 0x7f0600a3;

    public static final int exit_dialog_cancel_button_press_color = 0x7f0600a4;

    public static final int exit_dialog_cancel_button_text_color = 0x7f0600a5;

    public static final int exit_dialog_continue_button_color = 0x7f0600a6;

    public static final int exit_dialog_continue_button_press_color = 0x7f0600a7;

    public static final int exit_dialog_continue_button_stroke_color = 0x7f0600a8;

    public static final int exit_dialog_continue_button_text_color = 0x7f0600a9;

    public static final int exit_dialog_header_bg_color = 0x7f0600aa;

    public static final int exit_dialog_header_text_color = 0x7f0600ab;

    public static final int exit_dialog_message_text_color = 0x7f0600ac;

    public static final int exit_header_text_color = 0x7f0600ad;

    public static final int exit_white_press = 0x7f0600ae;

    public static final int exit_white_transparent = 0x7f0600af;

    public static final int native_ad_text_bg = 0x7f060342;

    public static final int native_ad_text_bg_color = 0x7f060343;

    public static final int native_ad_txt_border_color = 0x7f060344;

    public static final int native_bg_color = 0x7f060345;

    public static final int native_border_color = 0x7f060346;

    public static final int native_install_btn_color = 0x7f060347;

    public static final int native_install_btn_press_color = 0x7f060348;

    public static final int native_off_white_color = 0x7f060349;

    public static final int native_rating_empty_color = 0x7f06034a;

    public static final int native_rating_fill_color = 0x7f06034b;

    public static final int native_text_color_summery = 0x7f06034c;

    public static final int native_text_color_title = 0x7f06034d;

    public static final int rate_dialog_bg_color = 0x7f060359;

    public static final int rate_dialog_cancel_button_normal_color = 0x7f06035a;

    public static final int rate_dialog_cancel_button_press_color = 0x7f06035b;

    public static final int rate_dialog_cancel_button_text_color = 0x7f06035c;

    public static final int rate_dialog_continue_button_normal_color = 0x7f06035d;

    public static final int rate_dialog_continue_button_press_color = 0x7f06035e;

    public static final int rate_dialog_continue_button_text_color = 0x7f06035f;

    public static final int rate_dialog_header_bg_color = 0x7f060360;

    public static final int rate_dialog_header_text_color = 0x7f060361;

    public static final int rate_dialog_message_text_color = 0x7f060362;

    public static final int transparent = 0x7f060371;

    public static final int transprent = 0x7f060372;

    public static final int txt_purple = 0x7f060373;

    public static final int white = 0x7f060374;
  }

  public static final class dimen {
    private dimen() {}

    public static final int ad_banner_height = 0x7f070349;

    public static final int ad_bottom_margin = 0x7f07034a;

    public static final int ad_choices_icon_height = 0x7f07034b;

    public static final int ad_choices_icon_width = 0x7f07034c;

    public static final int ad_margin_below = 0x7f07034d;

    public static final int ad_native_banner_height = 0x7f07034e;

    public static final int ad_native_height = 0x7f07034f;

    public static final int ad_rectangle_height = 0x7f070350;

    public static final int ad_side_margin = 0x7f070351;

    public static final int dialog_button_height = 0x7f070391;

    public static final int dialog_button_rel_height = 0x7f070392;

    public static final int dialog_button_text_size = 0x7f070393;

    public static final int dialog_button_width = 0x7f070394;

    public static final int dialog_header_text_size = 0x7f070395;

    public static final int dialog_message_text_size = 0x7f070396;

    public static final int eu_consent_dialog_margin_left = 0x7f070399;

    public static final int eu_consent_dialog_margin_right = 0x7f07039a;

    public static final int eu_consent_effect_thumb_padding = 0x7f07039b;

    public static final int eu_consent_effect_thumb_paddingleft = 0x7f07039c;

    public static final int eu_consent_setting_card_height = 0x7f07039d;

    public static final int eu_consent_setting_rel_height = 0x7f07039e;

    public static final int eu_consent_setting_text_size_summary = 0x7f07039f;

    public static final int eu_consent_setting_text_size_title = 0x7f0703a0;

    public static final int eu_consent_setting_view_height = 0x7f0703a1;

    public static final int eu_dialog_margin_left = 0x7f0703a2;

    public static final int eu_dialog_margin_right = 0x7f0703a3;

    public static final int exit_screen_button_height = 0x7f0703a4;

    public static final int exit_screen_button_rel_height = 0x7f0703a5;

    public static final int exit_screen_button_text_size = 0x7f0703a6;

    public static final int exit_screen_button_width = 0x7f0703a7;

    public static final int exit_screen_header_text_size = 0x7f0703a8;

    public static final int exit_screen_message_text_size = 0x7f0703a9;

    public static final int fb_ad_left_margin = 0x7f0703ad;

    public static final int fb_ad_right_margin = 0x7f0703ae;

    public static final int fb_ad_top_margin = 0x7f0703af;

    public static final int fb_ads_below_margin = 0x7f0703b0;

    public static final int fb_ads_side_margin = 0x7f0703b1;

    public static final int fb_native_stroke_size = 0x7f0703b2;

    public static final int normalPadding = 0x7f07062c;

    public static final int setting_rel_height = 0x7f07063c;

    public static final int setting_text_margin_left = 0x7f07063d;

    public static final int setting_text_size_summary = 0x7f07063e;

    public static final int setting_text_size_title = 0x7f07063f;

    public static final int setting_view_height = 0x7f070640;
  }

  public static final class drawable {
    private drawable() {}

    public static final int arrow = 0x7f08007b;

    public static final int background_rectangle_1 = 0x7f08007e;

    public static final int background_tr = 0x7f08007f;

    public static final int bookmark_selector = 0x7f080080;

    public static final int btn_bg = 0x7f080081;

    public static final int button_blue = 0x7f08008a;

    public static final int circular_shape = 0x7f08008b;

    public static final int custom_switch_thumb = 0x7f0800a1;

    public static final int custom_toast_error_background = 0x7f0800a2;

    public static final int custom_toast_info_background = 0x7f0800a3;

    public static final int custom_toast_success_background = 0x7f0800a4;

    public static final int custom_toast_warn_background = 0x7f0800a5;

    public static final int dialog_background = 0x7f0800ab;

    public static final int dialog_background_dark = 0x7f0800ac;

    public static final int dialog_button_normal = 0x7f0800ad;

    public static final int dialog_button_press = 0x7f0800ae;

    public static final int dialog_button_selector = 0x7f0800af;

    public static final int dialog_button_text_selector = 0x7f0800b0;

    public static final int dialog_layout_corner = 0x7f0800b1;

    public static final int eu_consent_button_normal = 0x7f0800b2;

    public static final int eu_consent_button_press = 0x7f0800b3;

    public static final int eu_consent_button_selector = 0x7f0800b4;

    public static final int eu_consent_dialog_background = 0x7f0800b5;

    public static final int eu_consent_dialog_background_dark = 0x7f0800b6;

    public static final int eu_consent_dialog_button_normal = 0x7f0800b7;

    public static final int eu_consent_dialog_button_press = 0x7f0800b8;

    public static final int eu_consent_dialog_button_selector = 0x7f0800b9;

    public static final int eu_consent_dialog_button_text_selector = 0x7f0800ba;

    public static final int eu_consent_ic_stat_notify = 0x7f0800bb;

    public static final int eu_consent_round_loading = 0x7f0800bc;

    public static final int eu_consent_round_progress = 0x7f0800bd;

    public static final int eu_consent_setting_rel_selector = 0x7f0800be;

    public static final int eu_consent_splash_skip_button_normal = 0x7f0800bf;

    public static final int eu_consent_splash_skip_button_press = 0x7f0800c0;

    public static final int eu_consent_splash_skip_button_selector = 0x7f0800c1;

    public static final int exit_bg = 0x7f0800c2;

    public static final int exit_screen_button_no_normal = 0x7f0800c3;

    public static final int exit_screen_button_no_press = 0x7f0800c4;

    public static final int exit_screen_button_no_selector = 0x7f0800c5;

    public static final int exit_screen_button_normal = 0x7f0800c6;

    public static final int exit_screen_button_press = 0x7f0800c7;

    public static final int exit_screen_button_selector = 0x7f0800c8;

    public static final int exit_screen_white_rounded_bg = 0x7f0800c9;

    public static final int ic_add_location = 0x7f0800cc;

    public static final int ic_add_new_location = 0x7f0800cd;

    public static final int ic_ads = 0x7f0800ce;

    public static final int ic_atm = 0x7f0800d0;

    public static final int ic_back = 0x7f0800d1;

    public static final int ic_bank = 0x7f0800d2;

    public static final int ic_book_store = 0x7f0800d3;

    public static final int ic_bookmark = 0x7f0800d4;

    public static final int ic_bus_station = 0x7f0800d5;

    public static final int ic_cafe = 0x7f0800d6;

    public static final int ic_check = 0x7f0800dd;

    public static final int ic_check_circle_white_24dp = 0x7f0800de;

    public static final int ic_copy = 0x7f0800e2;

    public static final int ic_doctor = 0x7f0800e3;

    public static final int ic_driving_route = 0x7f0800e4;

    public static final int ic_edit = 0x7f0800e5;

    public static final int ic_error_white_24dp = 0x7f0800e6;

    public static final int ic_exit_logo = 0x7f0800e7;

    public static final int ic_favorite = 0x7f0800e8;

    public static final int ic_full_screen = 0x7f0800e9;

    public static final int ic_gas_station = 0x7f0800ea;

    public static final int ic_gym = 0x7f0800eb;

    public static final int ic_hospital = 0x7f0800ec;

    public static final int ic_info = 0x7f0800ed;

    public static final int ic_info_white_24dp = 0x7f0800ee;

    public static final int ic_launcher_background = 0x7f0800f0;

    public static final int ic_launcher_foreground = 0x7f0800f1;

    public static final int ic_location_finder = 0x7f0800f2;

    public static final int ic_lodging = 0x7f0800f3;

    public static final int ic_map_location = 0x7f0800f7;

    public static final int ic_map_mode = 0x7f0800f8;

    public static final int ic_map_places = 0x7f0800f9;

    public static final int ic_map_settings = 0x7f0800fa;

    public static final int ic_medical_store = 0x7f0800fb;

    public static final int ic_navigation = 0x7f080100;

    public static final int ic_near_by = 0x7f080101;

    public static final int ic_off = 0x7f080102;

    public static final int ic_on = 0x7f080103;

    public static final int ic_painter = 0x7f080104;

    public static final int ic_police = 0x7f080105;

    public static final int ic_postoffice = 0x7f080106;

    public static final int ic_remove = 0x7f080107;

    public static final int ic_restaurant = 0x7f080108;

    public static final int ic_route_finder = 0x7f080109;

    public static final int ic_save = 0x7f08010a;

    public static final int ic_save_location = 0x7f08010b;

    public static final int ic_savelocation = 0x7f08010c;

    public static final int ic_school = 0x7f08010d;

    public static final int ic_share = 0x7f08010f;

    public static final int ic_splash_icon = 0x7f080110;

    public static final int ic_supermarket = 0x7f080112;

    public static final int ic_take_screenshot = 0x7f080114;

    public static final int ic_track_location_list = 0x7f080115;

    public static final int ic_track_map_location = 0x7f080116;

    public static final int ic_train_station = 0x7f080117;

    public static final int ic_un_favorite = 0x7f080118;

    public static final int ic_uncheck = 0x7f080119;

    public static final int ic_warning_white_24dp = 0x7f08011a;

    public static final int native_ad_background = 0x7f080157;

    public static final int native_ad_text_bg = 0x7f080158;

    public static final int native_ad_text_border = 0x7f080159;

    public static final int native_install_btn_normal = 0x7f08015a;

    public static final int native_install_btn_press = 0x7f08015b;

    public static final int native_install_btn_selector = 0x7f08015c;

    public static final int rate_dialog_cancel_button_normal = 0x7f08016d;

    public static final int rate_dialog_cancel_button_press = 0x7f08016e;

    public static final int rate_dialog_cancel_button_selector = 0x7f08016f;

    public static final int rate_dialog_continue_button_normal = 0x7f080170;

    public static final int rate_dialog_continue_button_press = 0x7f080171;

    public static final int rate_dialog_continue_button_selector = 0x7f080172;

    public static final int rec_map_dialog = 0x7f080173;

    public static final int rectangle_border = 0x7f080174;

    public static final int rectangle_border_edit = 0x7f080175;

    public static final int rectangle_border_near = 0x7f080176;

    public static final int rectangle_perpal = 0x7f080177;

    public static final int rectangle_perpal1 = 0x7f080178;

    public static final int rectshapetwo = 0x7f080179;

    public static final int reminder = 0x7f08017a;

    public static final int round_loading = 0x7f08017b;

    public static final int round_progress = 0x7f08017c;

    public static final int setting_rel_selector = 0x7f08017d;
  }

  public static final class font {
    private font() {}

    public static final int dm_sans_bold = 0x7f090000;

    public static final int mulish_bold = 0x7f090001;

    public static final int mulish_medium = 0x7f090002;

    public static final int roboto_bold = 0x7f090003;

    public static final int roboto_medium = 0x7f090004;

    public static final int roboto_regular = 0x7f090005;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser = 0x7f0a0047;

    public static final int ad_app_icon = 0x7f0a0048;

    public static final int ad_body = 0x7f0a0049;

    public static final int ad_call_to_action = 0x7f0a004a;

    public static final int ad_headline = 0x7f0a004b;

    public static final int ad_layout = 0x7f0a004c;

    public static final int ad_media = 0x7f0a004d;

    public static final int ad_price = 0x7f0a004e;

    public static final int ad_stars = 0x7f0a004f;

    public static final int ad_store = 0x7f0a0050;

    public static final int app_exit_btn_no = 0x7f0a005d;

    public static final int app_exit_btn_yes = 0x7f0a005e;

    public static final int app_exit_lbl_header_exit = 0x7f0a005f;

    public static final int app_exit_lbl_no = 0x7f0a0060;

    public static final int app_exit_lbl_yes = 0x7f0a0061;

    public static final int app_exit_rel_header = 0x7f0a0062;

    public static final int app_exit_rel_message = 0x7f0a0063;

    public static final int app_exit_rel_top = 0x7f0a0064;

    public static final int btn_close = 0x7f0a007d;

    public static final int btn_copy_add = 0x7f0a007e;

    public static final int btn_copy_coordintes = 0x7f0a007f;

    public static final int btn_delete = 0x7f0a0080;

    public static final int btn_edit = 0x7f0a0081;

    public static final int btn_finish = 0x7f0a0082;

    public static final int btn_ok = 0x7f0a0083;

    public static final int btn_save = 0x7f0a0084;

    public static final int btn_share = 0x7f0a0085;

    public static final int btn_start = 0x7f0a0086;

    public static final int btn_stop = 0x7f0a0087;

    public static final int btn_update = 0x7f0a0088;

    public static final int dialog_conform_btn_no = 0x7f0a00bf;

    public static final int dialog_conform_btn_yes = 0x7f0a00c0;

    public static final int dialog_conform_button_layout = 0x7f0a00c1;

    public static final int dialog_conform_header_layout = 0x7f0a00c2;

    public static final int dialog_conform_main_layout = 0x7f0a00c3;

    public static final int dialog_conform_message_layout = 0x7f0a00c4;

    public static final int dialog_conform_txt_header = 0x7f0a00c5;

    public static final int dialog_conform_txt_message = 0x7f0a00c6;

    public static final int dialog_loading_message_layout = 0x7f0a00c7;

    public static final int dialog_loading_rel_main = 0x7f0a00c8;

    public static final int dialog_loading_txt_message = 0x7f0a00c9;

    public static final int dialog_rate_animation_view = 0x7f0a00ca;

    public static final int dialog_rate_btn_cancel = 0x7f0a00cb;

    public static final int dialog_rate_btn_continue = 0x7f0a00cc;

    public static final int dialog_rate_rel_buttons = 0x7f0a00cd;

    public static final int dialog_rate_rel_header = 0x7f0a00ce;

    public static final int dialog_rate_rel_message = 0x7f0a00cf;

    public static final int dialog_rate_txt_header = 0x7f0a00d0;

    public static final int dialog_rate_txt_message = 0x7f0a00d1;

    public static final int ed_address = 0x7f0a00e6;

    public static final int ed_description = 0x7f0a00e7;

    public static final int ed_destination = 0x7f0a00e8;

    public static final int ed_lang = 0x7f0a00e9;

    public static final int ed_lat = 0x7f0a00ea;

    public static final int ed_latitude = 0x7f0a00eb;

    public static final int ed_longitude = 0x7f0a00ec;

    public static final int ed_name = 0x7f0a00ed;

    public static final int empty = 0x7f0a00f3;

    public static final int exit_img_logo = 0x7f0a00fb;

    public static final int ftm_map = 0x7f0a010f;

    public static final int icon = 0x7f0a0126;

    public static final int img3 = 0x7f0a012d;

    public static final int img_delete = 0x7f0a012e;

    public static final int img_fav = 0x7f0a012f;

    public static final int img_fullscreen = 0x7f0a0130;

    public static final int img_fullscreen1 = 0x7f0a0131;

    public static final int img_hybrid = 0x7f0a0132;

    public static final int img_icon = 0x7f0a0133;

    public static final int img_info = 0x7f0a0134;

    public static final int img_normal = 0x7f0a0135;

    public static final int img_satellite = 0x7f0a0136;

    public static final int img_sp = 0x7f0a0137;

    public static final int img_terrain = 0x7f0a0138;

    public static final int info_lbl_header = 0x7f0a013d;

    public static final int info_rel_header = 0x7f0a013e;

    public static final int iv_ads = 0x7f0a0143;

    public static final int license_rel_header = 0x7f0a014b;

    public static final int license_web_view = 0x7f0a014c;

    public static final int lin_main_data = 0x7f0a014e;

    public static final int linearLayout = 0x7f0a0152;

    public static final int listView = 0x7f0a0154;

    public static final int ll1 = 0x7f0a0156;

    public static final int ll2 = 0x7f0a0157;

    public static final int ll_add = 0x7f0a0158;

    public static final int ll_address = 0x7f0a0159;

    public static final int ll_address_bar = 0x7f0a015a;

    public static final int ll_cancel = 0x7f0a015b;

    public static final int ll_fullscreen_off = 0x7f0a015c;

    public static final int ll_fuulscreen_on = 0x7f0a015d;

    public static final int ll_lat_long = 0x7f0a015e;

    public static final int ll_nevi = 0x7f0a015f;

    public static final int ll_no = 0x7f0a0160;

    public static final int ll_no_delete = 0x7f0a0161;

    public static final int ll_ok = 0x7f0a0162;

    public static final int ll_yes = 0x7f0a0163;

    public static final int ll_yes_delete = 0x7f0a0164;

    public static final int main = 0x7f0a0167;

    public static final int main_destination = 0x7f0a0168;

    public static final int map = 0x7f0a0169;

    public static final int native_ad_layout = 0x7f0a01a6;

    public static final int privacy_web_view = 0x7f0a01df;

    public static final int rec_add_font = 0x7f0a01e4;

    public static final int rec_fav_item = 0x7f0a01e5;

    public static final int rec_nearby = 0x7f0a01e6;

    public static final int rec_track_location = 0x7f0a01e7;

    public static final int rel_banner = 0x7f0a01e9;

    public static final int rel_full = 0x7f0a01ea;

    public static final int rel_main = 0x7f0a01eb;

    public static final int rel_rect_banner = 0x7f0a01ec;

    public static final int rel_root = 0x7f0a01ed;

    public static final int rel_wait = 0x7f0a01ee;

    public static final int relativeLayout = 0x7f0a01ef;

    public static final int rl_act = 0x7f0a01f8;

    public static final int round_progress = 0x7f0a01f9;

    public static final int setting_lbl_ad_free = 0x7f0a0214;

    public static final int setting_lbl_license = 0x7f0a0215;

    public static final int setting_lbl_privacy = 0x7f0a0216;

    public static final int setting_lbl_rate_us = 0x7f0a0217;

    public static final int setting_lbl_share_app = 0x7f0a0218;

    public static final int setting_lbl_user_consent = 0x7f0a0219;

    public static final int setting_lbl_version = 0x7f0a021a;

    public static final int setting_main_layout = 0x7f0a021b;

    public static final int setting_other_layout = 0x7f0a021c;

    public static final int setting_rel_ad_free = 0x7f0a021d;

    public static final int setting_rel_license = 0x7f0a021e;

    public static final int setting_rel_privacy = 0x7f0a021f;

    public static final int setting_rel_rate_us = 0x7f0a0220;

    public static final int setting_rel_share_app = 0x7f0a0221;

    public static final int setting_rel_user_consent = 0x7f0a0222;

    public static final int setting_rel_version = 0x7f0a0223;

    public static final int setting_txt_version = 0x7f0a0224;

    public static final int setting_view_1 = 0x7f0a0225;

    public static final int setting_view_2 = 0x7f0a0226;

    public static final int setting_view_3 = 0x7f0a0227;

    public static final int setting_view_4 = 0x7f0a0228;

    public static final int setting_view_5 = 0x7f0a0229;

    public static final int setting_view_6 = 0x7f0a022a;

    public static final int stickyView = 0x7f0a024f;

    public static final int sw_app_location_url = 0x7f0a0255;

    public static final int sw_copy_full_url = 0x7f0a0256;

    public static final int sw_display_address = 0x7f0a0257;

    public static final int sw_display_coordinates_url = 0x7f0a0258;

    public static final int sw_display_location_name = 0x7f0a0259;

    public static final int sw_display_map = 0x7f0a025a;

    public static final int sw_display_time = 0x7f0a025b;

    public static final int sw_show_add = 0x7f0a025c;

    public static final int sw_show_full_add = 0x7f0a025d;

    public static final int sw_timestamp = 0x7f0a025e;

    public static final int sw_zoom_map = 0x7f0a025f;

    public static final int text = 0x7f0a026f;

    public static final int tv_desc = 0x7f0a0292;

    public static final int tv_name = 0x7f0a0293;

    public static final int txt = 0x7f0a0294;

    public static final int txt_address = 0x7f0a0295;

    public static final int txt_cancel = 0x7f0a0296;

    public static final int txt_description = 0x7f0a0297;

    public static final int txt_end_latlang = 0x7f0a0298;

    public static final int txt_hybrid = 0x7f0a0299;

    public static final int txt_lat = 0x7f0a029a;

    public static final int txt_location_name = 0x7f0a029b;

    public static final int txt_long = 0x7f0a029c;

    public static final int txt_map_mode = 0x7f0a029d;

    public static final int txt_name = 0x7f0a029e;

    public static final int txt_normal = 0x7f0a029f;

    public static final int txt_satellite = 0x7f0a02a0;

    public static final int txt_st_latlang = 0x7f0a02a1;

    public static final int txt_terrain = 0x7f0a02a2;

    public static final int txt_track_name = 0x7f0a02a3;

    public static final int txt_type = 0x7f0a02a4;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_book_mark = 0x7f0d001c;

    public static final int activity_driving_route = 0x7f0d001d;

    public static final int activity_exit = 0x7f0d001e;

    public static final int activity_home = 0x7f0d001f;

    public static final int activity_info = 0x7f0d0020;

    public static final int activity_input_coordinates = 0x7f0d0021;

    public static final int activity_license = 0x7f0d0022;

    public static final int activity_list_all_track_data = 0x7f0d0023;

    public static final int activity_list_near_by = 0x7f0d0024;

    public static final int activity_location_finder = 0x7f0d0025;

    public static final int activity_location_finder_maps = 0x7f0d0026;

    public static final int activity_map_location = 0x7f0d0027;

    public static final int activity_maps = 0x7f0d0028;

    public static final int activity_my_places = 0x7f0d0029;

    public static final int activity_near_by = 0x7f0d002a;

    public static final int activity_near_maps = 0x7f0d002b;

    public static final int activity_privacy_policy = 0x7f0d002c;

    public static final int activity_route_finder = 0x7f0d002d;

    public static final int activity_save_map_location = 0x7f0d002e;

    public static final int activity_settings = 0x7f0d002f;

    public static final int activity_sp = 0x7f0d0030;

    public static final int activity_track_map_location = 0x7f0d0031;

    public static final int activity_track_view_map = 0x7f0d0032;

    public static final int activity_update_save_location = 0x7f0d0033;

    public static final int bookmark_location_map_layout = 0x7f0d0035;

    public static final int custom_toast_container = 0x7f0d0039;

    public static final int delete_dialog = 0x7f0d003a;

    public static final int dialog_loading = 0x7f0d004a;

    public static final int dialog_rate = 0x7f0d004b;

    public static final int dialog_rate_us = 0x7f0d004c;

    public static final int inputcoordinatesdialog = 0x7f0d0050;

    public static final int layout_banner_ad = 0x7f0d0051;

    public static final int layout_card_nearby = 0x7f0d0052;

    public static final int layout_info_ad = 0x7f0d0053;

    public static final int layout_native_ad = 0x7f0d0054;

    public static final int layout_native_advance = 0x7f0d0055;

    public static final int layout_rect_ad_handle = 0x7f0d0056;

    public static final int list_row = 0x7f0d0057;

    public static final int map_mode_layout = 0x7f0d005d;

    public static final int save_location_map_layout = 0x7f0d009c;

    public static final int track_location_layout = 0x7f0d00a5;

    public static final int track_nm_dialog = 0x7f0d00a6;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;
  }

  public static final class raw {
    private raw() {}

    public static final int notices = 0x7f110020;

    public static final int rate_us_animation = 0x7f110021;
  }

  public static final class string {
    private string() {}

    public static final int action_remove_ads = 0x7f12001b;

    public static final int ad_attribution = 0x7f12001c;

    public static final int ad_free = 0x7f12001d;

    public static final int admob_app_id = 0x7f12001e;

    public static final int admob_consent = 0x7f12001f;

    public static final int app_name = 0x7f120021;

    public static final int background_color = 0x7f120022;

    public static final int default_message = 0x7f120053;

    public static final int eu_consent_change_setting = 0x7f120057;

    public static final int eu_consent_no = 0x7f120058;

    public static final int eu_consent_question = 0x7f120059;

    public static final int eu_consent_text = 0x7f12005a;

    public static final int eu_consent_title = 0x7f12005b;

    public static final int eu_consent_yes = 0x7f12005c;

    public static final int exit_message = 0x7f12005d;

    public static final int fb_icon_desc = 0x7f120064;

    public static final int fb_image_desc = 0x7f120065;

    public static final int fb_sponsored = 0x7f120066;

    public static final int google_maps_key = 0x7f120067;

    public static final int google_partners = 0x7f120068;

    public static final int lbl_header_settings = 0x7f12006c;

    public static final int learn_more = 0x7f12006d;

    public static final int license = 0x7f120076;

    public static final int ok = 0x7f1200ec;

    public static final int privacy = 0x7f1200f2;

    public static final int rate_us = 0x7f1200f3;

    public static final int rationale_message = 0x7f1200f4;

    public static final int rationale_title = 0x7f1200f5;

    public static final int share_app = 0x7f120101;

    public static final int thank_you = 0x7f120105;

    public static final int user_consent = 0x7f120106;

    public static final int version_code = 0x7f120107;

    public static final int version_name = 0x7f120108;
  }

  public static final class style {
    private style() {}

    public static final int AppNativeAdAttribution = 0x7f13000b;

    public static final int AppTheme = 0x7f13000c;

    public static final int AppTheme_AdAttribution = 0x7f13000d;

    public static final int Divider = 0x7f13012c;

    public static final int NativeAdRatingBar = 0x7f130141;

    public static final int SplashScreenTheme = 0x7f13019f;

    public static final int Theme_MyApp_NoActionBar = 0x7f130287;

    public static final int TransparentBackground = 0x7f1302fd;
  }

  public static final class xml {
    private xml() {}

    public static final int file_parths = 0x7f150001;
  }
}
