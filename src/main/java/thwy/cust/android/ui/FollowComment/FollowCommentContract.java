/*
 * Pairs the reply screen (View2) with its presenter. The presenter handles paging and input checks
 * and calls View2 to run requests and redraw; the view reports results back through handleReviews
 * and the on...Success methods.
 */
package thwy.cust.android.ui.FollowComment;

import java.util.List;

import thwy.cust.android.bean.ChatBar.ReviewsBean;

public interface FollowCommentContract {
    interface View2 {

        void initTitleBar();

        void initRecyclerView();

        void initRefresh();

        /**
         * Loads one page of replies: page comes first, then pageSize, and the raw response is
         * expected to reach Presenter.handleReviews.
         */
        void initPostDetails(int page, int pageSize);

        /**
         * Replaces every shown row, while addList appends rows after the current ones.
         */
        void setList(List<ReviewsBean> list);

        void addList(List<ReviewsBean> list);

        void showToast(String s);

        void aoutRefresh();

        void submit(String uId, String comment, String commentId);

        void submitSuccess();

        void getDetailsInfo(String commentId,String uId);

        void delete(String commentId,String uId,int type);

        void deleteSuccess();

        void agree(String uId,int i,String commentID);

        void agreeSuccess();

    }

    interface Presenter {
        void init();

        void refresh();

        void loadDetailsInfo(String commentId);

        void deleteComment(String commentId, int type);

        void agreeComment(int i,String commentID);

        void loadMore();

        /**
         * Takes the raw JSON list text from the view and decides whether to replace or append it.
         */
        void handleReviews(String result);

        boolean isLastPage();

        void delayAutoRefresh(int i);

        void submitComment(String comment, String commentId);

        void onSubmitSuccess(String result);

        void onDeleteSuccess(String result);

        void onAgreeSuccess(String result);

        void onFollowSuccess(String result);

    }
}
