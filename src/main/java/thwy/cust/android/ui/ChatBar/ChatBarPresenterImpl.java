/*
 * Paging state for the post list. page starts at 1 with pageSize 10. A refresh resets page to 1,
 * and a load-more asks for page + 1; page itself advances only once a load-more reply is parsed.
 * Each load reads the user and community from UserModel and exits when either is missing. Each
 * parsed reply decides whether load-more stays available and whether the list is replaced or
 * extended.
 */
package thwy.cust.android.ui.ChatBar;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class ChatBarPresenterImpl implements ChatBarPresenter {

    private UserModel userModel;

    private ChatBarView view;

    /**
     * Set by each load call and cleared when a load-more reply is parsed. It decides between
     * append and replace.
     */
    private boolean loadingMore;

    /**
     * The last page that was shown. A load-more requests page + 1.
     */
    private int page;

    private int pageSize;

    public ChatBarPresenterImpl(ChatBarView view) {
        this.view = view;
        userModel = new UserModel();
        page = 1;
        pageSize = 10;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initRecycleView();
        view.initRefreshView();
        view.initListener();
        view.autoRefresh();
    }

    @Override
    public void handleItemClick(NeighbourBean bean) {
        if(bean == null){
            return;
        }
        view.toChatBarDetailActivity(bean);
    }

    @Override
    public void refresh() {
        loadChatBarList(false);
    }

    @Override
    public void loadChatBarList(boolean isLoadMore) {
        // The page number moves only once a load-more page has been parsed. For example, after a
        // refresh (page 1), two successful load-more calls ask for pages 2 and 3.
        if (!isLoadMore) {
            page = 1;
        }
        loadingMore = isLoadMore;

        UserBean userBean = userModel.loadUserBean();
        CommunityBean communityBean = userModel.loadCommunity();

        if (userBean == null) {
            view.showMsg("登录失效请从新登录");
            view.exit();
            return;
        }

        if (communityBean == null) {
            view.showMsg("请选择小区");
            view.exit();
            return;
        }

        view.getChatBarList(communityBean.getId(), userBean.getId(), isLoadMore ? page + 1 : page, pageSize);
    }

    @Override
    public void parseChatBarList(String s) {
        Gson gson = new Gson();
        List<NeighbourBean> list = gson.fromJson(s, new TypeToken<List<NeighbourBean>>() {
        }.getType());

        if (list == null) {
            list = new ArrayList<>();
        }

        // A page shorter than pageSize means no more pages. For example, 7 items with pageSize 10
        // disables load-more, while exactly 10 keeps it on even if the next page comes back empty.
        if (list.size() < pageSize) {
            view.setCanLoadMore(false);
        } else {
            view.setCanLoadMore(true);
        }

        if (loadingMore) {
            loadingMore = false;
            // page moves only here, so a failed load-more leaves page unchanged and the next
            // load-more asks for the same page again.
            page++;
            view.addChatBarList(list);
        } else {
            view.setChatBarList(list);
        }
    }

    @Override
    public void sendPost() {
        view.toSendActivity();
    }

    @Override
    public void handleAgreeClick(NeighbourBean bean, int likeState) {
        if(bean == null){
            return;
        }
        // A like needs a logged-in user. Unlike list loading, a missing user shows a message but
        // does not close the screen.
        UserBean userBean = userModel.loadUserBean();
        if(userBean == null) {
            view.showMsg("请重新登录");
            return;
        }
        view.onAgree(bean.getID(), likeState, userBean.getId());
    }
}
