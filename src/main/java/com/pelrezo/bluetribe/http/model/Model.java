/*
 * Declares the request operations the presenter drives. Each method takes a URL, the request data
 * that verb needs, the class a successful response is parsed into, and a callback. In ModelImpl,
 * every method hands the work to the shared RetrofitManager. Results come back later through the
 * callback rather than as a return value.
 */
package com.pelrezo.bluetribe.http.model;

import com.pelrezo.bluetribe.http.callback.CallBack;

import java.util.List;
import java.util.Map;

/**
 * Title :model   请求相关接口
 */
public interface Model<T> {
    void  onGetSetData(String url,Class T, CallBack callBack);
    void onPostSetData(String url, Map<String, Object> map, Class T, CallBack callBack);
    void onPostQuerySetData(String url, Map<String, Object> map, Class T, CallBack callBack);
    void onPostBodySetDate(String url, Map<String, Object> map, Class T, CallBack callBack);

    void onPutSetData(String url, Map<String, String> map, Class T, CallBack callBack);
    void onPutBodySetDate(String url, Map<String, Object> map, Class T, CallBack callBack);

    void onDeleteSetData(String url, Class T, CallBack callBack);

    void onImgPathSetDate(String type, String url,String path, Class T, CallBack callBack);
    void onAssetsWalletSetDate(String url, String address, Map<String, Object> map, Class T, CallBack callBack);
    void onImgListSetDate(String url, List<Object> list, Class T, CallBack callBack);
    void onIdInfoSetDate(String url, String name, Map map, Class T, CallBack callBack);
}
