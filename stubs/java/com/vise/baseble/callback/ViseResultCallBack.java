// Stand-in for the ViseBle helper library's ViseResultCallBack (com.vise.baseble, not served).
// Part of a small replacement over android.bluetooth: receives every notification the
// connected device sends.
package com.vise.baseble.callback;

public interface ViseResultCallBack {

    void resultCallback(ViseResultData data);
}
