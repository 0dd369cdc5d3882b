package com.pelrezo.bluetribe.http.view;

/**
 * Callback pair for a request; both receive the same payload type.
 */
public interface ViewI<T> {
    /**
     * 请求成功回调
     *
     * @param url  请求的地址
     * @param data 成功时返回数据，已被转化为实体对象
     */
    void success(String url, T data);

    /**
     * 请求失败或业务错误回调
     *
     * @param tag  请求的地址
     * @param data 失败或错误时返回的消息
     */
    void error(String tag, T data);
}
