/*
 * Maps names to the int ids of string resources as public static final constants, so the class
 * holds no state and needs no calls in any order. The values rise with the character-by-character
 * order of the names, not with declaration order, and together fill 2131296256 through 2131296545
 * with no gap and no repeated value. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it. A changed value therefore reaches such a class only after
 * that class is recompiled.
 */
package com.calvera.yitai;

/**
 * String resource ids.
 *
 */

public final class StringResources {

	/**
	 * The account ids are the lowest in the class: account_001 is 2131296256, and each later
	 * suffix adds one, so account_009 is 2131296264.
	 */
	public static final int account_001 = 2131296256;
	public static final int account_002 = 2131296257;
	public static final int account_003 = 2131296258;
	public static final int account_004 = 2131296259;
	public static final int account_005 = 2131296260;
	public static final int account_006 = 2131296261;
	public static final int account_007 = 2131296262;
	public static final int account_008 = 2131296263;
	public static final int account_009 = 2131296264;

	/**
	 * Declared ahead of action_settings yet two higher: action_settings is 2131296265 and this is
	 * 2131296267, because common_ sorts after both action_ and app_name, whose 2131296266 sits
	 * between them.
	 */
	public static final int common_error_add_friend = 2131296267;
	public static final int action_settings = 2131296265;

	/**
	 * The dialog_message run starts at 2131296270, one past common_error_timeout, and climbs by
	 * one per suffix to 2131296284 for dialog_message_015.
	 */
	public static final int dialog_message_001 = 2131296270;
	public static final int dialog_message_002 = 2131296271;
	public static final int dialog_message_003 = 2131296272;
	public static final int dialog_message_004 = 2131296273;
	public static final int dialog_message_005 = 2131296274;
	public static final int dialog_message_006 = 2131296275;
	public static final int dialog_message_007 = 2131296276;
	public static final int dialog_message_008 = 2131296277;
	public static final int dialog_message_009 = 2131296278;
	public static final int dialog_message_010 = 2131296279;
	public static final int dialog_message_011 = 2131296280;
	public static final int dialog_message_012 = 2131296281;
	public static final int dialog_message_013 = 2131296282;
	public static final int dialog_message_014 = 2131296283;
	public static final int dialog_message_015 = 2131296284;

	/**
	 * The timeout id is declared before the message id but holds the higher value, 2131296269
	 * against 2131296268, since message sorts first by name; position in this file never decides a
	 * value.
	 */
	public static final int common_error_timeout = 2131296269;
	public static final int common_error_message = 2131296268;
	/**
	 * err_connect, 2131296285, follows dialog_message_015 directly, while the other error ids
	 * start with common_ and so sit below the whole dialog run.
	 */
	public static final int err_connect = 2131296285;

	/**
	 * loading_001 to loading_003 take 2131296295 to 2131296297, and loading_message follows at
	 * 2131296298 because the digit 0 sorts before the letter m.
	 */
	public static final int loading_001 = 2131296295;
	public static final int loading_002 = 2131296296;
	public static final int loading_003 = 2131296297;
	public static final int loading_message = 2131296298;

	/**
	 * The login ids follow the loading ones, as loa sorts before log, and run from 2131296299 to
	 * 2131296304.
	 */
	public static final int login_001 = 2131296299;
	public static final int login_002 = 2131296300;
	public static final int login_003 = 2131296301;
	public static final int login_004 = 2131296302;
	public static final int login_005 = 2131296303;
	public static final int login_006 = 2131296304;

	/**
	 * app_name, 2131296266, lies between action_settings and common_error_add_friend in value
	 * although it is declared well below both.
	 */
	public static final int app_name = 2131296266;

	/**
	 * main_001, 2131296305, is one above login_006 and one below owner_advice_001.
	 */
	public static final int main_001 = 2131296305;

	/**
	 * The friends ids run from 2131296287 to 2131296294, one above feelings_001 declared further
	 * down, because fe sorts before fr.
	 */
	public static final int friends_001 = 2131296287;
	public static final int friends_002 = 2131296288;
	public static final int friends_003 = 2131296289;
	public static final int friends_004 = 2131296290;
	public static final int friends_005 = 2131296291;
	public static final int friends_006 = 2131296292;
	public static final int friends_007 = 2131296293;
	public static final int friends_008 = 2131296294;

