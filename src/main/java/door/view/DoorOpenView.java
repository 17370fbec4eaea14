/*
 * Screen operations that the door presenter uses: showing the door list, dialogs and messages,
 * moving to the QR screen, and issuing the card list, open, visitor code and Bluetooth requests.
 */
package door.view;

import java.util.List;

import thwy.cust.android.bean.OpenDoor.OpenBean;

public interface DoorOpenView {
    void initActionBar();

    void initListener();

    void showOpenList(List<OpenBean> doorList);

    void getDoorCardList(String commID, String phoneNumber);

    void open(String doorID, String cardID);

    void getVisitorQRCode(String commID, String cardId, String personCode);

    void getBluetoothOpenDoor(String openDoorCipher, String commUnionID, String mobile);

    void showDialog();

    void showMsg(String msg);

    void toQrCodeActivity(String qrCode);
}
