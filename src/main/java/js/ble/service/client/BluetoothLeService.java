/*
 * Drives one Bluetooth LE door-open exchange as a bound Android service: startConnecting resets
 * state and connects to the given device, and notifications from it are routed by the library
 * callbacks into newOpenStyle or oldOpenStyle. Each style first gets a random challenge, answers
 * it with a keyed command written to mWriteCharacteristic, then reads a short result frame. That
 * result goes once through sendEventBusMsg to serviceCallBack, and the link is then torn down by
 * releaseServiceData. mHandler, isHaveOpenResult and isBluetoothOpen are shared state that
 * coordinate the result timeout, duplicate results and a short cool-down after a successful open.
 */
package js.ble.service.client;

import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.jieshun.encrypt.Encryption;
import com.vise.baseble.ViseBluetooth;
import com.vise.baseble.callback.IBleCallback;
import com.vise.baseble.callback.IConnectCallback;
import com.vise.baseble.model.BluetoothLeDevice;

import java.nio.ByteBuffer;
import java.util.Timer;

import js.ble.service.ByteUtils;
import js.ble.service.BleUtils;
import js.ble.service.DeviceConfig;
import js.ble.service.JsBleLogger;
import js.ble.service.Md5Util;
import js.ble.service.ScannedDevice;

public class BluetoothLeService extends Service{

	private static final String TAG = "Ble";
	
    /**
     * Delay in milliseconds (10 s) before MSG_CONNECT_TIME_OUT_WHAT fires once
     * sendDelayTimeOutMessage has queued it.
     */
    private static final int CONNECT_TIME_OUT_LIMIT = 10 * 1000; // 连接超时

    protected byte[] mByte;
    protected ByteBuffer mByteBuffer;
    protected int commandNum;
    protected int packageNum = 0;
    protected boolean mIsNewData = true; // 是否是接收的第一包数据
    protected int parseLocal = 0; // 数据指针
    protected int mExtendedDataLength = 0;
    protected int firstDataLength;

    private static final int MSG_TYPE_CONNNECTED_SUCCESSFUL = 1; // 连接成功
    private static final int MSG_TYPE_CONNNECTED_AGAIN = 2; // 再次连接
    private static final int MSG_CONNECT_TIME_OUT_WHAT = 3; // 等待结果超时
    private BleServiceCallBack serviceCallBack;
    private Timer mTimer;

    /**
     * Milliseconds that isBluetoothOpen stays set after a successful open before
     * ConnectFlagResetTask runs.
     */
    private int openDelayTime = 4000;

    private byte[] mDecodeByte;

    private byte passwordWay;

    private int statusCode;

    byte[] resultC3;

    byte[] dataNew = null; // 返回的参数新缓存数组

    /**
     * Every timeout message is posted to and cancelled on this handler, so
     * sendDelayTimeOutMessage, setHaveOpenResult and sendEventBusMsg must all use this same
     * instance.
     */
    Handler mHandler = new BleHandler(BluetoothLeService.this);

    /**
     * Static, so one manager lookup is shared by every instance of the service; initialize only
     * fetches it while it is still null.
     */
    private static BluetoothManager mBluetoothManager;
    private static BluetoothAdapter mBluetoothAdapter;
    private ConnectWaitThread mConnectThread;


    Application mContext;

    private BluetoothLeDevice mDevice;


    BluetoothGattCharacteristic mWriteCharacteristic;

    private long mStartScanTime; // 开始扫描的时间

    private MyBinder myBinder = new MyBinder(this);

    private IConnectCallback connectCallback = new ConnectCallback(this);

    final IBleCallback bleCallback = new NotifyCallback(this);

    IBleCallback mIBleCallback = new WriteCallback(this);

    private boolean isFirstRecData = false;

    private boolean isFinishedRec = false;



    private int mExtendLength = 0; // 一包数据或者多包数据总和的长度

    // 这三个变量跟接收数据有关的数据长度变量，容易混淆
    private int readLenth = 0; // 第一包数据时，头里面的数据长度

    private int mExtendLen = 0; // 当前接收到的数据长度

    private byte cmd = 0x00;