	/**
	 * personal_data runs from 2131296389 to 2131296399, right after owner_repair_029, since owner
	 * sorts before personal.
	 */
	public static final int personal_data_001 = 2131296389;
	public static final int personal_data_002 = 2131296390;
	public static final int personal_data_003 = 2131296391;
	public static final int personal_data_004 = 2131296392;
	public static final int personal_data_005 = 2131296393;
	public static final int personal_data_006 = 2131296394;
	public static final int personal_data_007 = 2131296395;
	public static final int personal_data_008 = 2131296396;
	public static final int personal_data_009 = 2131296397;
	public static final int personal_data_010 = 2131296398;
	public static final int personal_data_011 = 2131296399;

	/**
	 * feelings_001, 2131296286, sits between err_connect and friends_001 in value.
	 */
	public static final int feelings_001 = 2131296286;

	/**
	 * white_list takes 2131296538 to 2131296540, after technical_support and before work_diary.
	 */
	public static final int white_list_001 = 2131296538;
	public static final int white_list_002 = 2131296539;
	public static final int white_list_003 = 2131296540;

	/**
	 * send_message takes 2131296522 to 2131296524, just above response_message_e9, the highest
	 * response id.
	 */
	public static final int send_message_001 = 2131296522;
	public static final int send_message_002 = 2131296523;
	public static final int send_message_003 = 2131296524;

	/**
	 * The servicing ids follow send_message because sen sorts before ser, giving 2131296525 for
	 * servicing_001 through 2131296535 for servicing_011.
	 */
	public static final int servicing_001 = 2131296525;
	public static final int servicing_002 = 2131296526;
	public static final int servicing_003 = 2131296527;
	public static final int servicing_004 = 2131296528;
	public static final int servicing_005 = 2131296529;
	public static final int servicing_006 = 2131296530;
	public static final int servicing_007 = 2131296531;
	public static final int servicing_008 = 2131296532;
	public static final int servicing_009 = 2131296533;
	public static final int servicing_010 = 2131296534;
	public static final int servicing_011 = 2131296535;

	/**
	 * repair_001 to repair_021 run from 2131296411 to 2131296431 and sort before repair_count,
	 * repair_history and repair_orders, because a digit sorts before any letter.
	 */
	public static final int repair_001 = 2131296411;
	public static final int repair_002 = 2131296412;
	public static final int repair_003 = 2131296413;
	public static final int repair_004 = 2131296414;
	public static final int repair_005 = 2131296415;
	public static final int repair_006 = 2131296416;
	public static final int repair_007 = 2131296417;
	public static final int repair_008 = 2131296418;
	public static final int repair_009 = 2131296419;
	public static final int repair_010 = 2131296420;
	public static final int repair_011 = 2131296421;
	public static final int repair_012 = 2131296422;
	public static final int repair_013 = 2131296423;
	public static final int repair_014 = 2131296424;
	public static final int repair_015 = 2131296425;
	public static final int repair_016 = 2131296426;
	public static final int repair_017 = 2131296427;
	public static final int repair_018 = 2131296428;
	public static final int repair_019 = 2131296429;
	public static final int repair_020 = 2131296430;
	public static final int repair_021 = 2131296431;

	/**
	 * The response ids follow name order, not suffix number: e0 is 2131296500, e00 is 2131296501
	 * and e1 is 2131296502. Then e10 through e19 take 2131296503 to 2131296512, before e2 gets
	 * 2131296513. An id cannot be computed from an error number plus an offset; each one must be
	 * named.
	 */
	public static final int response_message_e0 = 2131296500;
	public static final int response_message_e1 = 2131296502;
	public static final int response_message_e2 = 2131296513;
	public static final int response_message_e3 = 2131296515;
	public static final int response_message_e4 = 2131296516;
	public static final int response_message_e5 = 2131296517;
	public static final int response_message_e6 = 2131296518;
	public static final int response_message_e7 = 2131296519;
	public static final int response_message_e8 = 2131296520;
	public static final int response_message_e9 = 2131296521;
	public static final int response_message_e10 = 2131296503;
	public static final int response_message_e11 = 2131296504;
	public static final int response_message_e12 = 2131296505;
	public static final int response_message_e13 = 2131296506;
	public static final int response_message_e14 = 2131296507;
	public static final int response_message_e15 = 2131296508;
	public static final int response_message_e16 = 2131296509;
	public static final int response_message_e17 = 2131296510;
	public static final int response_message_e18 = 2131296511;
	public static final int response_message_e19 = 2131296512;
	/**
	 * e20, 2131296514, falls between e2 and e3 for the same reason, leaving e3 to e9 at 2131296515
	 * to 2131296521.
	 */
	public static final int response_message_e20 = 2131296514;
	/**
	 * e00 is declared last but holds 2131296501, one above e0, since e00 sorts right after e0.
	 */
	public static final int response_message_e00 = 2131296501;

