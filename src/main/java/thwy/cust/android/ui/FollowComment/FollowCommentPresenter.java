/*
 * Keeps the paging state for the reply screen and checks the stored login before delete, agree,
 * submit and detail actions, then hands each request to FollowCommentContract.View2. refresh and
 * loadMore choose the page; the view fetches it and passes the raw JSON to handleReviews.
 * handleReviews parses the JSON and replaces or appends the list, depending on which of those two
 * ran last. Success callbacks from the view are forwarded to view methods that reset the input and
 * reload.
 */
package thwy.cust.android.ui.FollowComment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class FollowCommentPresenter implements FollowCommentContract.Presenter {

    private FollowCommentContract.View2 view;
    private UserBean currentUser;
    private String commentText;

    private UserModel userModel;

    /**
     * page is 1-based: refresh sets it to 1, and loadMore adds 1 before each request.
     */
    private int page;
    private int pageSize;

    /**
     * Records whether the last request came from loadMore, so handleReviews appends instead of
     * replacing.
     */
    private boolean loadingMore;
    private boolean lastPage;

    public FollowCommentPresenter(FollowCommentContract.View2 mainView) {
        this.view = mainView;
        pageSize = 10;
        loadingMore = false;
        lastPage = false;
        userModel = new UserModel();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initRecyclerView();
        view.initRefresh();

        view.aoutRefresh();//触发自动刷新

    }

    @Override
    public void refresh() {
        // List loads make no login check; the view requests by comment id alone.
        page = 1;
        loadingMore = false;

        view.initPostDetails(page, pageSize);
    }

    @Override
    public void loadDetailsInfo(String commentId) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.getDetailsInfo(commentId, currentUser.getId());
    }

    @Override
    public void deleteComment(String commentId, int type) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.delete(commentId, currentUser.getId(), type);
    }

    @Override
    public void agreeComment(int type, String commentId) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.agree(currentUser.getId(), type, commentId);
    }


    @Override
    public void loadMore() {
        // After a refresh (page 1), two loadMore calls request pages 2 and 3, each with pageSize
        // 10.
        this.page += 1;
        this.loadingMore = true;
        view.initPostDetails(page, pageSize);

    }


    @Override
    public void handleReviews(String result) {
        Gson gson = new Gson();
        List<ReviewsBean> list = gson.fromJson(result, new TypeToken<List<ReviewsBean>>() {
        }.getType());
        // A null parse result becomes an empty list, so the size check and the view calls below
        // never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Fewer than 10 rows ends paging: 4 rows set lastPage to true, so the view's load-more
        // stops sending requests, while 10 rows leave it false.
        if (list.size() < 10) this.lastPage = true;
        else this.lastPage = false;

        if (!loadingMore) {
            view.setList(list);
        } else {
            view.addList(list);
        }
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    @Override
    public void delayAutoRefresh(int i) {
        // Waits 500 ms on a separate thread before asking the view to auto-refresh.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(500);
                    view.aoutRefresh();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }.start();
    }


    @Override
    public void submitComment(String content, String commentId) {
        currentUser = userModel.loadUserBean();

        // 登录是否过期
        if (currentUser == null) {
            view.showToast("登录过期,请重新登录");
            return;
        }

        // The login is checked before the content, so a logged-out user gets the login message
        // even with empty text.
        if (StringUtils.isBlank((content))) {
            view.showToast("请填写回复内容");
            return;
        }

        this.commentText = content;

        view.submit(currentUser.getId(), this.commentText, commentId);
    }


    @Override
    public void onSubmitSuccess(String result) {
        //提交评论成功
        view.submitSuccess();
    }

    @Override
    public void onDeleteSuccess(String result) {
        view.deleteSuccess();
    }

    @Override
    public void onAgreeSuccess(String result) {
        view.agreeSuccess();
    }

    @Override
    public void onFollowSuccess(String result) {

    }


}
