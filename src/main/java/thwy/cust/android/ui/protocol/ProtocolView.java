/*
 * Callbacks that ProtocolPresenterImpl uses to set up, fill and close the protocol screen.
 */
package thwy.cust.android.ui.protocol;

public interface ProtocolView {
    void initListener();
    void setTvProtocolText(String str);
    void setTvProtocolTitleText(String str);
    void exit();
    void showMsg(String msg);
}