	/**
	 * The technical_support ids are 2131296536 and 2131296537, just above servicing_011.
	 */
	public static final int technical_support_001 = 2131296536;
	public static final int technical_support_002 = 2131296537;

	/**
	 * push_tilte, 2131296409, and push_url_title, 2131296410, come after the push_settings ids
	 * because push_s sorts before push_t.
	 */
	public static final int push_tilte = 2131296409;
	public static final int push_url_title = 2131296410;

	/**
	 * owner_notice_001 is 2131296327 and its detail id is 2131296328, between
	 * owner_complain_detail_008 and owner_pay_fee_001.
	 */
	public static final int owner_notice_001 = 2131296327;
	public static final int owner_notice_detail_001 = 2131296328;

	/**
	 * These are interleaved here but not in value: property_notice_001 to 003 take 2131296400 to
	 * 2131296402. detail_001 and detail_002 follow at 2131296403 and 2131296404.
	 */
	public static final int property_notice_001 = 2131296400;
	public static final int property_notice_detail_001 = 2131296403;
	public static final int property_notice_002 = 2131296401;
	public static final int property_notice_detail_002 = 2131296404;
	public static final int property_notice_003 = 2131296402;

	/**
	 * owner_advice holds the lowest owner_ ids, 2131296306 to 2131296310, since advice sorts first
	 * among them.
	 */
	public static final int owner_advice_001 = 2131296306;
	public static final int owner_advice_002 = 2131296307;
	public static final int owner_advice_003 = 2131296308;
	public static final int owner_advice_004 = 2131296309;
	public static final int owner_advice_005 = 2131296310;

	/**
	 * owner_property_001 to 004 are declared in two places yet hold the consecutive values
	 * 2131296348 to 2131296351. All four lie below the ads, business and goods variants.
	 */
	public static final int owner_property_001 = 2131296348;
	public static final int owner_property_003 = 2131296350;

	/**
	 * The business ids run from 2131296354 to 2131296357, and business_goods_001 follows at
	 * 2131296358, since d sorts before g.
	 */
	public static final int owner_property_business_001 = 2131296354;
	public static final int owner_property_business_detail_001 = 2131296355;
	public static final int owner_property_business_detail_002 = 2131296356;
	public static final int owner_property_business_detail_003 = 2131296357;
	public static final int owner_property_business_goods_001 = 2131296358;

	/**
	 * goods_001 is 2131296359 and goods_detail_001 is 2131296360, the last owner_property values
	 * and one below owner_repair_001.
	 */
	public static final int owner_property_goods_001 = 2131296359;
	public static final int owner_property_goods_detail_001 = 2131296360;

	/**
	 * Declared after the goods ids but lower, at 2131296352 and 2131296353, because ads sorts
	 * before business and goods.
	 */
	public static final int owner_property_ads_001 = 2131296352;
	public static final int owner_property_ads_detail_001 = 2131296353;

	/**
	 * owner_property_002 and owner_property_004 are 2131296349 and 2131296351, the slots between
	 * 001 and 003 above.
	 */
	public static final int owner_property_002 = 2131296349;
	public static final int owner_property_004 = 2131296351;

	/**
	 * owner_complain_001 to 008 run from 2131296311 to 2131296318.
	 */
	public static final int owner_complain_001 = 2131296311;
	public static final int owner_complain_002 = 2131296312;
	public static final int owner_complain_003 = 2131296313;
	public static final int owner_complain_004 = 2131296314;
	public static final int owner_complain_005 = 2131296315;
	public static final int owner_complain_006 = 2131296316;
	public static final int owner_complain_007 = 2131296317;
	public static final int owner_complain_008 = 2131296318;

