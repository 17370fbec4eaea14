// Stand-in for the ViseBle helper library's IBleCallback (com.vise.baseble, not served).
// Part of a small replacement over android.bluetooth: the answer of a write or a notification
// request. onSuccess receives the GATT characteristic or descriptor concerned.
package com.vise.baseble.callback;

import com.vise.baseble.exception.BleException;

public interface IBleCallback {

    void onSuccess(Object result, int type);

    void onFailure(BleException exception);
}
