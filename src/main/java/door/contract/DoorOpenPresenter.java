/*
 * Declares door-access presenter actions: setup, loading and refreshing the door list, opening
 * doors, visitor QR codes and Bluetooth opening, plus callbacks for results.
 */
package door.contract;

import java.util.List;

import thwy.cust.android.bean.OpenDoor.OpenBean;

public interface DoorOpenPresenter {
    void init();

    void onQrCodeReceived(String qrCode);

    void onOpenListLoaded(List<OpenBean> list);

    void openDoor(OpenBean openBean);

    void refreshDoorList();

    void loadDoorCardList();

    void onOpenDoorClick();

    void onVisitorQrClick();

    void onBluetoothDoorClick();

    void onBluetoothOpenClick();
}
