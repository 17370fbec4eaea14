/*
 * Presenter for the home screen that reads the saved community, user and house from UserModel and
 * asks the view to start loads. The view feeds results back through the on...Loaded callbacks,
 * which fill notifyInfos, bannerInfos, reminds, managerPhone and personCode. The click handlers
 * later read those fields, so they act only after the matching load has arrived. Door cards chain
 * into a visitor QR request: onDoorCardsLoaded stores a person code, then asks for the code.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.News.MainPageInfoBean;
import thwy.cust.android.bean.News.RemindBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class HomePresenterImpl implements IndexContract.Presenter {
    private IndexContract.View2 view;

    private UserModel userModel;
    /**
     * Every notice from the last main page load; it stays null until onMainPageLoaded gets
     * non-null data, and onBannerClick treats null or empty as nothing to open.
     */
    private List<NotifyInfoBean> notifyInfos;
    /** The notices the banner pages show, in page order: those with an image, else all of them. */
    private List<NotifyInfoBean> bannerInfos;
    /**
     * Person code of the first door card; while blank, requestVisitorQrCode does nothing.
     */
    private String personCode = "";
    /**
     * Phone dialled by onButlerClick, set only in onServicePhoneLoaded.
     */
    private String managerPhone;
    /**
     * Reminders from the last main page load, matched by heading in onRemindClick.
     */
    private List<RemindBean> reminds;

    @Inject
    public HomePresenterImpl(IndexContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;

    }

    @Override
    public void onStart() {
        // The view's banner, list and listeners are set up before onCommunityChosen, which may
        // already ask the view to load bound rooms.
        view.bindClickListeners();

        view.initBanner();

        view.initNeighbourList();

        view.setTitleIcon(R.mipmap.index_location);

        // A community saved earlier is run through onCommunityChosen again, so that its bound
        // house is checked against it.
        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean != null) {
            onCommunityChosen(communityBean);
        }

        view.initRefresh();
        view.finishRefresh();
    }

    @Override
    public void onBannerClick(int position) {
        if (notifyInfos == null || notifyInfos.size() <= 0) {
            return;
        }
        CommunityBean communityBean = userModel.loadCommunity();
        // position indexes bannerInfos, whose order matches the pages sent to updateBanner. The
        // guard above checks notifyInfos because both lists are set together in onMainPageLoaded.
        NotifyInfoBean notifyInfoBean = bannerInfos.get(position);
        if (notifyInfoBean == null || communityBean == null) {
            return;
        }
        String url;
        // Type 0 uses the notice's own contentUrl when it starts with "http", otherwise a notice
        // view URL built from InfoID. Other types open the community info detail for the current
        // community.
        if (notifyInfoBean.getType() == 0) {
            if (!StringUtils.isBlank(notifyInfoBean.getContentUrl()) && notifyInfoBean.getContentUrl().startsWith("http")) {
                url = notifyInfoBean.getContentUrl();
            } else {
                url = "http://service.example:91" + "/Administration/Web/Notice/NoticeView" +
                        "/" + notifyInfoBean.getInfoID();
            }
            view.openWebPage(notifyInfoBean.getHeading(), url);
        } else {
            url = "http://service.example:91" + "/Administration/Web/CommunityInfo" +
                    "/CommunityInfoDetail?CommunityId=" + communityBean.getId() +
                    "&InfoId=" + notifyInfoBean.getInfoID();
            view.openWebPage(notifyInfoBean.getHeading(), url);
        }

    }

    @Override
    public void onAllWorkClick() {
        view.openAllWork();
    }

    @Override
    public void onPaymentClick() {
        view.openPayment();
    }

    @Override
    public void onTitleClick() {
        view.openSelectCity();

    }

    @Override
    public void onCommunityChosen(CommunityBean communityBean) {
        if (communityBean == null) {
            return;
        }

        // The community is saved first; if saving fails, nothing else changes.
        if (!userModel.saveCommunityBean(communityBean)) {
            view.showMsg("切换小区失败,请重试");
            return;
        }
        UserBean user = userModel.loadUserBean();
        HousesBean housesBean = userModel.loadHousesBean();
        if (user == null) {
            return;
        }

        // With no stored house, rooms are loaded for the new community's id with the user's id and
        // mobile.
        if (housesBean == null) {
            view.loadBindingRooms(communityBean.getId(), user.getId(), user.getMobile());
            return;
        }

        // Communities are compared by CommID. A stored house from another CommID is cleared and
        // rooms are reloaded; a matching one is kept as is.
        if (!communityBean.getCommID().equals(housesBean.getCommID())) {
            userModel.deleteAllHousesBean();
            view.loadBindingRooms(communityBean.getId(), user.getId(), user.getMobile());
        }
    }


    @Override
    public void onRefresh() {
        UserBean user = userModel.loadUserBean();
        // Without a user the refresh stops silently. Without a community it prompts and opens city
        // selection instead.
        if (user == null) {
            return;
        }

        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            view.showMsg("请先选择小区");
            view.openSelectCity();
            return;
        }
        if (communityBean.getCommName() != null && !StringUtils.isBlank(communityBean.getCommName())) {
            view.setTitleText(communityBean.getCommName());
        }

        // Three independent loads start here; their results come back through onMainPageLoaded,
        // onNeighboursLoaded and onServicePhoneLoaded.
        view.loadMainPage(communityBean.getId());

        view.loadNeighbourList(user.getId(), communityBean.getId(), 1, 3, 1);

        HousesBean housesBean = userModel.loadHousesBean();
        // Without a bound house the room id is passed as an empty string.
        view.loadServicePhones(communityBean.getId(), housesBean == null ? "" : housesBean.getRoomID());
    }

    @Override
    public void onNotifyClick(NotifyInfoBean info) {
        CommunityBean communityBean = userModel.loadCommunity();
        if (info == null || communityBean == null) {
            view.showMsg("数据错误!");
            return;
        }

        String url = "http://service.example:91" + "/Administration/Web/CommunityInfo" +
                "/CommunityInfoDetail?CommunityId=" + communityBean.getId() +
                "&InfoId=" + info.getInfoID();

        view.openWebPage(info.getHeading(), url);

    }

    @Override
    public void onRemindClick(String flag) {
        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            return;
        }
        // Before any main page load, reminds is null; an empty list turns the loop below into a
        // no-op.
        if (reminds == null) {
            reminds = new ArrayList<>();
        }

        // The first reminder whose heading equals flag wins; no match opens nothing.
        for (RemindBean info : reminds) {
            if (flag.equals(info.getHeading())) {
                String url = "http://service.example:91" + "/Administration/Web/CommunityInfo" +
                        "/CommunityInfoDetail?CommunityId=" + communityBean.getId() +
                        "&InfoId=" + info.getInfoID();

                view.openWebPage(info.getHeading(), url);
                return;
            }
        }
    }


    @Override
    public void onButlerClick() {
        if (!StringUtils.isBlank(managerPhone)) {
            view.callPhone(managerPhone);
        } else {
            view.showMsg("未设置管家电话");
        }

    }

    @Override
    public void onHintClick() {
        view.openHint();
    }

    @Override
    public void onParcelClick() {
        view.openParcel();

    }

    @Override
    public void onServicePhoneLoaded(String title) {
        // A non-blank title is shown and stored. Otherwise the community's tel is used: title ""
        // with tel "123" shows "123" and sets managerPhone to "123". With no community,
        // managerPhone keeps its old value.
        if (!StringUtils.isBlank(title)) {
            view.showToast(title);
        } else {
            CommunityBean communityBean = userModel.loadCommunity();
            if (communityBean == null) {
                return;
            }
            view.showToast(communityBean.getTel());
            title = communityBean.getTel();
        }

        this.managerPhone = title;
    }


    @Override
    public void onChatBarClick() {
        view.openChatBar();
    }

    @Override
    public void onBindingRoomsLoaded(String result) {
        Gson gson = new Gson();
        // Parses a JSON array of houses; a null result leads to the else branch, and a parse error
        // propagates to the caller.
        List<HousesBean> houses = gson.fromJson(result, new com.google.gson.reflect.TypeToken<List<HousesBean>>() {
        }.getType());

        if (houses != null && houses.size() != 0) {
            // Only the first house counts. It is stored only if it belongs to the current
            // community's CommID; otherwise, or when it is null, every stored house is deleted.
            HousesBean housesBean = houses.get(0);
            if (housesBean == null) {
                userModel.deleteAllHousesBean();
                return;
            }
            CommunityBean communityBean = userModel.loadCommunity();
            if (communityBean == null) {
                return;
            }
            if (!communityBean.getCommID().equals(housesBean.getCommID())) {
                userModel.deleteAllHousesBean();
                return;
            }
            userModel.saveHousesBean(housesBean);
            view.loadServicePhones(communityBean.getId(), housesBean.getRoomID());
            view.showDialogMessage("已将房屋 （" + housesBean.getCommName() +
                    housesBean.getRoomSign() + "） 设为当前绑定房屋");


        } else {
            userModel.deleteAllHousesBean();
        }
    }

    @Override
    public void onVisitorClick() {
        view.openRequestCaller();

    }

    @Override
    public void onOpinionClick() {
        // Opinions need a bound house.
        if (userModel.loadHousesBean() == null) {
            view.showMsg("请先添加房屋");
            return;
        }
        view.openOpinion();
    }

    /**
     * 请求开门
     */
    private void requestVisitorQrCode() {
        UserBean user = userModel.loadUserBean();
        CommunityBean communityBean = userModel.loadCommunity();
        // Needs a user, a community and a non-blank personCode. personCode is set only by
        // onDoorCardsLoaded.
        if (user == null || communityBean == null || StringUtils.isBlank(personCode)) {
            return;
        }

        // This load takes the community's CommID, while the other loads take getId().
        view.loadVisitorQrCode(communityBean.getCommID(), user.getMobile(), personCode);
    }

    /**
     * 主页加载成功
     */
    @Override
    public void onMainPageLoaded(MainPageInfoBean data) {
        // Null data leaves all earlier banner and reminder state in place.
        if (data == null) {
            return;
        }
        notifyInfos = data.getInfos();
        if (notifyInfos == null) {
            notifyInfos = new ArrayList<>();
        }

        // Banners
        List<Object> imgUrls = new ArrayList<>();
        bannerInfos = new ArrayList<>();
        // Only notices with a non-blank image become banner pages, in their original order. With
        // notices A (image), B (none) and C (image), the pages are [A, C], and position 1 opens C.
        for (NotifyInfoBean info :
                notifyInfos) {
            if (!StringUtils.isBlank(info.getImageUrl())) {
                imgUrls.add(info.getImageUrl());
                bannerInfos.add(info);
            }
        }
        // With no images, one placeholder page is shown and bannerInfos becomes every notice, so
        // clicking page 0 opens the first notice.
        if (imgUrls.size() == 0) {
            bannerInfos = notifyInfos;
            List<Object> list = new ArrayList<>();
            list.add(R.mipmap.banner_loading);
            view.updateBanner(list);
        } else {
            view.updateBanner(imgUrls);
        }

        reminds = data.getRemind();
        if (reminds == null) {
            reminds = new ArrayList<>();
        }
        view.showRemindList(reminds);

    }

    @Override
    public void onNeighboursLoaded(List<NeighbourBean> items) {
        // A null list is swapped for an empty one so the view still clears its list.
        if (items == null) {
            items = new ArrayList<>();
        }
        view.updateNeighbourList(items);

    }

    @Override
    public void onAgreeClick(NeighbourBean info, int position) {
        if (info == null) {
            return;
        }
        UserBean user = userModel.loadUserBean();
        if (user == null) {
            view.showMsg("请重新登录");
            return;
        }
        view.agreePost(info.getID(), position, user.getId());

    }

    @Override
    public void onPostClick(NeighbourBean info) {
        if (info != null) {
            view.openPostDetails(info);
        }

    }

    @Override
    public void onDoorCardsLoaded(List<OpenBean> data) {
        // Only the first card's person code is used; a null or empty list keeps the old code and
        // requests nothing.
        if (data != null && data.size() > 0) {
            personCode = data.get(0).getPersonCode();
            requestVisitorQrCode();
        }
    }

    @Override
    public void onVisitorQrCodeLoaded(String result) {
        // Blank results are ignored, so no invite page opens.
        if (!StringUtils.isBlank(result)) {
            view.openVisitorInvite(result);
        }
    }
}
