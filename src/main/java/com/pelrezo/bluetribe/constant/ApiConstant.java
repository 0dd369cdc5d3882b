package com.pelrezo.bluetribe.constant;

/**
 * Constants of the server API.
 */
public class ApiConstant {
    /** Client name, written to the request log. */
    public static final String CLIENT = "android";

    /**
     * The one setting for the server's base URL (RetrofitManager and the version check build on it).
     * The start and the tests point it at the server replacement on loopback, e.g. "http://127.0.0.1:PORT/".
     */
    public static String BASE_URL = "https://www.app-portal.example/";

    /**
     * The one setting for WeChat's sign-in web service (WXEntryActivity: sns/oauth2/access_token and
     * sns/userinfo). The start and the tests point it at its stand-in on loopback.
     */
    public static String WX_API_URL = "https://api.weixin.qq.com/";
}
