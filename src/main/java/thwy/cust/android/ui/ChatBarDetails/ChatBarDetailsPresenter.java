/*
 * Holds the paging state for a post-details screen and passes the real work to a
 * PostDetailsContract.View2. The view runs the requests and reports back through
 * onPostDetailsLoaded, onCommentSubmitted, onCommentDeleted and onCommentAgreed. Every method that
 * asks the view for a request first reloads the stored user, and it stops with a toast if no user
 * is stored. loadReviews must run before loadMoreReviews or setAgreeStatus, because it records the
 * post id in infoId, which those two reuse.
 */
package thwy.cust.android.ui.ChatBarDetails;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import thwy.cust.android.bean.ChatBar.ReviewsBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class ChatBarDetailsPresenter implements PostDetailsContract.Presenter {
    private PostDetailsContract.View2 view;
    private UserBean currentUser;
    private String commentText;

    private UserModel userModel;

    /**
     * page is 1-based: loadReviews resets it to 1, and loadMoreReviews increments it before each
     * request.
     */
    private int page;
    private int pageSize;

    private String infoId;

    /**
     * Tells onPostDetailsLoaded whether to replace the list (false) or append to it (true);
     * whichever load call ran last decides it.
     */
    private boolean loadingMore;

    /**
     * Recomputed from the size of every response and read by isLastPage.
     */
    private boolean lastPage;

    public ChatBarDetailsPresenter(PostDetailsContract.View2 mainView) {
        this.view = mainView;
        pageSize = 10;
        loadingMore = false;
        lastPage = false;
        userModel = new UserModel();
    }

    @Override
    public void init() {
        //初始化
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
        view.initRefresh();

        // Asks the view to start its automatic refresh once the setup calls above are done.
        view.aoutRefresh();//触发自动刷新

    }

    @Override
    public void resetReply(String replyId) {

    }

    @Override
    public void loadReviews(String postId) {
        // A fresh load restarts at page 1 in replace mode, so reloading after paging drops the
        // pages that were appended.
        page = 1;
        loadingMore = false;

        // Remembered for loadMoreReviews and setAgreeStatus, which take no post id of their own.
        infoId = postId;
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            // No request is made on this path, so the refresh indicator is ended here.
            view.finishRefresh();
            return;
        }

        view.initPostDetails(currentUser.getId(), postId, page, pageSize);

    }

    @Override
    public void loadPostDetails(String postId) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.getDetailsInfo(postId, currentUser.getId());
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
    public void loadMoreReviews() {
        // Moves to the next page, e.g. from 1 to 2 after the first load; loadingMore makes the
        // response get appended instead of replacing the list.
        this.page += 1;
        this.loadingMore = true;

        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录已失效，请重新登录");
            view.finishLoadMore();
            return;
        }

        view.initPostDetails(currentUser.getId(), infoId, page, pageSize);


    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    @Override
    public void delayAutoRefresh(int page) {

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
    public void submitComment(String commentText, String commentId) {
        currentUser = userModel.loadUserBean();

        // 登录是否过期
        if (currentUser == null) {
            view.showToast("账号未登录!");
            return;
        }

        // The login check comes first, so a logged-out user sees the login message even when the
        // text is blank.
        if (StringUtils.isBlank((commentText))) {
            view.showToast("请填写评论");
            return;
        }

        this.commentText = commentText;

        view.submit(currentUser.getId(), this.commentText, commentId);
    }


    @Override
    public void onCommentSubmitted(String result) {
        //提交评论成功
        view.submitSuccess();
    }

    @Override
    public void onCommentDeleted(String result) {
        view.deleteSuccess();
    }

    @Override
    public void onCommentAgreed(String result) {
        view.agreeSuccess();
    }


    @Override
    public void setAgreeStatus(int flag) {
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录过期,请重新登录");
            return;
        }

        view.agreeInfo(infoId,flag,currentUser.getId());
    }

    @Override
    public void onPostDetailsLoaded(String result) {
        Gson gson = new Gson();
        List<ReviewsBean> list = gson.fromJson(result, new TypeToken<List<ReviewsBean>>() {
        }.getType());
        // A null parse result becomes an empty list, so the size check and the view calls below
        // never receive null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Fewer than 10 items means there is no further page: a response of 7 sets lastPage to
        // true, while exactly 10 keeps it false and allows another load. The literal 10 equals the
        // pageSize set in the constructor.
        if (list.size() < 10) this.lastPage = true;
        else this.lastPage = false;

        if (!loadingMore) {
            view.setList(list);
        } else {
            view.addList(list);
        }
    }
}
