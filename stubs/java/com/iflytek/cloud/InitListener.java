// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud; an outside speech cloud service, not
// rebuilt).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
