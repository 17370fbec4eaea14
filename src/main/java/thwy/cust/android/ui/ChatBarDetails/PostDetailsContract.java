/*
 * Splits the post details screen into a Presenter and a View2 that draws the screen and sends its
 * requests. The view's request methods pass each reply, as a string, to the matching Presenter on*
 * method. setList, addList and the *Success methods are the view's entry points for results.
 */
package thwy.cust.android.ui.ChatBarDetails;

import java.util.List;

import thwy.cust.android.bean.ChatBar.ReviewsBean;

public interface PostDetailsContract {
    interface Presenter{
        /**
         * Receives the post like state the view has just set: 1 for liked, 0 for not.
         */
        void setAgreeStatus(int type);

        /**
         * 初始帖子详情
         * @param infoId
         */
        void loadPostDetails(String infoId);

        /**
         * The view calls this after a pull-down, a new comment or a deletion. It calls
         * loadMoreReviews only while isLastPage returns false.
         */
        void loadReviews(String infoId);
        void loadMoreReviews();
        /**
         * 删除评论
         * @param pagination
         */
        void deleteComment(String infoId, int pagination);
        /**
         * 判断是否已加载全部数据
         * @return
         */
        boolean isLastPage();

        void init();
        /**
         * 点赞评论
         */
        void agreeComment(int type,String infoId);
        /**
         * 初始帖子详情
         * @param content
         */
        void onPostDetailsLoaded(String content);
        /**
         * 提交评论
         */
        void submitComment(String infoId, String topicTitle);

        void onCommentSubmitted(String content);

        void onCommentDeleted(String content);

        void onCommentAgreed(String content);

        void resetReply(String topicTitle);

        void delayAutoRefresh(int pagination);
    }

    interface View2 {
        void initTitleBar();
        void initListener();
        void initRecyclerView();
        void initRefresh();

        void showToast(String content);
        /**
         * 刷新停止
         */
        void finishRefresh();
        /**
         * 加载更多完成
         */
        void finishLoadMore();

        void aoutRefresh();

        /**
         * 提交
         * @param infoId
         * @param topicTitle
         * @param content
         */
        void submit(String infoId, String topicTitle, String content);
        /**
         * The view implementation passes maxPageSize on as the request's type argument, and
         * agreeStatus after it.
         */
        void initPostDetails(String infoId, String topicTitle,int agreeStatus, int maxPageSize);
        void getDetailsInfo(String infoId,String topicTitle);
        void setList(List<ReviewsBean> list);
        void addList(List<ReviewsBean> list);

        void submitSuccess();
        void delete(String infoId, String topicTitle, int pagination);

        void deleteSuccess();
        void agree(String infoId, int agreeStatus, String topicTitle);

        void agreeSuccess();

        void agreeInfo(String infoId,int agreeStatus,String topicTitle);



    }
}
