/*
 * Presenter contract for the post list. It covers start, item and like clicks, refresh and
 * load-more loading, parsing of replies, and opening the posting screen.
 */
package thwy.cust.android.ui.ChatBar;

import thwy.cust.android.bean.Neighbour.NeighbourBean;

public interface ChatBarPresenter {
    void start();

    void handleItemClick(NeighbourBean bean);

    void handleAgreeClick(NeighbourBean bean, int likeState);

    void parseChatBarList(String s);

    void loadChatBarList(boolean isLoadMore);

    void refresh();

    void sendPost();
}
