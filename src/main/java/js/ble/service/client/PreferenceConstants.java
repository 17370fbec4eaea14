package js.ble.service.client;

/**
 * 配置key常量
 */
public interface PreferenceConstants {

	/** 蓝牙通知数据的 action */
	String ACTION_DATA_NOTIFY = "ACTION_DATA_NOTIFY_BLUETOOTH";

	/** 设备没有MAC地址事件  */
	String EVENT_DEVICE_NO_MAC_ADDRESS = "EVENT_DEVICE_NO_MAC_ADDRESS";

	/** 蓝牙开门成功 */
	String EVENT_BLUETOOTH_OPEN_DOOR_SUCCESSFULLY = "open_door_successfully";

	/** 蓝牙开门失败 */
	String EVENT_BLUETOOTH_OPEN_DOOR_FAIL = "open_door_fail";

	/** 蓝牙开门超时 */
	String EVENT_BLUETOOTH_OPEN_DOOR_OVER_TIME = "open_door_over_time";

	/** 摇一摇和刷卡时的异常事件  */
	String EVENT_BLUETOOTH_SHAKE_CARD_EXCEPTION = "Event_BluetoothLeService_Shake_and_card_Exception";

	/** 开始扫描蓝牙开门的通知事件 */
	String EVENT_BLUETOOTH_SHAKE_START_BLUE_SCAN = "Event_post_from_BluetoothDataCenter_Start_Blue_Scan";

	/**
	 * 门禁设备蓝牙MAC地址
	 */
	String DOOR_DEVICE_BLUETOOTH_MAC = "DoorDeviceBlueToothMAC";

	/** -------------- 本地缓存的开门参数 --------------- */
	/**
	 * 蓝牙开门通用秘钥
	 */
	String SECRTE_KEY = "SECRTE_KEY";

	/**
	 * 开门的操作模式 ------- 新旧两种
	 */
	String OPERATE_MODE = "OPERATE_MODE";

	/** 蓝牙开门物理地址 */
	String PHYSICAL_NO = "PHYSICAL_NO";

	/** 蓝牙传输数据的动态秘钥 */
	String DYNAMIC_KEY = "DYNAMIC_KEY";

}