    private boolean onlyConnect = false; // 只是连接，不发送开门命令

    /**
     * Only a running wait thread is stopped and its reference dropped; a thread that has already
     * stopped is left referenced until startConnect replaces it.
     */
    final void destroyConnectThread() {
        if (mConnectThread != null) {
            if (mConnectThread.isRunning()) {
                mConnectThread.setRunning(false);
                mConnectThread = null;
                JsBleLogger.debug(TAG, "关闭去连接的线程");
                showTips("关闭去连接的线程");
            }
        }
    }

    int mConnectAgainCount = 0; //再次重连 的次数

	final void showTips(String msg) {
		Log.v(TAG, "------------" + msg + "--------------");
	}
	
	/**
	 * Passing true also cancels any pending result timeout, so a handled result can no longer be
	 * followed by a timeout message.
	 */
	protected void setHaveOpenResult(boolean isHaveOpenResult) {
		if (isHaveOpenResult) {
			mHandler.removeMessages(MSG_CONNECT_TIME_OUT_WHAT);
		}
		this.isHaveOpenResult = isHaveOpenResult;
	}
	
	protected boolean isBluetoothOpen() {
		return isBluetoothOpen;
	}
	
	/**
	 * Clears the parse state and retry count, then disconnects before close and clear, so the link
	 * is shut down before its resources are released.
	 */
	protected void releaseServiceData() {
		resetData();
		mConnectAgainCount = 0;
		isConnectedSuccess = false;
		destroyConnectThread();

		// 断开连接并关闭回调
		ViseBluetooth.getInstance().disconnect();
		ViseBluetooth.getInstance().close();
		ViseBluetooth.getInstance().clear();
	}

	/**
	 * Puts the packet-assembly fields back to their first-packet state, so the next notification
	 * is parsed as a new frame.
	 */
	protected void resetData() {
		isFirstRecData = false;
		isFinishedRec = false;
		mIsNewData = true;
		mExtendLength = 0;
		parseLocal = 0;
		mByte = null;
		packageNum = 0;
		firstDataLength = 0;
		mDecodeByte = null;
		passwordWay = 0;
		readLenth = 0;
	}

  @Override
  public IBinder onBind(Intent intent) {
          return myBinder;
  }
  @Override
  public void onDestroy() {
      super.onDestroy();
  }
  
  
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
			JsBleLogger.error(TAG, "BluetoothLeService  onStartCommand()");
		// The application context is stored before initialize because initialize reads mContext
		// for the system service lookup.
		mContext = getApplication();
		initialize();