	/**
	 * The detail ids, 2131296319 to 2131296326, come right after owner_complain_008 because 0
	 * sorts before d.
	 */
	public static final int owner_complain_detail_001 = 2131296319;
	public static final int owner_complain_detail_002 = 2131296320;
	public static final int owner_complain_detail_003 = 2131296321;
	public static final int owner_complain_detail_004 = 2131296322;
	public static final int owner_complain_detail_005 = 2131296323;
	public static final int owner_complain_detail_006 = 2131296324;
	public static final int owner_complain_detail_007 = 2131296325;
	public static final int owner_complain_detail_008 = 2131296326;

	/**
	 * owner_pay_fee_001 to 003 take 2131296329 to 2131296331.
	 */
	public static final int owner_pay_fee_001 = 2131296329;
	public static final int owner_pay_fee_002 = 2131296330;
	public static final int owner_pay_fee_003 = 2131296331;

	/**
	 * owner_pay_fee_detail_001 to 016 take 2131296332 to 2131296347.
	 */
	public static final int owner_pay_fee_detail_001 = 2131296332;
	public static final int owner_pay_fee_detail_002 = 2131296333;
	public static final int owner_pay_fee_detail_003 = 2131296334;
	public static final int owner_pay_fee_detail_004 = 2131296335;
	public static final int owner_pay_fee_detail_005 = 2131296336;
	public static final int owner_pay_fee_detail_006 = 2131296337;
	public static final int owner_pay_fee_detail_007 = 2131296338;
	public static final int owner_pay_fee_detail_008 = 2131296339;
	public static final int owner_pay_fee_detail_009 = 2131296340;
	public static final int owner_pay_fee_detail_010 = 2131296341;
	public static final int owner_pay_fee_detail_011 = 2131296342;
	public static final int owner_pay_fee_detail_012 = 2131296343;
	public static final int owner_pay_fee_detail_013 = 2131296344;
	public static final int owner_pay_fee_detail_014 = 2131296345;
	public static final int owner_pay_fee_detail_015 = 2131296346;
	public static final int owner_pay_fee_detail_016 = 2131296347;

	/**
	 * repair_count_001 is 2131296432 and repair_count_009 is 2131296440, one per suffix.
	 */
	public static final int repair_count_001 = 2131296432;
	public static final int repair_count_002 = 2131296433;
	public static final int repair_count_003 = 2131296434;
	public static final int repair_count_004 = 2131296435;
	public static final int repair_count_005 = 2131296436;
	public static final int repair_count_006 = 2131296437;
	public static final int repair_count_007 = 2131296438;
	public static final int repair_count_008 = 2131296439;
	public static final int repair_count_009 = 2131296440;
	/**
	 * The suffixes jump from 009 to 011, but the values do not: repair_count_011 is 2131296441,
	 * one above repair_count_009. repair_count_017 ends the run at 2131296447.
	 */
	public static final int repair_count_011 = 2131296441;
	public static final int repair_count_012 = 2131296442;
	public static final int repair_count_013 = 2131296443;
	public static final int repair_count_014 = 2131296444;
	public static final int repair_count_015 = 2131296445;
	public static final int repair_count_016 = 2131296446;
	public static final int repair_count_017 = 2131296447;

	/**
	 * owner_repair_001 starts at 2131296361, and the run climbs by one to owner_repair_011 at
	 * 2131296371.
	 */
	public static final int owner_repair_001 = 2131296361;
	public static final int owner_repair_002 = 2131296362;
	public static final int owner_repair_003 = 2131296363;
	public static final int owner_repair_004 = 2131296364;
	public static final int owner_repair_005 = 2131296365;
	public static final int owner_repair_006 = 2131296366;
	public static final int owner_repair_007 = 2131296367;
	public static final int owner_repair_008 = 2131296368;
	public static final int owner_repair_009 = 2131296369;
	public static final int owner_repair_010 = 2131296370;
	public static final int owner_repair_011 = 2131296371;
	/**
	 * The suffixes jump from 011 to 013, but owner_repair_013 is 2131296372, one above
	 * owner_repair_011. The run ends with owner_repair_029 at 2131296388.
	 */
	public static final int owner_repair_013 = 2131296372;
	public static final int owner_repair_014 = 2131296373;
	public static final int owner_repair_015 = 2131296374;
	public static final int owner_repair_016 = 2131296375;
	public static final int owner_repair_017 = 2131296376;
	public static final int owner_repair_018 = 2131296377;
	public static final int owner_repair_019 = 2131296378;
	public static final int owner_repair_020 = 2131296379;
	public static final int owner_repair_021 = 2131296380;
	public static final int owner_repair_022 = 2131296381;
	public static final int owner_repair_023 = 2131296382;
	public static final int owner_repair_024 = 2131296383;
	public static final int owner_repair_025 = 2131296384;
	public static final int owner_repair_026 = 2131296385;
	public static final int owner_repair_027 = 2131296386;
	public static final int owner_repair_028 = 2131296387;
	public static final int owner_repair_029 = 2131296388;

