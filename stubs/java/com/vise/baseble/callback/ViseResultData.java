// Stand-in for the ViseBle helper library's ViseResultData (com.vise.baseble, not served).
// Part of a small replacement over android.bluetooth: one event (its action) and the bytes a
// notification carried.
package com.vise.baseble.callback;

public class ViseResultData {

    private final String action;
    private final byte[] notifyArr;

    public ViseResultData(String action, byte[] notifyArr) {
        this.action = action;
        this.notifyArr = notifyArr;
    }

    public String getAction() {
        return action;
    }

    public byte[] getNotifyArr() {
        return notifyArr;
    }
}
