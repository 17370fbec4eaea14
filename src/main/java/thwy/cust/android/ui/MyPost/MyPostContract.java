/*
 * Contract for the my-posts screen. MyPostPresenter holds the paging state and decides what to
 * request. MyPostView performs the UI setup, the network calls and the list display, then hands
 * results back through onMyPostLoaded and reloadAfterDelete. MyPostMarker declares no members.
 */
package thwy.cust.android.ui.MyPost;

import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;

public interface MyPostContract {

    interface MyPostView {

        /**
         * 初始化标题栏
         */
        void initTitleBar();

        /**
         * 刷新控件初始化
         */
        void initRefresh();

        /**
         * 控制显示刷新控件
         */
        void aoutRefresh();

        /**
         * 初始化RecyclerView
         */
        void initRecyclerView();

        /**
         * 初始化点击监听器
         */
        void initListener();

        /**
         * 加载我的帖子
         *
         * @param userId
         * @param page
         * @param rows
         */
        void initMyPost(String userId, int page, int rows);

        /**
         * 显示帖子列表
         *
         * @param list
         */
        void setList(List<NeighbourBean> list);

        /**
         * 增加帖子列表list
         *
         * @param list
         */
        void addList(List<NeighbourBean> list);

        /**
         * 删除帖子
         *
         * @param postId
         * @param userId
         */
        void delete(String postId, String userId);


        /**
         * 显示一个提示性小消息
         */
        void showToast(String msg);

        /**
         * 跳转到发帖页面
         *
         * @param bean
         */
        void toPostingActivity(NeighbourBean bean);

    }

    interface MyPostPresenter {

        // 初始化
        void init();

        //最初始页
        void loadFirstPage();

        //下一页
        void loadNextPage();

        // 处理我的帖子请求结果，失败时为null
        void onMyPostLoaded(String onMyPostLoaded);

        //删除
        void onDeleteClick(NeighbourBean bean);

        //列表点击事件
        void onItemClick(NeighbourBean bean);

        //删除成功后重新加载
        void reloadAfterDelete(String result);

        /**
         * True when the last loaded page held fewer than ten posts, including an empty or failed
         * load. The view checks it before it requests another page.
         */
        boolean hasNoMoreData();

        //计划刷新
        void scheduleRefresh(int bottom);


    }

    interface MyPostMarker {
    }
}
