/*
 * Drives the main screen. start builds the pager and tab bar, selects the first tab and caches the
 * selected community, and onResume sends the user to login when no user is stored. Door opening
 * takes two routes. oneKeyOpenDoor hands a fixed address list to a lazily created OneKeyControl.
 * openDoor either requests a visitor QR code right away or first asks the view for the door card
 * list, whose result comes back through showDoorCards and then feeds requestVisitorQrCode.
 * personCode and currentOpenBean carry the chosen card between these calls.
 */
package thwy.cust.android.ui.Main;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import request.OneKeyControl;
import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * description : 主页presenter
 */
public class MainPresenter implements MainContract.Presenter {
    private MainContract.MainView view;
    private UserModel userModel;
    private List<OpenBean> openBeans;
    /**
     * First card of the last non-empty list given to showDoorCards; its card id goes into visitor
     * QR code requests.
     */
    private OpenBean currentOpenBean;
    private CommunityBean community;
    private OpenBean firstOpenBean;
    private OneKeyControl oneKeyControl;
    private List<String> macAddresses;
    /**
     * Starts empty; showDoorCards sets it from the first card, after which openDoor skips fetching
     * the card list.
     */
    private String personCode = "";

    @Inject
    public MainPresenter(MainContract.MainView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void start() {
        view.initViewPager();
        view.initListener();
        switchTab(0);
        // Cached for refreshDoorCards only; openDoor and requestVisitorQrCode load the community
        // from the model again on each call.
        community = userModel.loadCommunity();
        view.checkUpdate();
    }

    /**
     * 刷新门禁卡列表
     */
    public void refreshDoorCards() {
        UserBean userBean = userModel.loadUserBean();
        // Does nothing before start has cached a community, or when no user is stored.
        if (userBean != null && community != null) {
            view.getDoorCardList(community.getCommID(), userBean.getMobile());
        }
    }

    @Override
    public void switchTab(int position) {
        // Positions 0 to 3 mark one tab icon as pressed and the rest as normal. Only 0 (dark) and
        // 3 (light) set the status bar mode, so 1 and 2 keep the mode of whichever of those ran
        // last. Any other value changes no icons but still reaches switchView.
        switch (position) {
            case 0:
                view.setTvIndexDrawable(R.mipmap.home_pressed);
                view.setTvCommunityDrawable(R.mipmap.lease);
                view.setTvDesignDrawable(R.mipmap.shop);
                view.setTvUserDrawable(R.mipmap.mine);
                view.setStatusBarLightMode(false);
                break;
            case 1:
                view.setTvIndexDrawable(R.mipmap.home);
                view.setTvCommunityDrawable(R.mipmap.lease_pressed);
                view.setTvDesignDrawable(R.mipmap.shop);
                view.setTvUserDrawable(R.mipmap.mine);
                break;
            case 2:
                view.setTvIndexDrawable(R.mipmap.home);
                view.setTvCommunityDrawable(R.mipmap.lease);
                view.setTvDesignDrawable(R.mipmap.shop_pressed);
                view.setTvUserDrawable(R.mipmap.mine);
                break;
            case 3:
                view.setTvIndexDrawable(R.mipmap.home);
                view.setTvCommunityDrawable(R.mipmap.lease);
                view.setTvDesignDrawable(R.mipmap.shop);
                view.setTvUserDrawable(R.mipmap.mine_pressed);
                view.setStatusBarLightMode(true);
                break;
        }
        view.switchView(position);
    }

    @Override
    public void onResume() {
        // With no stored user, every saved user record is cleared and the screen shows a login
        // prompt, then moves to login.
        UserBean userBean = userModel.loadUserBean();
        if (userBean == null) {
            userModel.deleteAllUser();
            view.showMsg("请先登录");
            view.toLoginActivity();
        }
    }

    @Override
    public void oneKeyOpenDoor() {
        // The address list is rebuilt on every call, while the control object is created once and
        // then reused.
        macAddresses = new ArrayList<>();
        macAddresses.add("38:d2:69:c2:7f:13");
        if (oneKeyControl == null) {
            oneKeyControl = view.initOneKeyControl();
        }
        // Null when the view could not set door control up; it has told the user.
        if (oneKeyControl == null) return;
        boolean isRequest = oneKeyControl.open(macAddresses);
        // The progress indicator is shown only when open reports that a request was sent.
        if (isRequest) {
            view.setProgressVisible(true);
        }
    }

    @Override
    public void openDoor() {
        // Once a card's person code is known, the QR code is requested directly. Otherwise the
        // card list is fetched through the view, which leads back here by way of showDoorCards.
        if (!StringUtils.isBlank(personCode)) {
            requestVisitorQrCode();
            return;
        }
        UserBean userBean = userModel.loadUserBean();
        CommunityBean communityBean = userModel.loadCommunity();
        if (userBean != null && communityBean != null) {
            view.getDoorCardList(communityBean.getCommID(), userBean.getMobile());
        }
    }

    @Override
    public void requestVisitorQrCode() {
        CommunityBean selectCommunity = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();
        // The card id is sent only when both it and personCode are non-blank; otherwise the
        // request carries empty card id and person code but still includes the room id.
        String cardId = "";
        if (currentOpenBean != null && !StringUtils.isBlank(currentOpenBean.getCardId())) {
            cardId = currentOpenBean.getCardId();
        }
        if (housesBean != null && selectCommunity != null) {
            String roomId = housesBean.getRoomID();
            if (!StringUtils.isBlank(cardId) && !StringUtils.isBlank(personCode)) {
                view.getVisitorQRCode(selectCommunity.getCommID(), cardId, personCode, roomId);
            } else {
                view.getVisitorQRCode(selectCommunity.getCommID(), "", "", roomId);
            }
        } else {
            // A missing community with a house present ends with no message; only a missing house
            // is reported to the user.
            if (housesBean == null) {
                view.showMsg("该小区没有绑定房屋");
            }
        }
    }

    @Override
    public void loadDoorCards(List<OpenBean> openBeans) {
        // A null list is treated as empty; a non-empty one stores its first card in firstOpenBean.
        if (openBeans == null) {
            openBeans = new ArrayList<>();
        }
        if (openBeans.size() > 0) {
            firstOpenBean = openBeans.get(0);
        }
    }

    @Override
    public void showDoorCards(List<OpenBean> openBeans) {
        // Takes the first card as current. With a null or empty list the previous card and person
        // code stay, and a QR code is requested either way.
        if (openBeans != null && openBeans.size() > 0) {
            currentOpenBean = openBeans.get(0);
            personCode = openBeans.get(0).getPersonCode();
        }
        requestVisitorQrCode();
    }

    @Override
    public void onQrCodeReceived(String visitCode) {
        // A blank code is dropped without telling the user.
        if (!StringUtils.isBlank(visitCode)) {
            view.toQrCodeActivity(visitCode);
        }
    }
}
