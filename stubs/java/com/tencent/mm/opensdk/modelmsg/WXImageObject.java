// Stand-in for the WeChat OpenSDK (an outside service for sign-in, pay and share; not rebuilt): it
// behaves as on a phone with WeChat, which answers each request by opening the app's own wxapi entry screen.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

/**
 * An image to share.
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {

    /**
     * The bitmap is dropped here, whereas the OpenSDK's constructor compresses it into the
     * object's imageData for WeChat to show.
     */
    public WXImageObject(Bitmap bitmap) {
    }
}
