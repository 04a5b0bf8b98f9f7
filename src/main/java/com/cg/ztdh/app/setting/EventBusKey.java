/*
 * Defines the string keys that tag event bus messages for payment results, login, VIP purchase,
 * collecting, avatar changes, download progress, unread messages and team refresh. Match keys
 * through these constants, because literals do not always equal the names (choose_head_success
 * holds choose_head_image_success).
 */
package com.cg.ztdh.app.setting;

/**
 * EventBus key
 */
public interface EventBusKey {

    String do_collect_comic = "do_collect_comic";
    String fuli_task = "fuli_task";
    String watch_task = "watch_task";
    String wx_login = "wx_login";
    String wx_pay_success = "wx_pay_success"; //微信支付/充值余额成功
    String wx_pay_error = "wx_pay_error"; //微信支付/充值余额失败
    String wx_pay_cancel = "wx_pay_cancel"; //微信支付/充值余额取消
    String vip_success = "vip_success"; //开通/续费vip成功
    String do_collect = "do_collect"; //漫画收藏
    String choose_head_image = "choose_head_image"; //选择头像，保存信息，刷新界面
    String goto_collect = "goto_collect"; //修改手机号,详情跳转书架
    String pay_shop_order_success = "pay_shop_order_success"; //订单支付成功
    String download_app_progress = "download_app_progress";
    String choose_head_success = "choose_head_image_success";
    String pay_channel_finish = "pay_channel_finish"; //支付完成
    String MESSAGE_UNREAD_CHANGED = "message_unread_changed";
    String refresh_team = "refresh_team";
}
