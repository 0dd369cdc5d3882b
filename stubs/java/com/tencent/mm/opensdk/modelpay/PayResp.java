// Stand-in for the WeChat OpenSDK (an outside service for sign-in, pay and share; not rebuilt): it
// behaves as on a phone with WeChat, which answers each request by opening the app's own wxapi entry screen.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat's answer to a PayReq; extData comes back as the request sent it.
 */
public class PayResp extends BaseResp {
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