	/**
	 * repair_history_001 to 013 take 2131296448 to 2131296460.
	 */
	public static final int repair_history_001 = 2131296448;
	public static final int repair_history_002 = 2131296449;
	public static final int repair_history_003 = 2131296450;
	public static final int repair_history_004 = 2131296451;
	public static final int repair_history_005 = 2131296452;
	public static final int repair_history_006 = 2131296453;
	public static final int repair_history_007 = 2131296454;
	public static final int repair_history_008 = 2131296455;
	public static final int repair_history_009 = 2131296456;
	public static final int repair_history_010 = 2131296457;
	public static final int repair_history_011 = 2131296458;
	public static final int repair_history_012 = 2131296459;
	public static final int repair_history_013 = 2131296460;

	/**
	 * The detail ids, 2131296461 to 2131296476, start one above repair_history_013.
	 */
	public static final int repair_history_detail_001 = 2131296461;
	public static final int repair_history_detail_002 = 2131296462;
	public static final int repair_history_detail_003 = 2131296463;
	public static final int repair_history_detail_004 = 2131296464;
	public static final int repair_history_detail_005 = 2131296465;
	public static final int repair_history_detail_006 = 2131296466;
	public static final int repair_history_detail_007 = 2131296467;
	public static final int repair_history_detail_008 = 2131296468;
	public static final int repair_history_detail_009 = 2131296469;
	public static final int repair_history_detail_010 = 2131296470;
	public static final int repair_history_detail_011 = 2131296471;
	public static final int repair_history_detail_012 = 2131296472;
	public static final int repair_history_detail_013 = 2131296473;
	public static final int repair_history_detail_014 = 2131296474;
	public static final int repair_history_detail_015 = 2131296475;
	public static final int repair_history_detail_016 = 2131296476;

	/**
	 * push_settings_001 to 004 take 2131296405 to 2131296408, right after
	 * property_notice_detail_002.
	 */
	public static final int push_settings_001 = 2131296405;
	public static final int push_settings_002 = 2131296406;
	public static final int push_settings_003 = 2131296407;
	public static final int push_settings_004 = 2131296408;

	/**
	 * work_diary holds the top of the range, 2131296541 to 2131296545.
	 */
	public static final int work_diary_001 = 2131296541;
	public static final int work_diary_002 = 2131296542;
	public static final int work_diary_003 = 2131296543;
	public static final int work_diary_004 = 2131296544;
	public static final int work_diary_005 = 2131296545;

	/**
	 * repair_orders_001 to 008 take 2131296477 to 2131296484.
	 */
	public static final int repair_orders_001 = 2131296477;
	public static final int repair_orders_002 = 2131296478;
	public static final int repair_orders_003 = 2131296479;
	public static final int repair_orders_004 = 2131296480;
	public static final int repair_orders_005 = 2131296481;
	public static final int repair_orders_006 = 2131296482;
	public static final int repair_orders_007 = 2131296483;
	public static final int repair_orders_008 = 2131296484;

	/**
	 * The detail ids run from 2131296485 to 2131296499, ending one below response_message_e0.
	 */
	public static final int repair_orders_detail_001 = 2131296485;
	public static final int repair_orders_detail_002 = 2131296486;
	public static final int repair_orders_detail_003 = 2131296487;
	public static final int repair_orders_detail_004 = 2131296488;
	public static final int repair_orders_detail_005 = 2131296489;
	public static final int repair_orders_detail_006 = 2131296490;
	public static final int repair_orders_detail_007 = 2131296491;
	public static final int repair_orders_detail_008 = 2131296492;
	public static final int repair_orders_detail_009 = 2131296493;
	public static final int repair_orders_detail_010 = 2131296494;
	public static final int repair_orders_detail_011 = 2131296495;
	public static final int repair_orders_detail_012 = 2131296496;
	public static final int repair_orders_detail_013 = 2131296497;
	public static final int repair_orders_detail_014 = 2131296498;
	public static final int repair_orders_detail_015 = 2131296499;
}
