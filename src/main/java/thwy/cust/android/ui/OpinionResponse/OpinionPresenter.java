/*
 * Declares the calls the opinion-reply screen makes on its presenter: startup, refresh, end of
 * loading, handling a fetched reply list, and opening one reply.
 */
package thwy.cust.android.ui.OpinionResponse;

import java.util.List;

import thwy.cust.android.bean.Opinion.AikaReplyBean;

public interface OpinionPresenter {

    void start();

    void refresh();

    void loadFinished();

    void handleReplyList(List<AikaReplyBean> replies);

    void openReply(AikaReplyBean bean);
}
