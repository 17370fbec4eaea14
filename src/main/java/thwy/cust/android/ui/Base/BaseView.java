/*
 * Declares the four screen actions, message, progress overlay, permission request and permission
 * check, that BaseActivity and BaseFragment implement.
 */
package thwy.cust.android.ui.Base;

public interface BaseView {

    /*弹消息*/
    void showMsg(final String msg);

    /*加载进度*/
    void setProgressVisible(boolean visible);

    /*申请权限*/
    void requestPermission(String permission, io.reactivex.functions.Consumer<Boolean> onNext);

    /*检查权限*/
    boolean hasPermission(String permission);

}
