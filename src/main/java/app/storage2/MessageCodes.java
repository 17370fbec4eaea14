/*
 * Holds integer codes shared as message tags between screens. The shown values are all distinct,
 * 1, 2 and 0xf003 to 0xf009, so a handler can switch on them without overlap.
 */
package app.storage2;

/**
 * 消息传送的统一标记
 */
public class MessageCodes {
    /**
     * 扫描二维码界面的使用
     */
    public final static int SCAN_QR_CODE = 1;

    /**
     * Value 2 sits next to SCAN_QR_CODE and stays clear of the 0xf003 to 0xf009 range below.
     */
    public final static int SCAN_QR_CODE_2 = 2;

    /**
     * 获取所有片区(省市区)
     */
    public final static int GET_ALL_AREAS = 0xf003;

    /**
     * 提交成功
     */
    public final static int SUBMIT_SUCCESS = 0xf007;

    /**
     * 修改信息
     */
    public final static int MODIFY_INFO = 0xf004;

    /**
     * 绑定成功
     */
    public final static int BIND_SUCCESS = 0xf005;

    /**
     * 清除消息标记
     */
    public final static int CLEAR_MESSAGE_FLAG = 0xf006;

    /**
     * 注销成功
     */
    public final static int LOGOUT_SUCCESS = 0xf008;

    /**
     * 注销成功
     */
    public final static int LOGOUT_SUCCESS_2 = 0xf009;
}
