/*
 * Values shared across the app: payment method ids of the pay dialog, channel and type strings for
 * api/toPay, pay types of VIP records, version-check update codes, the nickname-edit type, and the
 * WeChat API handle.
 */
package com.pelrezo.bluetribe.constant;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Fixed values shared by screens, dialogs and requests.
 */
public class ValueConstant {
    /** Payment methods chosen in the pay dialog. */
    public static final int WX_PAY = 1;
    /**
     * Must differ from WX_PAY, because the chosen method is told apart only by its int value.
     */
    public static final int ZFB_PAY = 2;

    /** "channel" of api/toPay. */
    public static final String PAY_CHANNEL_WECHATAPP = "wechat_app";
    public static final String PAY_CHANNEL_ALIPAYAPP = "alipay_app";

    /** "type" of api/toPay: buying a VIP package. */
    public static final String PAY_TRADE_TYPE_VIP = "vip";

    /** pay_type of a VIP record. */
    public static final int VIP_RECORD_TYPE_WX = 1;
    public static final int VIP_RECORD_TYPE_ZFB = 2;
    public static final int VIP_RECORD_TYPE_APPLE = 3;

    /** "update" of the version check: 0 no prompt, 1 optional update, 2 forced update. */
    public static final int APP_UPDATE_UNTREAT = 0;
    /**
     * Only codes 0 and 2 have names here; code 1, the optional update, has no constant.
     */
    public static final int APP_UPDATE_FORCE = 2;

    /** "type" extra of UserNameActivity: edit the nickname. */
    public static final int USER_MSG_EDIT_NAME = 1;

    /** WeChat API, registered by MyApp. */
    public static IWXAPI wx_api;
}
