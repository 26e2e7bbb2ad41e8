package com.drarorel;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alphaOffsetStep = 2130903091;

    public static int frameColor = 2130903705;

    public static int margin = 2130904035;

    public static int max = 2130904087;

    public static int ringColor = 2130904269;

    public static int ringProgressColor = 2130904270;

    public static int ringWidth = 2130904271;

    public static int scaleOffsetStep = 2130904292;

    public static int showTextProgress = 2130904329;

    public static int strokeWidth = 2130904438;

    public static int textColor = 2130904535;

    public static int yOffsetStep = 2130904818;
  }

  public static final class color {
    private color() {}

    public static int accent = 2131034137;

    public static int color_999 = 2131034174;

    public static int primary = 2131035034;

    public static int primaryDark = 2131035035;

    public static int selector_theater_sort_text = 2131035113;

    public static int theater_sort = 2131035123;

    public static int vip_tab = 2131035266;

    public static int vip_tab1 = 2131035267;

    public static int white = 2131035273;
  }

  public static final class dimen {
    private dimen() {}

    public static int rippleRadius = 2131100822;

    public static int rippleStrokeWidth = 2131100823;

    public static int swipe_card_offset = 2131100831;
  }

  public static final class drawable {
    private drawable() {}

    public static int circle_with_white_border = 2131165432;

    public static int ic_launcher_background = 2131165600;

    public static int ic_launcher_foreground = 2131165601;

    public static int icon = 2131165611;

    public static int layer_mine_equity = 2131165901;

    public static int layer_mine_fun1 = 2131165902;

    public static int layer_mine_fun2 = 2131165903;

    public static int layer_mine_fun3 = 2131165904;

    public static int layer_mine_fun4 = 2131165905;

    public static int layer_mine_pro1 = 2131165906;

    public static int layer_mine_pro2 = 2131165907;

    public static int selector_theater_sort = 2131166107;

    public static int selector_vip_pay_bg = 2131166108;

    public static int selector_vip_tab1 = 2131166109;

    public static int selector_vip_tab2 = 2131166110;

    public static int selector_vip_tab3 = 2131166111;

    public static int selector_vip_tab_bg = 2131166112;

    public static int shape_ = 2131166113;

    public static int shape_box_red = 2131166115;

    public static int shape_cash_detail = 2131166116;

    public static int shape_cash_false = 2131166117;

    public static int shape_cash_wx = 2131166118;

    public static int shape_drama_unlock = 2131166119;

    public static int shape_invite = 2131166120;

    public static int shape_login = 2131166121;

    public static int shape_login_bg = 2131166122;

    public static int shape_login_edit = 2131166123;

    public static int shape_look_drama_red_packet_btn = 2131166124;

    public static int shape_look_drama_red_packet_max = 2131166125;

    public static int shape_member0 = 2131166126;

    public static int shape_member1 = 2131166127;

    public static int shape_member_buy = 2131166128;

    public static int shape_member_one = 2131166129;

    public static int shape_member_open = 2131166130;

    public static int shape_member_special = 2131166131;

    public static int shape_mine_ask = 2131166132;

    public static int shape_mine_card = 2131166133;

    public static int shape_mine_cash = 2131166134;

    public static int shape_mine_cash_btn = 2131166135;

    public static int shape_mine_settings = 2131166136;

    public static int shape_mine_update = 2131166137;

    public static int shape_my_pro_bg = 2131166138;

    public static int shape_my_pro_bg2 = 2131166139;

    public static int shape_my_pro_search = 2131166140;

    public static int shape_my_pro_upload = 2131166141;

    public static int shape_my_team = 2131166142;

    public static int shape_my_team_line = 2131166143;

    public static int shape_my_team_member = 2131166144;

    public static int shape_my_team_member_img = 2131166145;

    public static int shape_opinion_et = 2131166146;

    public static int shape_opinion_img = 2131166147;

    public static int shape_orange_border = 2131166148;

    public static int shape_pro_bg = 2131166149;

    public static int shape_rank_1 = 2131166150;

    public static int shape_rank_2 = 2131166151;

    public static int shape_rank_3 = 2131166152;

    public static int shape_rank_bg = 2131166153;

    public static int shape_rank_normal = 2131166154;

    public static int shape_rank_tab_indicator = 2131166155;

    public static int shape_service = 2131166157;

    public static int shape_settings_bg = 2131166158;

    public static int shape_side_job_line = 2131166159;

    public static int shape_side_job_line1 = 2131166160;

    public static int shape_sign = 2131166161;

    public static int shape_sign_false = 2131166162;

    public static int shape_sign_true = 2131166163;

    public static int shape_tab_cash_detail = 2131166164;

    public static int shape_theater_search = 2131166165;

    public static int shape_theater_tab = 2131166166;

    public static int shape_theater_tab_sort = 2131166167;

    public static int shape_theater_tab_sort_select = 2131166168;

    public static int shape_transparent = 2131166169;

    public static int shape_vip_bottom = 2131166170;

    public static int shape_vip_tab = 2131166171;

    public static int shape_vip_tab1 = 2131166172;

    public static int shape_welfare_btn = 2131166173;

    public static int shape_welfare_btn_false = 2131166174;

    public static int shape_welfare_cash = 2131166175;

    public static int shape_welfare_cash_btn = 2131166176;

    public static int shape_welfare_task = 2131166177;

    public static int splash = 2131166178;
  }

  public static final class id {
    private id() {}

    public static int animationView = 2131230823;

    public static int banner = 2131230840;

    public static int cb_agree = 2131230881;

    public static int clear_all = 2131230897;

    public static int container = 2131230908;

    public static int custom_tab_layout = 2131230924;

    public static int divider = 2131230955;

    public static int et_alipay = 2131231226;

    public static int et_invite = 2131231228;

    public static int et_name = 2131231229;

    public static int et_opinion = 2131231230;

    public static int et_phone = 2131231231;

    public static int et_pwd = 2131231232;

    public static int et_pwd_again = 2131231233;

    public static int et_search = 2131231234;

    public static int et_sum = 2131231235;

    public static int et_verifies = 2131231236;

    public static int fiv = 2131231253;

    public static int fl_card = 2131231255;

    public static int fl_img = 2131231257;

    public static int fl_middle_page = 2131231259;

    public static int fl_red = 2131231260;

    public static int fl_title = 2131231262;

    public static int fl_video = 2131231263;

    public static int frame_layout = 2131231273;

    public static int image = 2131231308;

    public static int image_view = 2131231312;

    public static int img = 2131231313;

    public static int img_article = 2131231314;

    public static int img_avatar = 2131231315;

    public static int img_back = 2131231316;

    public static int img_btn = 2131231317;

    public static int img_collect = 2131231318;

    public static int img_feedback = 2131231319;

    public static int img_get_gold = 2131231320;

    public static int img_history = 2131231321;

    public static int img_icon = 2131231322;

    public static int img_job1 = 2131231323;

    public static int img_job2 = 2131231324;

    public static int img_job3 = 2131231325;

    public static int img_job4 = 2131231326;

    public static int img_kf = 2131231327;

    public static int img_like = 2131231328;

    public static int img_open_box = 2131231330;

    public static int img_people = 2131231331;

    public static int img_qr_code = 2131231333;

    public static int img_rank = 2131231334;

    public static int img_red_packet = 2131231335;

    public static int img_share = 2131231336;

    public static int img_vip = 2131231337;

    public static int img_x = 2131231338;

    public static int iv_avatar = 2131231359;

    public static int iv_crown = 2131231366;

    public static int iv_del = 2131231367;

    public static int iv_promotion = 2131231377;

    public static int iv_thumb = 2131231379;

    public static int ll_a = 2131232080;

    public static int ll_avatar = 2131232082;

    public static int ll_card = 2131232083;

    public static int ll_info = 2131232086;

    public static int ll_line1 = 2131232087;

    public static int ll_my_gold = 2131232088;

    public static int ll_my_points = 2131232089;

    public static int ll_nickname = 2131232090;

    public static int ll_phone = 2131232091;

    public static int ll_search = 2131232093;

    public static int ll_sign1 = 2131232095;

    public static int ll_sign2 = 2131232096;

    public static int ll_sign3 = 2131232097;

    public static int ll_sign4 = 2131232098;

    public static int ll_sign5 = 2131232099;

    public static int ll_sign6 = 2131232100;

    public static int ll_sign7 = 2131232101;

    public static int ll_title = 2131232103;

    public static int main = 2131232119;

    public static int novel_fl_middle_page = 2131232259;

    public static int novel_fl_middle_page_content = 2131232260;

    public static int phone = 2131232300;

    public static int play_btn = 2131232303;

    public static int progress_bar = 2131232312;

    public static int radio_group = 2131232337;

    public static int rb1 = 2131232339;

    public static int rb2 = 2131232340;

    public static int rb3 = 2131232341;

    public static int rb_type1 = 2131232342;

    public static int rb_type2 = 2131232343;

    public static int rb_type3 = 2131232344;

    public static int recycler_view = 2131232358;

    public static int rg_sort = 2131232363;

    public static int rg_type = 2131232364;

    public static int rl_history = 2131232370;

    public static int rl_job1 = 2131232371;

    public static int rl_job2 = 2131232372;

    public static int rl_job3 = 2131232373;

    public static int rl_job4 = 2131232374;

    public static int rl_title = 2131232376;

    public static int rv_drama = 2131232393;

    public static int rv_nov = 2131232394;

    public static int rv_rank = 2131232395;

    public static int rv_result = 2131232396;

    public static int scroll_view = 2131232438;

    public static int smart_refresh = 2131232473;

    public static int tabIcon = 2131232517;

    public static int tabLayout = 2131232518;

    public static int tabText = 2131232520;

    public static int tab_layout = 2131232521;

    public static int text = 2131232535;

    public static int text_view = 2131232555;

    public static int tiktok_View = 2131232568;

    public static int tv_about_us = 2131233109;

    public static int tv_account = 2131233110;

    public static int tv_active = 2131233112;

    public static int tv_active_num = 2131233113;

    public static int tv_add = 2131233114;

    public static int tv_agree = 2131233115;

    public static int tv_app_filings = 2131233118;

    public static int tv_app_name = 2131233119;

    public static int tv_balance = 2131233124;

    public static int tv_btn = 2131233125;

    public static int tv_buy = 2131233126;

    public static int tv_cache = 2131233127;

    public static int tv_can_cash = 2131233128;

    public static int tv_cash = 2131233130;

    public static int tv_cash1 = 2131233131;

    public static int tv_cash2 = 2131233132;

    public static int tv_cash3 = 2131233133;

    public static int tv_center = 2131233134;

    public static int tv_confirm = 2131233135;

    public static int tv_content = 2131233136;

    public static int tv_created_at = 2131233137;

    public static int tv_desc = 2131233142;

    public static int tv_detail = 2131233143;

    public static int tv_duration = 2131233145;

    public static int tv_equity = 2131233147;

    public static int tv_forget = 2131233150;

    public static int tv_fun1 = 2131233151;

    public static int tv_fun2 = 2131233152;

    public static int tv_fun3 = 2131233153;

    public static int tv_fun4 = 2131233154;

    public static int tv_get = 2131233155;

    public static int tv_gold = 2131233157;

    public static int tv_gold1 = 2131233158;

    public static int tv_gold2 = 2131233159;

    public static int tv_gold3 = 2131233160;

    public static int tv_gold4 = 2131233161;

    public static int tv_gold5 = 2131233162;

    public static int tv_gold6 = 2131233163;

    public static int tv_gold7 = 2131233164;

    public static int tv_gold_ask = 2131233165;

    public static int tv_guide = 2131233166;

    public static int tv_id = 2131233167;

    public static int tv_job1 = 2131233168;

    public static int tv_job2 = 2131233169;

    public static int tv_job3 = 2131233170;

    public static int tv_job4 = 2131233171;

    public static int tv_level = 2131233172;

    public static int tv_line_money = 2131233173;

    public static int tv_location = 2131233174;

    public static int tv_login = 2131233175;

    public static int tv_logout = 2131233176;

    public static int tv_money = 2131233178;

    public static int tv_money_top = 2131233179;

    public static int tv_more = 2131233180;

    public static int tv_my_id = 2131233181;

    public static int tv_name = 2131233182;

    public static int tv_nickname = 2131233183;

    public static int tv_num = 2131233184;

    public static int tv_num1 = 2131233185;

    public static int tv_num2 = 2131233186;

    public static int tv_num3 = 2131233187;

    public static int tv_num4 = 2131233188;

    public static int tv_opinion = 2131233189;

    public static int tv_pay_money = 2131233190;

    public static int tv_phone = 2131233193;

    public static int tv_plan = 2131233194;

    public static int tv_point = 2131233195;

    public static int tv_points = 2131233196;

    public static int tv_points_ask = 2131233197;

    public static int tv_privacy = 2131233198;

    public static int tv_pro1 = 2131233199;

    public static int tv_pro2 = 2131233200;

    public static int tv_pwd = 2131233202;

    public static int tv_record = 2131233203;

    public static int tv_register = 2131233204;

    public static int tv_reset = 2131233205;

    public static int tv_role = 2131233206;

    public static int tv_rule = 2131233207;

    public static int tv_save = 2131233208;

    public static int tv_search = 2131233209;

    public static int tv_send = 2131233211;

    public static int tv_service = 2131233212;

    public static int tv_set = 2131233213;

    public static int tv_settings = 2131233215;

    public static int tv_sign = 2131233216;

    public static int tv_sign1 = 2131233217;

    public static int tv_sign2 = 2131233218;

    public static int tv_sign3 = 2131233219;

    public static int tv_sign4 = 2131233220;

    public static int tv_sign5 = 2131233221;

    public static int tv_sign6 = 2131233222;

    public static int tv_sign7 = 2131233223;

    public static int tv_sign_day = 2131233224;

    public static int tv_sign_title = 2131233225;

    public static int tv_sort = 2131233229;

    public static int tv_sum = 2131233230;

    public static int tv_sum1 = 2131233231;

    public static int tv_sum10 = 2131233232;

    public static int tv_sum20 = 2131233233;

    public static int tv_sum5 = 2131233234;

    public static int tv_sum50 = 2131233235;

    public static int tv_ti_xian = 2131233236;

    public static int tv_time = 2131233237;

    public static int tv_title = 2131233238;

    public static int tv_title1 = 2131233239;

    public static int tv_to_bind = 2131233240;

    public static int tv_type = 2131233242;

    public static int tv_unlock = 2131233243;

    public static int tv_update = 2131233244;

    public static int tv_user = 2131233245;

    public static int tv_user_id = 2131233246;

    public static int tv_value = 2131233247;

    public static int tv_version = 2131233248;

    public static int tv_version_name = 2131233249;

    public static int tv_yuan = 2131233271;

    public static int view = 2131233298;

    public static int viewPager = 2131233300;

    public static int view_pager = 2131233303;

    public static int vvp = 2131233313;

    public static int web_view = 2131233316;
  }

  public static final class integer {
    private integer() {}

    public static int charge_battery_anim_frame_duration = 2131296261;

    public static int charge_drag_anim_frame_duration = 2131296262;

    public static int charge_slide_torch_duration = 2131296263;

    public static int lock_cross_duration = 2131296268;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about_us = 2131427356;

    public static int activity_account = 2131427357;

    public static int activity_article = 2131427358;

    public static int activity_browse_record = 2131427359;

    public static int activity_cash = 2131427360;

    public static int activity_cash_detail = 2131427361;

    public static int activity_cash_info = 2131427362;

    public static int activity_csj_drama = 2131427364;

    public static int activity_edit_data = 2131427365;

    public static int activity_equity = 2131427366;

    public static int activity_forget = 2131427367;

    public static int activity_gold_record = 2131427368;

    public static int activity_guide = 2131427369;

    public static int activity_history = 2131427370;

    public static int activity_invite = 2131427371;

    public static int activity_like = 2131427372;

    public static int activity_login_pwd = 2131427373;

    public static int activity_login_ver_code = 2131427374;

    public static int activity_main = 2131427375;

    public static int activity_member = 2131427376;

    public static int activity_member_record = 2131427377;

    public static int activity_modify_phone = 2131427378;

    public static int activity_modify_tutelage_pwd = 2131427379;

    public static int activity_my_pro = 2131427380;

    public static int activity_opinion = 2131427381;

    public static int activity_points = 2131427382;

    public static int activity_pro = 2131427383;

    public static int activity_rank = 2131427384;

    public static int activity_register = 2131427385;

    public static int activity_search = 2131427386;

    public static int activity_self_drama_detail = 2131427387;

    public static int activity_service = 2131427388;

    public static int activity_settings = 2131427389;

    public static int activity_splash_ad = 2131427391;

    public static int activity_team = 2131427392;

    public static int activity_ti_xian_detail = 2131427393;

    public static int activity_vip = 2131427394;

    public static int activity_web = 2131427395;

    public static int custom_tab = 2131427401;

    public static int dialog_box_red = 2131427417;

    public static int dialog_drama_unlock = 2131427418;

    public static int dialog_img = 2131427426;

    public static int dialog_loading = 2131427427;

    public static int dialog_look_drama_red_packet = 2131427428;

    public static int dialog_main = 2131427429;

    public static int dialog_reward_arrived = 2131427431;

    public static int dialog_update = 2131427432;

    public static int fragment_bd_drama = 2131427494;

    public static int fragment_commend = 2131427495;

    public static int fragment_frame = 2131427496;

    public static int fragment_free_drama = 2131427497;

    public static int fragment_mine = 2131427498;

    public static int fragment_novel = 2131427499;

    public static int fragment_rank = 2131427500;

    public static int fragment_self_drama = 2131427501;

    public static int fragment_set_video = 2131427502;

    public static int fragment_side_job = 2131427503;

    public static int fragment_theater = 2131427504;

    public static int fragment_video = 2131427505;

    public static int fragment_welfare = 2131427506;

    public static int gv_filter_image = 2131427509;

    public static int item_article = 2131427512;

    public static int item_cash_detail = 2131427514;

    public static int item_collect = 2131427515;

    public static int item_daily_task = 2131427516;

    public static int item_drama_self = 2131427517;

    public static int item_feedback = 2131427518;

    public static int item_history = 2131427519;

    public static int item_like = 2131427520;

    public static int item_member = 2131427521;

    public static int item_my_team = 2131427522;

    public static int item_points = 2131427523;

    public static int item_rank = 2131427524;

    public static int item_search = 2131427525;

    public static int item_team_list = 2131427526;

    public static int item_theater_drama = 2131427527;

    public static int item_theater_novel = 2131427528;

    public static int item_ti_xian = 2131427529;

    public static int item_tik_tok = 2131427530;

    public static int item_video_look = 2131427531;

    public static int layout_middle_page = 2131427709;

    public static int layout_middle_page_content = 2131427710;

    public static int layout_novel_banner = 2131427711;

    public static int layout_novel_line = 2131427712;

    public static int layout_theater_tab = 2131427714;

    public static int layout_tiktok_controller = 2131427715;

    public static int popup_ask = 2131427795;

    public static int theater_tab_sort = 2131427853;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int about_us_bg = 2131558400;

    public static int avatar_def = 2131558401;

    public static int back_black = 2131558402;

    public static int box_red = 2131558403;

    public static int box_red_title = 2131558404;

    public static int cash_bg = 2131558405;

    public static int cash_bind = 2131558406;

    public static int cash_detail_bg = 2131558407;

    public static int cash_wx = 2131558408;

    public static int collect_false = 2131558409;

    public static int collect_true = 2131558410;

    public static int com_back_white = 2131558411;

    public static int com_round_back = 2131558412;

    public static int com_x = 2131558413;

    public static int drama_unlock = 2131558415;

    public static int guide = 2131558416;

    public static int ic_add_image = 2131558417;

    public static int ic_article = 2131558418;

    public static int ic_item_delete = 2131558419;

    public static int ic_launcher = 2131558420;

    public static int ic_launcher_round = 2131558421;

    public static int ic_ranking1 = 2131558422;

    public static int ic_ranking2 = 2131558423;

    public static int ic_ranking3 = 2131558424;

    public static int invite_bg = 2131558425;

    public static int invite_btn = 2131558426;

    public static int kfhead = 2131558427;

    public static int like_false = 2131558428;

    public static int like_true = 2131558429;

    public static int loading = 2131558432;

    public static int login_bg = 2131558433;

    public static int login_invite = 2131558434;

    public static int login_phone = 2131558435;

    public static int login_pwd = 2131558436;

    public static int login_title = 2131558437;

    public static int look_drama_red = 2131558438;

    public static int look_drama_red_packet_btn = 2131558439;

    public static int member_bg = 2131558440;

    public static int member_privilege1 = 2131558441;

    public static int member_privilege2 = 2131558442;

    public static int member_privilege3 = 2131558443;

    public static int member_select = 2131558444;

    public static int mine_ask = 2131558445;

    public static int mine_bg = 2131558446;

    public static int mine_cash = 2131558447;

    public static int mine_cash_img = 2131558448;

    public static int mine_collect = 2131558449;

    public static int mine_equity = 2131558450;

    public static int mine_fun1 = 2131558451;

    public static int mine_fun2 = 2131558452;

    public static int mine_fun3 = 2131558453;

    public static int mine_fun4 = 2131558454;

    public static int mine_gold = 2131558455;

    public static int mine_history_more = 2131558456;

    public static int mine_hobby = 2131558457;

    public static int mine_invite = 2131558458;

    public static int mine_like = 2131558459;

    public static int mine_points = 2131558460;

    public static int mine_pro = 2131558461;

    public static int mine_pro1 = 2131558462;

    public static int mine_pro2 = 2131558463;

    public static int mine_pro_download = 2131558464;

    public static int mine_rank_card = 2131558465;

    public static int mine_service = 2131558466;

    public static int mine_settings = 2131558467;

    public static int mine_strategy = 2131558468;

    public static int mine_team = 2131558469;

    public static int mine_user = 2131558470;

    public static int mine_user1 = 2131558471;

    public static int mine_vip = 2131558472;

    public static int mine_wallet_arrows = 2131558473;

    public static int my_team_bg = 2131558474;

    public static int my_team_member = 2131558475;

    public static int open_box = 2131558476;

    public static int opinion_img = 2131558477;

    public static int player_play = 2131558478;

    public static int promotion = 2131558479;

    public static int rank_bg = 2131558480;

    public static int red_packet = 2131558481;

    public static int red_packet_close = 2131558482;

    public static int red_packet_small = 2131558483;

    public static int reward_dialog_bg = 2131558484;

    public static int search_bg = 2131558487;

    public static int share = 2131558488;

    public static int side_job1 = 2131558489;

    public static int side_job2 = 2131558490;

    public static int side_job3 = 2131558491;

    public static int side_job4 = 2131558492;

    public static int side_job_bg = 2131558493;

    public static int side_job_check = 2131558494;

    public static int side_job_people = 2131558495;

    public static int sign_day = 2131558496;

    public static int star_left = 2131558497;

    public static int star_right = 2131558498;

    public static int tab_mine = 2131558499;

    public static int tab_mine_select = 2131558500;

    public static int tab_recommend = 2131558501;

    public static int tab_recommend_select = 2131558502;

    public static int tab_side_job = 2131558503;

    public static int tab_side_job1 = 2131558504;

    public static int tab_theater = 2131558505;

    public static int tab_theater_select = 2131558506;

    public static int tab_welfare = 2131558507;

    public static int tab_welfare_select = 2131558508;

    public static int theater_history = 2131558509;

    public static int theater_search = 2131558510;

    public static int theater_tab = 2131558511;

    public static int theater_top = 2131558512;

    public static int vip_bg = 2131558513;

    public static int vip_btn = 2131558514;

    public static int vip_tab_agency = 2131558515;

    public static int vip_tab_agency1 = 2131558516;

    public static int vip_tab_member = 2131558517;

    public static int vip_tab_member1 = 2131558518;

    public static int vip_tab_partner = 2131558519;

    public static int vip_tab_partner1 = 2131558520;

    public static int vip_table = 2131558521;

    public static int vip_tag = 2131558522;

    public static int welfare_alipay = 2131558523;

    public static int welfare_bg = 2131558524;

    public static int welfare_cash_arr = 2131558525;

    public static int welfare_center = 2131558526;

    public static int welfare_gold_small = 2131558527;

    public static int welfare_sign = 2131558528;

    public static int welfare_sign_false = 2131558529;

    public static int welfare_sign_true = 2131558530;
  }

  public static final class raw {
    private raw() {}

    public static int get_gold = 2131689472;

    public static int gold = 2131689473;

    public static int gold_audio = 2131689474;

    public static int loading = 2131689476;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755036;

    public static int dkplayer_error_message = 2131755243;

    public static int hello_blank_fragment = 2131755251;

    public static int register_choose_location = 2131755491;
  }

  public static final class style {
    private style() {}

    public static int DialogTheme = 2131820845;

    public static int MyCheckBox = 2131820879;

    public static int PrimaryButton = 2131820902;

    public static int TabLayoutText = 2131820987;

    public static int Theme_Dialog_TTDownload = 2131821141;

    public static int Theme_Light_NoActionBar = 2131821144;

    public static int splash = 2131821750;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ProgressBarView = {2130904087, 2130904269, 2130904270, 2130904271, 2130904329};

    public static int ProgressBarView_max = 0;

    public static int ProgressBarView_ringColor = 1;

    public static int ProgressBarView_ringProgressColor = 2;

    public static int ProgressBarView_ringWidth = 3;

    public static int ProgressBarView_showTextProgress = 4;

    public static int[] RadioButtonView = {2130903705, 2130904035, 2130904438, 2130904535};

    public static int RadioButtonView_frameColor = 0;

    public static int RadioButtonView_margin = 1;

    public static int RadioButtonView_strokeWidth = 2;

    public static int RadioButtonView_textColor = 3;

    public static int[] SwipCardsView = {2130903091, 2130904292, 2130904818};

    public static int SwipCardsView_alphaOffsetStep = 0;

    public static int SwipCardsView_scaleOffsetStep = 1;

    public static int SwipCardsView_yOffsetStep = 2;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;

    public static int bd_file_paths = 2131951617;

    public static int data_extraction_rules = 2131951620;

    public static int file_paths = 2131951621;

    public static int gdt_file_path = 2131951622;

    public static int mb_provider_paths = 2131951624;

    public static int network_config = 2131951625;

    public static int sigmob_provider_paths = 2131951627;
  }
}
