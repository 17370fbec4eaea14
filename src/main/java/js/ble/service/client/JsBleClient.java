package js.ble.service.client;

import android.app.Activity;

/**
 * Static entry point. Every call goes to the single BleOpenDoorAction instance, so settings and
 * the result callback are shared process-wide. init must run before the others.
 */
@SuppressWarnings("unused")
public class JsBleClient {
	
	/**
	 * 不再使用时调用 close() 方法释放资源
	 */
	public static void close() {
		BleOpenDoorAction.getInstance().close();
	}

	/**
	 * 必须首先调用的方法，初始化环境
	 * @param activity 上下文 activity 对象
	 */
	public static void init(Activity activity) {
		BleOpenDoorAction.getInstance().init(activity);
	}

	/**
	 * 设置扫描超时时间
	 * @param time 扫描设备的超时时间
	 */
	public static void setScanOutTime(int time) {
		BleOpenDoorAction.getInstance().setScanOutTime(time);
	}

	/**
	 * 设置蓝牙开门的初始化数据
	 * @param property 数据类型
	 * @param key      数据的键
	 * @param value    数据的值
	 */
	public static void setBleInitData(int property, String key, String value) {
		BleOpenDoorAction.getInstance().setBleInitData(property, key, value);
	}

	/**
	 * 设置开门回调监听，只能有一个
	 * @param callBack 回调监听
	 */
	public static void setResultCallback(JsBleResultCallBack callBack) {
		BleOpenDoorAction.getInstance().setResultCallback(callBack);
	}

	/**
	 * 必须调用的方法才会开始扫描并开门
	 */

	public static void startScan() {

		// Scanning and door opening begin only here, so data and the callback should be set
		// beforehand.
		BleOpenDoorAction.getInstance().startScan();
	}


}