		 ViseBluetooth.getInstance().setResultCallBack(new NotifyResultCallback(this));
		// START_REDELIVER_INTENT makes the system restart the service after it is killed and
		// deliver the last intent again.
		return START_REDELIVER_INTENT;
	}
	
	/**
	 * Returns false when the platform has no Bluetooth manager or adapter; the adapter is fetched
	 * again on every call even when the manager is cached.
	 */
	protected boolean initialize() {
		// For API level 18 and above, get a reference to BluetoothAdapter
		// through
		// BluetoothManager.
		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
			JsBleLogger.debug(TAG, " initialize ======================== mBluetoothManager = " + mBluetoothManager);
			if (mBluetoothManager == null) {
				return false;
			}
		}
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		JsBleLogger.debug(TAG, " initialize ======================== mBluetoothManager = " + mBluetoothManager);
		if (mBluetoothAdapter == null) {
			return false;
		}

		return true;
	}


	/**
	 * Marks the door as just opened and queues ConnectFlagResetTask on mHandler to run
	 * openDelayTime (4000 ms) later.
	 */
	protected void openDelay() {
		isBluetoothOpen = true;
		mHandler.postDelayed(new ConnectFlagResetTask(this), openDelayTime);
	}

    boolean isBluetoothOpen = false;



	private byte[] openDoorTest = { ByteUtils.parseHexByte("B4"), 0x01, 0x00, 0x00 }; // 开门数据
	private byte[] openDoorKey = { ByteUtils.parseHexByte("A5"), 0x00, ByteUtils.parseHexByte("D1"), 0x00 }; // 开门数据

	/**
	 * Starts true, so sendEventBusMsg delivers nothing until setHaveOpenResult(false) marks a
	 * result as awaited.
	 */
	private boolean isHaveOpenResult = true; // 是否处理过开门结果
	
	/**
	 * Frames longer than four bytes are treated as the challenge and exactly four bytes as the
	 * result, judged by byte 3; any other length is ignored.
	 */
	final void newOpenStyle(byte[] notifyArr) {
		JsBleLogger.debug(TAG, "新开门方式 ----" + " 按人员" + "===============");
    	if(notifyArr != null && notifyArr.length > 4){
    		JsBleLogger.debug(TAG, "连接时间 --> 返回7位随机数为 notifyArr[0]=" + ((int)notifyArr[0]) + " ; notifyArr[1]=" + ((int)notifyArr[1]) 
    				+ " ; notifyArr[2]=" + ((int)notifyArr[2]));
    		JsBleLogger.debug(TAG, "连接时间 --> 返回7位随机数为 notifyArr[3]=" + ((int)notifyArr[3]) + " notifyArr[4]=" + ((int)notifyArr[4]) 
    				+ " ; notifyArr[5]=" + ((int)notifyArr[5]) 
    				+ " ; notifyArr[6]=" + ((int)notifyArr[6]));
    		showTips("设备返回的7位随机数为： " + ((int)notifyArr[0]) + " , " + ((int)notifyArr[1]) + " , " + ((int)notifyArr[2]) + " , " + ((int)notifyArr[3])
    				+ " , " + ((int)notifyArr[4])+ " , " + ((int)notifyArr[5])+ " , " + ((int)notifyArr[6]));
    		
    		// Only the last four bytes of the challenge are used, whatever the frame length.
    		byte[] api4 = { notifyArr[notifyArr.length - 4], notifyArr[notifyArr.length - 3], // 截取后 4 位数
    		notifyArr[notifyArr.length - 2], notifyArr[notifyArr.length - 1] };
    		showTips("设备返回的数据中取后4位随机数为： " + ((int)api4[0]) + " , " + ((int)api4[1]) + " , " + ((int)api4[2]) + " , " + ((int)api4[3]));
    		String key = DeviceConfig.getSecretKey(mContext); // 获取密钥
    		
    		byte[] secretBytes = key.getBytes(); // 密钥转化为字节数组

    		// 把密钥字节数组 + 随机数字节数组
    		byte[] mdForSecretBytes = ByteUtils.concat(secretBytes, api4);
    		
    		byte[] api8BytesAsMd5 = Md5Util.md5(mdForSecretBytes);
    		// 变换后的字节数组
			String str = "";
    		for (int i = 0; i < api8BytesAsMd5.length; i++) {
				str += " , " + api8BytesAsMd5[i];
			}
    		
    		// Md5 加密算法说明
    		showTips(Md5Util.getHexDigest());
			showTips(Md5Util.getSampleInfo());
			showTips(Md5Util.getDigestByteInfo());
			showTips(Md5Util.getKeyByteInfo());
    		showTips("秘钥+随机数组,加密后取的4位字节数组：" + str);
			JsBleLogger.debug(TAG, "秘钥+随机数组,加密后取的4位字节数组：" + str);
    		// The fixed four-byte openDoorKey prefix goes before the digest to form the command
    		// that is written.
    		byte[] encryptCmd = ByteUtils.concat(openDoorKey, api8BytesAsMd5);

			JsBleLogger.debug(TAG, "数据拼接:"
					+ (int) encryptCmd[0]
					+ " , " + (int) encryptCmd[1]
					+ " , " + (int) encryptCmd[2]
					+ " , " + (int) encryptCmd[3]
					+ " , " + (int) encryptCmd[4]
					+ " , " + (int) encryptCmd[5]
					+ " , " + (int) encryptCmd[6]
					+ " , " + (int) encryptCmd[7]);
			showTips("数据拼接:"
					+ (int) encryptCmd[0]
					+ " , " + (int) encryptCmd[1]
					+ " , " + (int) encryptCmd[2]
					+ " , " + (int) encryptCmd[3]
					+ " , " + (int) encryptCmd[4]
					+ " , " + (int) encryptCmd[5]
					+ " , " + (int) encryptCmd[6]
					+ " , " + (int) encryptCmd[7]);

    		startBluetoothOpenDoor(encryptCmd);
    	}else if(notifyArr != null && notifyArr.length == 4){
			JsBleLogger.debug(TAG,
					"连接时间 --> 返回4位随机数的时间为 = " + (System.currentTimeMillis() - mStartScanTime) + " 随机数返回结果：" + ((int)notifyArr[3]));
			JsBleLogger.debug(TAG, "连接时间 --> 返回4位随机数为：" + "notifyArr[0] =" + (int)notifyArr[0] 
					+ " ,notifyArr[1] =" + (int)notifyArr[1]+ " ,notifyArr[2] =" + (int)notifyArr[2]+ " ,notifyArr[3] =" + (int)notifyArr[3]);
			showTips("连接时间 --> 返回4位随机数为：" + "notifyArr[0] =" + (int)notifyArr[0] 
					+ " ,notifyArr[1] =" + (int)notifyArr[1]+ " ,notifyArr[2] =" + (int)notifyArr[2]+ " ,notifyArr[3] =" + (int)notifyArr[3]);
			// Result byte 3: 1 reports success, 0 reports failure, and any other value reports a
			// timeout.
			if (1 == notifyArr[3]){
				sendEventBusMsg("open_door_successfully");
				JsBleLogger.debug(TAG, "连接时间 -->  1代表开门成功 时间：" + (System.currentTimeMillis() - mStartScanTime));
			showTips("连接时间 -->  1代表开门成功 时间：" + (System.currentTimeMillis() - mStartScanTime));
					showTips("BTDOOR:open door success");
			}else if (0 != notifyArr[3]) {
					JsBleLogger.debug(TAG,
							"连接时间 --> 开门超时 = " + (System.currentTimeMillis() - mStartScanTime)
									+ " 随机数返回结果：" + ((int) notifyArr[3]));
				showTips("连接时间 --> 开门超时 = " + (System.currentTimeMillis() - mStartScanTime)
							+ " 随机数返回结果：" + ((int) notifyArr[3]));
				sendEventBusMsg("open_door_over_time");
					JsBleLogger.debug(TAG, "BTDOOR:open door over time ");
			} else { // 收到开门失败回应
				JsBleLogger.debug(TAG, "连接时间 -->  0代表开门失败 时间：" + (System.currentTimeMillis() - mStartScanTime));
			showTips("连接时间 -->  0代表开门失败 时间：" + (System.currentTimeMillis() - mStartScanTime));
					sendEventBusMsg("open_door_fail");
					JsBleLogger.debug(TAG, "连接时间 --> sendEventBusMsg 33 ");
			showTips("BTDOOR:open door fail");
			}
			// Every result frame ends the session, so a later open needs a fresh startConnecting.
			releaseServiceData();
			showTips("开门完成，ble断开");
			JsBleLogger.debug(TAG, "开门完成，ble断开");

    	}
	}

	/**
	 * 老的开锁方式
	 */
	final void oldOpenStyle(byte[] notifyArr) {
		JsBleLogger.debug(TAG, "老开门方式 ----" + " 按卡 " + "===============");

		// Four or more bytes are the challenge, of which only the first four are used; a single
		// byte is the result, and other lengths are ignored.
		if(notifyArr != null && notifyArr.length >= 4){
			byte[] api4 = new byte[4];
			for (int i = 0; i < 4; i++) {
				api4[i] = notifyArr[i];

			}
			String oldDynamicKey = DeviceConfig.getDynamicKey(mContext); // 获取老的密钥
				String physicalNum = DeviceConfig.getPhysicalNo(mContext); // 获取卡号
				showTips("连接上开始发数据:  PHYSICAL_NO=" + physicalNum
						+ " ; notifyArr.length=" + notifyArr.length);
				JsBleLogger.debug(TAG, "连接上开始发数据:  PHYSICAL_NO=" + physicalNum
						+ " ; notifyArr.length=" + notifyArr.length);
				startBluetoothOpenDoor(api4, physicalNum, oldDynamicKey);

		} else if(notifyArr != null && notifyArr.length == 1){
			// 返回 开门结果
			if (1 == notifyArr[0]) {
				showTips("返回1 --> 开门成功");
				sendEventBusMsg("open_door_successfully");
			} else if (0 == notifyArr[0]) {
				showTips("返回0 --> 开门失败");
				sendEventBusMsg("open_door_fail");
			} else {
				showTips("没有返回1  也没有返回0  --> 开门失败");
				sendEventBusMsg("open_door_over_time");
			}
			releaseServiceData();
		}
	}
	
	/**
	 * 把开门结果回调给上层
	 * 
	 * @param eventBusMsg
	 */
	final void sendEventBusMsg(String eventBusMsg) {
		mHandler.removeMessages(MSG_CONNECT_TIME_OUT_WHAT); // 取消超时定时
		if(!isHaveOpenResult){ // 如果没有收到结果
			if (serviceCallBack != null) 
			serviceCallBack.bleCallBack(eventBusMsg);
			isBluetoothOpen = false;
			if(BleUtils.isSameResult(eventBusMsg, "open_door_successfully")){
				isBluetoothOpen = true;
				openDelay();
			}
		}
		setHaveOpenResult(true);
	}

	private void startBluetoothOpenDoor(byte[] encryptCmd) {
			showTips("新的开门方式 ---------- ");
			String str = "";
			for (int i = 0; i < encryptCmd.length; i++) {
				str += " , " + encryptCmd[i];
			}
			showTips("发送过去的数据：" + str);
			if (mWriteCharacteristic != null){
			ViseBluetooth.getInstance().writeCharacteristic(mWriteCharacteristic, encryptCmd, mIBleCallback);

			}
	}
	
	/**
	 * 发送随机数 卡号 秘钥
	 * 
	 * @param password
	 *            ： 随机数
	 * @param mPhysicalNo
	 *            ：卡号
	 * @param dynamicKey
	 *            ：秘钥
	 */
	private void startBluetoothOpenDoor(final byte[] password, final String mPhysicalNo, final String dynamicKey) {
			showTips("老的开门方式 ---------- ");
		// Plain text to encrypt is the four challenge bytes followed by the four openDoorTest
		// bytes.
		byte[] pb = ByteUtils.concat(password, openDoorTest); // 随机数+开门数据
		byte[] key = new byte[8];
		// Each key byte comes from a pair of hex digits taken from the end of the first eight
		// characters toward the start, and is copied into both halves of the key: for "11223344"
		// the key is 44 33 22 11 44 33 22 11. Pairs the key text is too short to reach stay zero,
		// and non-hex text throws NumberFormatException.
		for (int i = 0; i < key.length / 2; i++) {
			int len = dynamicKey.length(); // 从秘钥最后2位截取
			int start = 8 - i * 2;
			if (len >= start) {
				key[i] = key[i + 4] = (byte) Integer.parseInt(dynamicKey.substring(start - 2, start), 16);
			}
		}

		byte[] encryptCmd = Encryption.getInstance().doEncrypt(pb, key); // 加密
			ScannedDevice mIbeacon = new ScannedDevice(mDevice.getDevice(), mDevice.getRssi());
		showTips("encryptArr=" + encryptCmd + ", mIbeacon=" + mIbeacon);
			JsBleLogger.debug(TAG, "encryptArr=" + encryptCmd + ", mIbeacon=" + mIbeacon);

		if (encryptCmd != null && mIbeacon != null) { // 加密命令不为空

		int macLen = 10;
		byte[] cardNum = new byte[macLen];
			showTips("原始卡号: " + mPhysicalNo);
			JsBleLogger.debug(TAG, "原始卡号: " + mPhysicalNo);
		StringBuffer mac = new StringBuffer(mPhysicalNo);
		// An odd-length number gets a leading zero so that it splits into whole hex pairs.
		if (mac.length() % 2 != 0) {
			mac.insert(0, "0");
		}
		// Fills cardNum from its last byte backwards, two hex digits per byte: "12345" becomes
		// "012345" and gives bytes 01 23 45 in slots 7 to 9, with slots 0 to 6 left zero. Beyond
		// 20 digits only the last 20 are used.
		for (int i = 0; i < cardNum.length; i++) {
			int start = mac.length() - i * 2 - 2;
			int end = mac.length() - i * 2;

			if (start < 0) {
				break;
			}

			cardNum[cardNum.length - i - 1] = (byte) Integer.parseInt(mac.substring(start, end), 16);
				showTips("组装卡号 原始: " + mac.substring(start, end) + "  在 : " + (cardNum.length - i - 1)
						+ "插入,  换算16位后: " + cardNum[cardNum.length - i - 1]);
				JsBleLogger.debug(TAG, "组装卡号 原始: " + mac.substring(start, end) + "  在 : " + (cardNum.length - i - 1)
						+ "插入,  换算16位后: " + cardNum[cardNum.length - i - 1]);
		}
		// The command sent is the card bytes and the encrypted block joined by
		// ByteUtils.concatWithChecksum, which also takes the device RSSI.
		byte[] encryptPlus = ByteUtils.concatWithChecksum(cardNum, encryptCmd, mIbeacon.getRssi());

		if (mWriteCharacteristic != null) {
				showTips("发送随机数、密钥、卡号");
				JsBleLogger.debug(TAG, "发送随机数、密钥、卡号");
				ViseBluetooth.getInstance().writeCharacteristic(mWriteCharacteristic, encryptPlus, mIBleCallback); // 发送蓝牙开门命令
		}
		}
	}
	
	/**
	 * Does nothing while already connected; otherwise it starts the connection and a fresh
	 * ConnectWaitThread, counting each attempt in mConnectAgainCount.
	 */
	final void startConnect() {
		if (!ViseBluetooth.getInstance().isConnected()) { // 如果没有连接
			ViseBluetooth.getInstance().connect(mDevice, false, connectCallback);
			destroyConnectThread();
			mConnectThread = new ConnectWaitThread(BluetoothLeService.this);
			mConnectThread.start();
			mConnectAgainCount++;
			JsBleLogger.error(TAG, "start connect");

			showTips("start connect");
		}
	}
	
	/**
	 * 发送等待结果超时消息
	 */
	protected void sendDelayTimeOutMessage() {
		// Removing before re-posting leaves at most one timeout message pending, so each call
		// restarts the 10 s countdown.
		if (mHandler != null) {
			mHandler.removeMessages(MSG_CONNECT_TIME_OUT_WHAT);
			mHandler.sendEmptyMessageDelayed(MSG_CONNECT_TIME_OUT_WHAT,
					CONNECT_TIME_OUT_LIMIT);
		}
	}
	
	public void setServiceCallBack(BleServiceCallBack serviceCallBack) {
		this.serviceCallBack = serviceCallBack;
	}

	protected void setStartScanTime(long mStartScanTime) {
		this.mStartScanTime = mStartScanTime;
	}

	/**
	 * The device must be set before startConnect, which passes mDevice to the connect call; the
	 * retry count is zeroed here, so mConnectAgainCount counts attempts since the last call.
	 */
	public void startConnecting(BluetoothLeDevice mDevice) {
		this.mDevice = mDevice;
		JsBleLogger.error(TAG, "接收广播传递过来的数据 onReceive（）  开始连接...");
		showTips("接收广播传递过来的数据 onReceive（）  开始连接...");
		resetData();
		mConnectAgainCount = 0;
		isConnectedSuccess = false;
		destroyConnectThread();
		ViseBluetooth.getInstance().disconnect();
		startConnect();
	}

	boolean isConnectedSuccess = false; // 是否连接成功

	/**
	 * Returned from onBind so a bound client can reach the service instance and call methods such
	 * as startConnecting and setServiceCallBack.
	 */
	public static class MyBinder extends Binder{

		final BluetoothLeService service;
		protected MyBinder(BluetoothLeService service) {
			this.service = service;
		}
		
		protected BluetoothLeService getBleService(){
			return service;
		}

	}

}
