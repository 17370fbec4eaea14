package door.contract;

import java.util.List;

import thwy.cust.android.bean.OpenDoor.OpenBean;

/**
 * Contract between the door-opening screen and its presenter. The view calls these methods on user
 * actions and when loads finish.
 */
public interface DoorOpenPresenter {
    void init();

    void onQrScanned(String qrCode);

    void onOpenListLoaded(List<OpenBean> list);

    void openDoor(OpenBean openBean);

    void cancelOpen();

    void loadDoorCardList();

    void onOpenDoorClick();

    void onVisitorQrClick();

    void onOpenCardClick();

    void onBluetoothOpenClick();
}
