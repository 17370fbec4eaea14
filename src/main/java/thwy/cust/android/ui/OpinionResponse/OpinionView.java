/*
 * Declares what OpinionPresenterImpl needs from its screen: widget setup, refresh indicator
 * control, greeting, reply fetching and display, messages, navigation and closing.
 */
package thwy.cust.android.ui.OpinionResponse;

import java.util.List;

import thwy.cust.android.bean.Opinion.AikaReplyBean;

public interface OpinionView {

    void initTitleBar();

    void initRecyclerView();

    void initMaterialRefresh();

    void autoRefresh();

    void finishRefresh();

    void initHello(String nickName);

    void getReplyList(String userId, String customerId, String communityId);

    void setReplyList(List<AikaReplyBean> replies);

    void toReplyDetail(String replyId);

    void showMsg(String msg);

    void exit();
}
