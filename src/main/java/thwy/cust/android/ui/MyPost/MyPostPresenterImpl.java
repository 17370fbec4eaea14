/*
 * Keeps the paging state for the my-posts list and turns view gestures into requests.
 * loadFirstPage and loadNextPage set the page number and the loadingMore flag before asking the
 * view to fetch. onMyPostLoaded later reads that flag to choose between replacing and appending
 * the list. lastPage comes from each response's size and answers hasNoMoreData. The current user
 * is reloaded from UserModel before every request, and a missing user stops the request.
 */
package thwy.cust.android.ui.MyPost;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

public class MyPostPresenterImpl implements MyPostContract.MyPostPresenter {

    private MyPostContract.MyPostView view;
    /**
     * Counts from 1. A refresh resets it to 1, and it increases before each further page.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * Set when a request starts and read when a response arrives, so it reflects whichever load
     * was started last.
     */
    private boolean loadingMore;
    private boolean lastPage;
    private UserModel userModel;
    private UserBean currentUser;

    public MyPostPresenterImpl(MyPostContract.MyPostView view) {
        this.view = view;
        this.pageSize = 10;
        userModel = new UserModel();
    }

    @Override
    public void init() {

        view.initTitleBar();
        view.initRecyclerView();
        view.initListener();
        view.initRefresh();

        view.aoutRefresh();
    }

    @Override
    public void loadFirstPage() {
        pageNumber = 1;
        loadingMore = false;
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            view.showToast("登录失效请重新登录");
            return;
        }
        view.initMyPost(currentUser.getId(), pageNumber, pageSize);
    }


    @Override
    public void loadNextPage() {
        // The page advances before the request, so with a page size of 10 the second load asks for
        // page 2 with 10 rows.
        pageNumber++;
        loadingMore = true;
        currentUser = userModel.loadUserBean();
        if (currentUser == null) {
            return;
        }
        view.initMyPost(currentUser.getId(), pageNumber, pageSize);
    }

    @Override
    public void onMyPostLoaded(String onMyPostLoaded) {
        Gson gson = new Gson();
        List<NeighbourBean> list = gson.fromJson(onMyPostLoaded, new TypeToken<List<NeighbourBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        // A response of fewer than ten posts marks the last page. For example, 7 posts sets
        // lastPage, so later load-more gestures only stop the spinners, while exactly 10 allows
        // another request.
        if (list.size() < 10) {
            lastPage = true;
        } else {
            lastPage = false;
        }
        if (!loadingMore) {
            view.setList(list);
        } else {
            view.addList(list);
        }
    }

    @Override
    public void onDeleteClick(NeighbourBean bean) {
        // A null bean is ignored without a notice or a request.
        if (bean == null) {
            return;
        } else {
            currentUser = userModel.loadUserBean();
            if (currentUser == null) {
                view.showToast("登录失效请重新登录");
                return;
            }
            view.delete(bean.getID(), currentUser.getId());
        }
    }

    @Override
    public void onItemClick(NeighbourBean bean) {
        view.toPostingActivity(bean);
    }

    @Override
    public void reloadAfterDelete(String result) {
        // The delete response text is not parsed; the list is fetched again from page one, which
        // also resets loadingMore.
        loadFirstPage();
    }

    @Override
    public boolean hasNoMoreData() {
        boolean isLastPage = lastPage;
        return lastPage;
    }

    @Override
    public void scheduleRefresh(int bottom) {
        //延迟500毫秒后自动刷新
        new Thread() {
            @Override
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


}
