/*
 * Holds the screen's state and turns raw server text into what the view shows. Fetches go through
 * the view, and results come back through the on…Loaded callbacks, which parse JSON with Gson. The
 * user list is stored once and split by its lock flag into the present tab (0) and the removed tab
 * (1). The pending-audit list is not stored and is refetched whenever tab 2 is chosen. currentTab,
 * presentCount and maxInvite link these paths: audit results land only on the selected tab, and
 * the add button compares the count with the limit.
 */
package thwy.cust.android.ui.HouseUser;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.AuditingBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.User.HousePresentBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class HouseUserPresenter implements HouseUserContract.Presenter{
    private HouseUserContract.View2 view;
    private UserModel model;
    /**
     * Set by selectTab. Audit results are displayed only while it equals 2.
     */
    private int currentTab;
    /**
     * Room taken from the launching intent. When it is blank, requests fall back to the stored
     * house's room.
     */
    private String roomId;
    /**
     * The last parsed user list, null until the first response. Both the present and removed tabs
     * filter it instead of refetching.
     */
    private List<HousePresentBean> presentBeans;
    private int maxInvite;//业主认证最大数量
    private int presentCount;//在使用用户数量

    @Inject
    public HouseUserPresenter(HouseUserContract.View2 view,UserModel model){
        this.view = view;
        this.model = model;
        // The default limit, used until an audit response supplies MaxInvite.
        maxInvite = 3;
        presentCount = 0;
        currentTab = 0;
    }

    @Override
    public void handleIntent(Intent intent) {
        view.initTitleBar();
        view.initListener();
        view.initRecycleview();
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    public void loadData() {
        CommunityBean communityBean = model.loadCommunity();
        UserBean userBean = model.loadUserBean();
        HousesBean housesBean = model.loadHousesBean();
        // Any missing stored record ends the method early, so no request is made at all.
        if (communityBean == null || userBean == null || housesBean == null) return;
        if (StringUtils.isBlank(roomId)){
            view.getUserInfo(userBean.getId(),communityBean.getId(),housesBean.getRoomID());
        }else{
            view.getUserInfo(userBean.getId(),communityBean.getId(),roomId);
        }
        // Audits are fetched here too, so maxInvite is refreshed even when tab 2 is not showing.
        loadAuditList();
    }

    @Override
    public void loadAuditList() {
        CommunityBean communityBean = model.loadCommunity();
        UserBean userBean = model.loadUserBean();
        HousesBean housesBean = model.loadHousesBean();
        if (communityBean == null || userBean == null || housesBean == null) return;
        // This uses the intent's roomId when supplied, else the stored house's room.
        view.getWaitingAuditList(communityBean.getId(),StringUtils.isBlank(roomId) ? housesBean.getRoomID() : roomId,userBean.getId());
    }

    @Override
    public void onAuditingListLoaded(int maxInvite, String result) {
        // Stored before the tab check, so onAddClicked sees the new limit whatever tab is
        // selected.
        this.maxInvite = maxInvite;
        if (StringUtils.isBlank(result)){
            if (currentTab == 2){
                view.setAuditingList(null);
            }
        }else{
            List<AuditingBean> auditingBeans = new Gson().fromJson(result, new TypeToken<List<AuditingBean>>() {}.getType());
            if (currentTab == 2){
                view.setAuditingList(auditingBeans);
            }
        }
    }

    @Override
    public void deleteAuditing(AuditingBean auditingBean) {
        if (auditingBean != null) view.getDelete(auditingBean.getIID());
    }

    @Override
    public void selectTab(int id) {
        currentTab = id;
        switch (id){
            case 0:
                view.tvPresentBanckgrand(R.drawable.drawable_house_left);
                view.tvPresentTextColor(R.color.white_ff);
                view.tvRemoveBankgrand(R.drawable.drawable_house_text_center);
                view.tvRemoveTextColor(R.color.black_4c);
                view.tvAuditingBankgrand(R.drawable.drawable_house_text_right);
                view.tvAuditingTextColor(R.color.black_4c);
                // Shows the stored list at once. On first entry presentBeans is null, which gives
                // an empty list until onPresentListLoaded runs.
                showPresentList(presentBeans);
                break;
            case 1:
                view.tvPresentBanckgrand(R.drawable.drawable_house_text_left);
                view.tvPresentTextColor(R.color.black_4c);
                view.tvRemoveBankgrand(R.drawable.drawable_house_center);
                view.tvRemoveTextColor(R.color.white_ff);
                view.tvAuditingBankgrand(R.drawable.drawable_house_text_right);
                view.tvAuditingTextColor(R.color.black_4c);
                showRemovedList(presentBeans);
                break;
            case 2:
                view.tvPresentBanckgrand(R.drawable.drawable_house_text_left);
                view.tvPresentTextColor(R.color.black_4c);
                view.tvRemoveBankgrand(R.drawable.drawable_house_text_center);
                view.tvRemoveTextColor(R.color.black_4c);
                view.tvAuditingBankgrand(R.drawable.drawable_house_right);
                view.tvAuditingTextColor(R.color.white_ff);
                // Audits are not stored, so this tab always refetches them.
                loadAuditList();
                break;
        }
    }

    @Override
    public void onPresentListLoaded(String result) {
        List<HousePresentBean> presentBeans = new Gson().fromJson(result,new TypeToken<List<HousePresentBean>>(){}.getType());
        // A null parse result becomes an empty list, so later filtering and counting always have a
        // list to work on.
        this.presentBeans = presentBeans == null ? new ArrayList<HousePresentBean>() : presentBeans;
        showPresentList(this.presentBeans);
    }

    @Override
    public void unbind(HousePresentBean presentBean) {
        CommunityBean communityBean = model.loadCommunity();
        if (communityBean == null) return;
        if (presentBean==null) return;
        view.unBinding(communityBean.getId(),presentBean.getReletionId());
    }

    @Override
    public void onUnbindSuccess(String result) {
        if (result == null) return;
        view.showMsg(result);
        // Refetches both lists so the screen reflects the unbinding.
        loadData();
    }

    @Override
    public void onAddClicked() {
        // Example: with maxInvite 3 and three unlocked users, 3 >= 3 shows the disclaimer dialog,
        // while with two users the request screen opens with isEdit false. presentCount changes
        // only inside showPresentList, so it reflects the last time the present list was shown.
        if (presentCount >= maxInvite){
            view.showDialog();
        }else{
            openRequestUser(false);
        }

    }

    @Override
    public void openRequestUser(boolean isEdit) {
        view.toRequestUserActivity(isEdit);
    }

    private void showPresentList(List<HousePresentBean> presentBeans){
        List<HousePresentBean> beans = new ArrayList<>();
        if (presentBeans != null && presentBeans.size() > 0){
            for (HousePresentBean bean : presentBeans){
                // A lock value of 0 places the user on the present tab and 1 on the removed tab.
                // Any other value appears on neither tab.
                if (bean.getLocked() == 0) beans.add(bean);
            }

        }
        // Counts only unlocked users; this is the figure onAddClicked compares with maxInvite.
        presentCount = beans.size();
        view.setList(beans);
    }

    private void showRemovedList(List<HousePresentBean> presentBeans){
        List<HousePresentBean> beans = new ArrayList<>();
        if (presentBeans != null && presentBeans.size() > 0){
            for (HousePresentBean bean : presentBeans){
                if (1 == bean.getLocked()) beans.add(bean);
            }

        }
        view.removeList(beans);
    }
}
