/*
 * Contract for one request's outcome: the parsed result, a failure payload, or a request to close
 * the dialog.
 */
package com.pelrezo.bluetribe.http.callback;

public interface CallBack<T>{
    void success(T data);
    void error(T message);
    void disDialog();
}
