/*
 * View contract for the post list. It holds the setup hooks called by start, list replace and
 * append, the load-more switch, the network calls getChatBarList and onAgree that the view
 * performs, navigation, messages and exit.
 */
package thwy.cust.android.ui.ChatBar;

import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;

public interface ChatBarView {
    void initTitleBar();

    void initListener();

    void initRecycleView();

    void setChatBarList(List<NeighbourBean> neighbourBeans);

    void toChatBarDetailActivity(NeighbourBean bean);

    void initRefreshView();

    void autoRefresh();

    void getChatBarList(String communityId, String userId, int page, int pageSize);

    void setCanLoadMore(boolean canLoadMore);

    void addChatBarList(List<NeighbourBean> list);

    void toSendActivity();

    void onAgree(String infoId, int likeState, String userId);

    void showMsg(String string);

    void exit();
}
