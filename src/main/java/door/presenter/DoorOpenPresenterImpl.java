/*
 * Lets the user open a door, show a visitor QR code or open a door by Bluetooth. It works from a
 * door list fetched through the view for the stored community and the user's mobile. init loads
 * the user and community and must run before any request, since every fetch is skipped while
 * either is null. onOpenListLoaded stores the list and makes its first entry selectedDoor, which
 * the QR and Bluetooth actions use. openPending records whether an open was asked for, so a list
 * that arrives after a tap is shown for choosing, while one that arrives after a refresh is only
 * stored.
 */
package door.presenter;

import java.util.ArrayList;
import java.util.List;

import door.contract.DoorOpenPresenter;
import door.view.DoorOpenView;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class DoorOpenPresenterImpl implements DoorOpenPresenter {
    private DoorOpenView view;
    private UserModel userModel;
    private UserBean user;
    private CommunityBean community;
    private List<OpenBean> doorList;
    private OpenBean selectedDoor;
    /**
     * Set by onOpenDoorClick and cleared by refresh and by the QR and Bluetooth actions; openDoor
     * does nothing while it is false.
     */
    private boolean openPending;

    public DoorOpenPresenterImpl(DoorOpenView view) {
        this.view = view;
        userModel = new UserModel();
        openPending = false;
    }

    @Override
    public void init() {
        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        view.initActionBar();
        view.initListener();
        // doorList is set only by onOpenListLoaded, so on a first init the list is fetched.
        if (doorList != null && doorList.size() > 0) {
            selectedDoor = doorList.get(0);
        } else {
            loadDoorCardList();
        }
    }

    @Override
    public void refreshDoorList() {
        openPending = false;
        loadDoorCardList();
    }

    @Override
    public void onOpenDoorClick() {
        openPending = true;
        // One door opens at once and several are offered for choice. With none, the list is
        // fetched, and because openPending is now true, it is shown on arrival even if it holds a
        // single door.
        if (doorList != null && doorList.size() > 0) {
            if (doorList.size() == 1) {
                openDoor(doorList.get(0));
            } else if (doorList.size() > 1) {
                view.showOpenList(doorList);
            }
        } else {
            loadDoorCardList();
        }
    }

    @Override
    public void loadDoorCardList() {
        if (user != null && community != null) {
            view.getDoorCardList(community.getCommID(), user.getMobile());
        }
    }

    @Override
    public void onOpenListLoaded(List<OpenBean> list) {
        if (list == null) list = new ArrayList<>();
        doorList = list;
        if (list.size() > 0) {
            // An empty result keeps the previously selected door.
            selectedDoor = list.get(0);
        }
        if (openPending) {
            view.showOpenList(list);
        }
    }

    @Override
    public void openDoor(OpenBean openBean) {
        if (openBean != null && openPending) {
            view.open(openBean.getDoorId(), openBean.getCardId());
        }
    }

    @Override
    public void onVisitorQrClick() {
        openPending = false;
        if (selectedDoor == null) {
            view.showMsg("请刷新门禁");
            return;
        }
        // Without a community, no code is requested and no message is shown.
        if (community != null) {
            view.getVisitorQRCode(community.getCommID(), selectedDoor.getCardId(), selectedDoor.getPersonCode());
        }
    }

    @Override
    public void onQrCodeReceived(String result) {
        if (!StringUtils.isBlank(result)) {
            view.toQrCodeActivity(result);
        }
    }

    @Override
    public void onBluetoothDoorClick() {
        // Bluetooth opening: the door of the first card is offered in the Bluetooth dialog.
        openPending = false;
        if (selectedDoor == null) {
            view.showMsg("请刷新门禁");
            return;
        }
        view.showDialog();
    }

    @Override
    public void onBluetoothOpenClick() {
        // Passes the community id, door id and person code; unlike openDoor, this does not check
        // openPending.
        if (selectedDoor != null && community != null) {
            view.getBluetoothOpenDoor(community.getCommID(), selectedDoor.getDoorId(), selectedDoor.getPersonCode());
        }
    }
}
