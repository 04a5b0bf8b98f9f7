/*
 * Holds the string keys used to put extras into Intents passed between activities and to read them
 * back. They cover authentication, cards, location, payment and points, account closure, partner
 * applications, shops and products, uploads, orders, markets, messages and countdowns. A sender
 * and the receiving activity must use the same constant, because an extra is found only by an
 * exact, case-sensitive key match. Every literal here is distinct, so extras put under different
 * constants never overwrite each other in one Intent. Several literals differ from their constant
 * names, so the constant, not the name, fixes the stored key.
 */
package com.cg.ztdh.app.setting;

/**
 * Activity Intent传递key
 */
public interface ExtraKey {

    //auth
    String boolean_restart = "boolean_restart";
    String boolean_flag = "boolean_flag"; //认证通过的
    String Domain_user = "Domain_user"; //认证通过的
    String string_type = "string_type"; //存储的认证类型

    String Domain_auth = "Domain_auth";
    String string_trade_password = "string_trade_password";

    String string_url = "string_url";
    String int_type = "int_type";
    /**
     * The stored key is the literal list_cards, not json_cards_info, so a receiver must read it
     * through this constant.
     */
    String json_cards_info = "list_cards";



    String selected_cards = "selected_cards";
    String Domain_card = "Domain_card";
    String Domain_scan = "Domain_scan";
    String string_card_type = "string_card_type";


    String Domain_location_province = "Domain_location_province"; //String
    String Domain_location_city = "Domain_location_city"; //String
    String string_code_province = "string_code_province";
    String string_code_city = "string_code_city";
    String boolean_auth_success = "boolean_auth_success";

    /**
     * The stored key is string_money_flow, which differs from the constant name.
     */
    String string_money = "string_money_flow";
    String string_integral = "string_integral";
    String string_title = "string_title";
    String string_str = "string_str";
    String boolean_cash_pay = "boolean_cash_pay"; //是否通过现金支付

    String int_jump_index = "int_jump_index";

    String string_phone_code = "string_phone_code";
    String string_phone_number = "string_phone_number";

    String string_pay_type = "string_pay_type";
    String string_pay_money = "string_pay_money";
    String string_pay_integral = "string_pay_integral";

    String boolean_logoff_result = "boolean_logoff_result"; //注销的结果
    String boolean_apply_partner = "boolean_apply_partner"; //申请成为合伙人的结果 "1"审核中，"2"
    String string_logoff_refuse_result = "string_logoff_refuse_result"; //注销拒绝的原因
    String boolean_city_partner = "boolean_city_partner"; //申请成为城市合伙人的结果
    String boolean_is_have_city_partner = "boolean_is_have_city_partner"; //是否有城市合伙人
    String int_restart_shop_flag = "int_restart_shop_flag"; //权益圈重启状态 0.盟主 1.播报 2.动态 3.活动 12.店铺
    String domain_LogOffUnhandled = "domain_LogOffUnhandled";
    String list_param_type = "list_param_type";

    String domain_CbShopstatusBean = "domain_CbShopstatusBean"; //CbShopstatusBean
    String domain_sku = "domain_sku";
    String string_shop_id = "string_shop_id";
    String string_sku_id = "string_sku_id";
    String string_member_id = "string_member_id";
    String string_product_id = "string_product_id";
    String string_product_num = "string_product_num";
    String boolean_select_address = "boolean_select_address";

    String boolean_rejectForever = "boolean_rejectForever";

    /**
     * The literal begins with a lowercase domain_appUser, unlike the capital letters in the
     * constant name; Intent keys are case-sensitive, so only this constant matches it.
     */
    String domain_AppUser = "domain_appUser"; //AppUser
    String int_number = "int_number"; //多图上传的总次数
    String int_max_number = "int_max_number";
    String int_pic_number = "int_pic_number"; //多图上传的剩余次数
    String domain_account = "domain_account";
    String boolean_ali_auth_face = "boolean_ali_auth_face"; //boolean
    String int_overtime = "int_overtime"; //int
    String string_alipay_account = "string_alipay_account"; //string
    String domain_AllinpayBankInfo = "domain_AllinpayBankInfo"; //实名认证信息
    String boolean_invite = "boolean_invite";
    String domain_UnionOrderDetail = "domain_UnionOrderDetail";
    String string_order_id = "string_order_id";
    String string_shop_type = "string_shop_type";
    /**
     * The literal is string_butie although the constant is named boolean_butie; only the key
     * string decides the match, whatever type is stored under it.
     */
    String boolean_butie = "string_butie";
    String int_partner_flag = "int_partner_flag";
    String int_apply_partner_flag = "int_apply_partner_flag";

    String order_detailBean = "order_detailBean";

    String string_score = "string_score";
    String Domain_order = "Domain_order";

    String int_state = "int_state";//关闭圈子页面跳转的页面

    String domain_city_shop_release = "domain_city_shop_release";
    String domain_market_product = "domain_market_product";
    String domain_market_buysell = "domain_market_buysell";
    String string_scroll_grade = "string_scroll_grade"; //滑动多少次展示名其地区
    String Domain_tradeOrder = "Domain_tradeOrder";
    String domain_PayResultBean = "domain_PayResultBean";
    String int_index = "int_index";
    String Domain_home_market = "Domain_home_market";
    String Domain_game = "Domain_game";

    String string_id = "string_id";
    String string_sku_value = "string_sku_value";
    String int_showLinkArea = "int_showLinkArea"; //联系方式
    String domain_userPartnerIdentity = "domain_userPartnerIdentity";
    String domain_UnionCategory = "domain_UnionCategory"; //联盟分类
    String string_guide_name = "string_guide_name";
    String list_CityShopProductCategory = "list_CityShopProductCategory"; //cityShopProductCategory


    String string_message_id = "string_message_id";
    String int_open_camera_type = "int_open_camera_type";
    String string_date = "string_date";
    String string_stamp = "string_stamp";

    String long_countdown_time = "long_countdown_time";
    String int_pay_sdk = "int_pay_sdk";
    String string_need_score = "string_need_score";
    String string_web_content  = "string_web_content";
}
