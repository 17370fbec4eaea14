/*
 * Drives the opinion-reply screen through an OpinionView, reading the stored user, community and
 * house from a UserModel. start prepares the widgets and triggers an automatic refresh. refresh
 * checks the stored data and asks the view to fetch replies, and the results come back through
 * handleReplyList and loadFinished. A missing user or community only stops the refresh indicator,
 * while a missing house also shows a message and closes the screen.
 */
package thwy.cust.android.ui.OpinionResponse;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class OpinionPresenterImpl implements OpinionPresenter {
    private OpinionView view;
    private UserModel userModel;
    /**
     * Customer ID of the bound house, set on each refresh that finds one.
     */
    private String customerId;

    public OpinionPresenterImpl(OpinionView opinionView) {
        view = opinionView;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initRecyclerView();
        view.initMaterialRefresh();
        view.autoRefresh();
        // init hello text
        UserBean user = userModel.loadUserBean();
        if (user != null)
            view.initHello(user.getNickName());
    }

    @Override
    public void refresh() {
        UserBean loginUser = userModel.loadUserBean();
        // Each early return still stops the refresh indicator, because no request will be made to
        // end it.
        if (loginUser == null) {
            view.finishRefresh();
            return;
        }
        CommunityBean communityBean = userModel.loadCommunity();
        if (communityBean == null) {
            view.finishRefresh();
            return;
        }
        HousesBean houseBean = userModel.loadHousesBean();
        if (houseBean == null) {
            view.showMsg("请先绑定房屋!");
            view.finishRefresh();
            view.exit();
        } else {
            customerId = houseBean.getCustID();
            // A blank ID and "0" both become "", so a house with customer ID "0" sends an empty
            // customer ID with the request.
            if (StringUtils.isBlank(customerId) || customerId.equals("0")) {
                customerId = "";
            }
            view.getReplyList(loginUser.getId(), customerId, communityBean.getId());
        }
    }

    @Override
    public void loadFinished() {
        view.finishRefresh();
    }


    @Override
    public void handleReplyList(List<AikaReplyBean> replies) {
        // A failed request passes null here, and it is treated as an empty list, so setReplyList
        // gets a non-null list and the no-content message is shown.
        if (replies == null)
            replies = new ArrayList<>();
        if (replies.size() == 0)
            view.showMsg("暂无内容!");
        view.setReplyList(replies);
    }

    @Override
    public void openReply(AikaReplyBean bean) {
        // A null item gets an error message instead of navigation.
        if (bean == null) {
            view.showMsg("数据异常!");
            return;
        }
        view.toReplyDetail(bean.getSuggestionsID());
    }
}
