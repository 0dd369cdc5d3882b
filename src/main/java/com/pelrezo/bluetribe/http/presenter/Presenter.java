/*
 * Declares what a screen calls to start a request. Each method mirrors a Model method and adds an
 * isShow flag that decides whether a loading dialog covers the request. In PresenterImpl, results
 * come back to the view tagged with the request URL. setDestory detaches the view and the model
 * when the screen is done.
 */
package com.pelrezo.bluetribe.http.presenter;

import java.util.List;
import java.util.Map;

/**
 * Title  用户请求网络接口
 */
public interface Presenter {

    void onGetStartRequest(String url, Class T, boolean isShow);
    void onPostStartRequest(String url, Map<String, Object> map, Class T, boolean isShow);
    void onPostQueryStartRequest(String url, Map<String, Object> map, Class T, boolean isShow);
    void onPostBodyStartRequest(String url, Map<String, Object> map, Class T, boolean isShow);

    void onPutStartRequest(String url, Map<String, String> map, Class T, boolean isShow);
    void onPutBodyStartRequest(String url, Map<String, Object> map, Class T, boolean isShow);
    void onDeleteStartRequest(String url, Class T, boolean isShow);
    void onImgPathStartRequest(String type, String url,String path, Class T, boolean isShow);
    void onImgListStartRequest(String url, List<Object> list, Class T, boolean isShow);
    void onAssetsWalletStartRequest(String url, String key, Map<String, String> map, Class T, boolean isShow);

    void onIdInfoStartRequest(String url, String name, Map map, Class T, boolean isShow);
    void setDestory();
}
