// Stand-in for the WeChat OpenSDK (an outside service for sign-in, pay and share; not rebuilt): it
// behaves as on a phone with WeChat, which answers each request by opening the app's own wxapi entry screen.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request to WeChat.
 */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
