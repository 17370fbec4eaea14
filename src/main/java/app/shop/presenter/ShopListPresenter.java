/*
 * Drives a merchant list that can be browsed by merchant type or searched by keyword, with paging
 * and three sort controls. initFromIntent records the keyword and type, has the view set up its
 * widgets and runs the first loadShops; loadShops turns the shared sort fields, the page fields
 * and the current community into a request the view performs, and showShops takes each page of
 * results. The sort fields compreMode, salesSort and amountSort are shared by the sort handlers:
 * picking a sales or amount sort resets the other two, and loadShops resolves any overlap with
 * amount over sales over compreMode. loadMoreShops and showShops cooperate through loadingMore to
 * append pages instead of replacing the list.
 */
package app.shop.presenter;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.shop.view.ShopListView;
import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 描述： 商家列表Presenter
 */

public class ShopListPresenter implements presenter.ShopListPresenter {

    private ShopListView view;
    /**
     * Supplies the stored community and the logged-in user; a null user means nobody is logged in,
     * which decides the cart count and cart navigation.
     */
    private UserModel userModel;

    //从上页面带过来的搜索key
    private String shopKey;
    //1-社会商家,2-辖内商家,3-周边商家
    private int type = 1;
    //企业分类类型
    private String categoryCode = "";
    /**
     * 排序方式(0默认,1距离,2新入驻,3评价)
     */
    private int compreMode = 0;
    /**
     * 销量排序(0不排序,1升序,2降序)
     */
    private int salesSort = 0;
    /**
     * 起送价排序(0不排序,1升序,2降序)
     */
    private int amountSort = 0;
    /**
     * 是否正在加载更多
     */
    private boolean loadingMore = false;
    /**
     * 是否有底部视图
     */
    private boolean footerAdded = false;
    /**
     * 页码
     */
    private int pageIndex = 1;
    /**
     * 每页条数
     */
    private int pageSize = 10;
    /**
     * check from shop list or shop search
     */
    private boolean hasKey = false;

    public ShopListPresenter(ShopListView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void initFromIntent(Intent intent) {
        //搜索关键字
        shopKey = intent.getStringExtra("Key");
        // A non-blank keyword marks a search entry: hasKey is never reset afterwards, and
        // loadShops then sends the keyword instead of sort flags.
        if (!StringUtils.isBlank(shopKey)) {
            hasKey = true;
            view.setStoreBarVisible(View.GONE);
        } else {
            view.setStoreBarVisible(View.VISIBLE);
        }
        //读取商家类型
        type = intent.getIntExtra("Type", 0);
        // A missing Type extra reads as 0, which, like any value other than 1 to 3, leaves the
        // logo untouched and sends an empty category code. Types 1, 2 and 3 map to codes "101",
        // "102" and "103".
        switch (type) {
            case 1:
                //社会商家
                view.setIvStoreLogo(R.mipmap.shop_store_corp_logo);
                categoryCode = "101";
                break;
            case 2:
                //辖内商家
                view.setIvStoreLogo(R.mipmap.shop_store_community_logo);
                categoryCode = "102";
                break;
            case 3:
                //周边商家
                view.setIvStoreLogo(R.mipmap.shop_store_nearby_logo);
                categoryCode = "103";
                break;
            default:
                categoryCode = "";
                break;
        }
        //初始化点击事件
        view.initView();
        //初始化下拉刷新
        view.initMaterialRefresh();
        //初始化筛选菜单
        view.initPopView();
        //初始化商家列表
        view.initLvShop();
        //加载店铺列表
        loadShops();
    }

    @Override
    public void loadShops() {
        //获取当前小区
        CommunityBean community = userModel.loadCommunity();
        // Without a selected community nothing is requested; only a prompt is shown.
        if (community == null) {
            //没小区就弹出提示
            view.showMsg("请先选择小区");
            return;
        }
        //获取当前用户
        UserBean userBean = userModel.loadUserBean();
        // The cart badge count is fetched only for a logged-in user, on every load and refresh.
        if (userBean != null) {
            //登录状态,获取购物车商品数量
            view.loadShopCartCount(userBean.getId());
        }
        String newShopAsc = "";
        String evalDesc = "";
        // Maps the compre mode to request flags: NEW_SHOP sets newShopAsc to "1", EVALUATION sets
        // evalDesc to "1", and DISTANCE, like DEFAULT, sends both empty.
        switch (compreMode) {
            case SortMode.DISTANCE://不排序
                break;
            case SortMode.NEW_SHOP:
                newShopAsc = "1";
                evalDesc = "";
                break;
            case SortMode.EVALUATION:
                newShopAsc = "";
                evalDesc = "1";
                break;
            case SortMode.DEFAULT:
            default:
                newShopAsc = "";
                evalDesc = "";
                break;
        }
        String salesMsAsc = "";
        // A sales sort overrides the compre flags; descending sends "1", ascending sends "0", and
        // NONE sends an empty string.
        if (salesSort == SortState.SALES_DESC) {//销量降序
            newShopAsc = "";
            evalDesc = "";
            salesMsAsc = "1";
        } else if (salesSort == SortState.SALES_ASC) {//销量升序
            newShopAsc = "";
            evalDesc = "";
            salesMsAsc = "0";
        }
        String minAmountAsc = "";
        // An amount sort overrides both earlier groups, so at most one sort flag is non-empty; for
        // example salesSort SALES_DESC with amountSort AMOUNT_ASC sends only minAmountAsc "0".
        if (amountSort == AmountState.AMOUNT_DESC) {//起送金额降序
            newShopAsc = "";
            evalDesc = "";
            salesMsAsc = "";
            minAmountAsc = "1";
        } else if (amountSort == AmountState.AMOUNT_ASC) {//起送金额升序
            newShopAsc = "";
            evalDesc = "";
            salesMsAsc = "";
            minAmountAsc = "0";
        }
        // A refresh starts again at page 1; a load-more keeps the page already raised by
        // loadMoreShops.
        if (!loadingMore) {//如果是刷新,就把页码重置
            pageIndex = 1;
        }
        // The search request carries the keyword but no sort flags, so sort choices have no effect
        // on a search entry.
        if (hasKey) {//如果是搜索进入
            view.getCategoryCommodity(String.valueOf(community.getCorpID()), community.getId(),
                    categoryCode, shopKey, pageIndex, pageSize);
        } else {
            view.getCategoryCommodity(String.valueOf(community.getCorpID()), community.getId(),
                    categoryCode, newShopAsc, evalDesc, salesMsAsc, minAmountAsc, pageIndex, pageSize);
        }
    }

    /**
     * pageIndex is raised before loadShops so the request asks for the next page, and loadingMore
     * tells loadShops to keep that page and showShops to append the result.
     */
    @Override
    public void loadMoreShops() {
        //页码+1
        pageIndex++;
        //标注加载更多
        loadingMore = true;
        //重新加载店铺列表
        loadShops();
    }

    @Override
    public void showShops(List<ShopBean> shopList) {
        // Null is treated as an empty page.
        if (shopList == null) {
            shopList = new ArrayList<>();
        }
        //判空处理
        if (shopList.size() == 0) {
            // An empty page shows a different message for load-more and for refresh, then still
            // goes through the footer and list updates below.
            if (loadingMore) {//如果是加载更多
                view.showMsg("没有更多数据了!");
            } else {//如果是刷新
                view.showMsg("暂无数据!");
            }
        }
        // A page shorter than pageSize is taken as the last one: with pageSize 10, 7 items add the
        // end footer and disable load-more, while 10 items remove the footer and keep load-more
        // on. A full last page therefore needs one more empty request before the footer appears.
        if (shopList.size() < pageSize) {//如果已无更多,就显示“已经没有数据了”
            if (!footerAdded) {//是否已经添加底部,防止重复添加
                view.addListViewFooter();
                footerAdded = true;
            }
            //加载更多不可用
            view.setLoadMoreEnable(false);
        } else {
            if (footerAdded) {//如果有底部,就去掉底部
                // footerAdded is cleared only when the view reports the footer was removed, so a
                // removal that reports failure is tried again on the next full page.
                footerAdded = !view.removeListViewFooter();
            }
            //加载更多可用
            view.setLoadMoreEnable(true);
        }
        // loadingMore is cleared only after the page arrives, so a refresh that follows starts
        // again at page 1.
        if (loadingMore) {//如果是加载更多
            loadingMore = false;
            view.addShopList(shopList);
        } else {//如果是刷新
            //显示店铺列表
            view.setShopList(shopList);
        }
    }

    @Override
    public void openShopCart() {
        //获取当前用户对象
        UserBean userBean = userModel.loadUserBean();
        // Logged-out users are sent to login instead of the cart.
        if (userBean != null) {
            //如果已登录,跳转购物车页面
            view.toShopCart();
        } else {
            //如果未登录,要求先登录
            view.toLogin();
        }
    }

    @Override
    public void showShopCartCount(String count) {
        // Blank or non-numeric counts show 0; for example "3" shows 3 and "abc" shows 0.
        int shopCartCount = 0;
        if (!StringUtils.isBlank(count)) {
            try {
                shopCartCount = Integer.parseInt(count);
            } catch (Exception ex) {
            }
        }
        view.setShopCartCount(shopCartCount);
    }

    @Override
    public void openSearch() {
        //跳转搜索页面
        view.toShopSearch();
    }

    /**
     * Highlights the compre header and flips its arrow up while the popup is open;
     * onComprePopupDismissed restores the arrow.
     */
    @Override
    public void onSortClick() {
        //字体变黄
        view.setTvCompreTextColor(R.color.shopYellow);
        //三角变黄,指向上
        view.setIvCompreImage(R.mipmap.drop_up_yellow);
        //弹出菜单
        view.showComprePopupWindow();
    }

    /**
     * A non-default compreMode clears sales and amount sort. Each is set to NONE before its
     * redraw, so toggleSalesSort and toggleAmountSort only repaint; they neither run their own reset
     * branch nor reload.
     */
    @Override
    public void onComprePopupDismissed() {
        //首先判断菜单是否是默认状态,如果是就不变色,如果不是就变成选中颜色(黄色)
        if (compreMode != SortMode.DEFAULT) {
            view.setTvCompreTextColor(R.color.shopYellow);
            //销量归0
            salesSort = SortState.NONE;
            toggleSalesSort(false);
            //起送价归0
            amountSort = AmountState.NONE;
            toggleAmountSort(false);
        } else {
            // Default mode leaves the header black and keeps any sales or amount sort in place.
            view.setTvCompreTextColor(R.color.black);
        }
        //下拉箭头还原
        view.setIvCompreImage(R.mipmap.drop_down);
    }

    @Override
    public void selectCompreMode(int mode, boolean load) {
        // Only the compre highlight changes here; sales and amount sorts are cleared in
        // onComprePopupDismissed, not by this method.
        compreMode = mode;
        // Each case repaints all three options so exactly one is highlighted, or none in default
        // mode.
        switch (compreMode) {
            case SortMode.DISTANCE:
                //距离模式
                view.setIvDistanceImage(R.mipmap.ic_distance_press);
                view.setTvDistanceTextColor(R.color.shopYellow);
                view.setIvDistanceTrueVisible(View.VISIBLE);

                view.setIvNewShopImage(R.mipmap.ic_new_shop_nomal);
                view.setTvNewShopTextColor(R.color.black_00);
                view.setIvNewShopTrueVisible(View.INVISIBLE);


                view.setIvEvalImage(R.mipmap.ic_eval_nomal);
                view.setTvEvalTextColor(R.color.black_00);
                view.setIvEvalTrueVisible(View.INVISIBLE);
                break;
            case SortMode.NEW_SHOP:
                //新店模式
                view.setIvDistanceImage(R.mipmap.ic_distance_nomal);
                view.setTvDistanceTextColor(R.color.black_00);
                view.setIvDistanceTrueVisible(View.INVISIBLE);


                view.setIvNewShopImage(R.mipmap.ic_new_shop_press);
                view.setTvNewShopTextColor(R.color.shopYellow);
                view.setIvNewShopTrueVisible(View.VISIBLE);

                view.setIvEvalImage(R.mipmap.ic_eval_nomal);
                view.setTvEvalTextColor(R.color.black_00);
                view.setIvEvalTrueVisible(View.INVISIBLE);
                break;
            case SortMode.EVALUATION:
                //评价模式
                view.setIvDistanceImage(R.mipmap.ic_distance_nomal);
                view.setTvDistanceTextColor(R.color.black_00);
                view.setIvDistanceTrueVisible(View.INVISIBLE);

                view.setIvNewShopImage(R.mipmap.ic_new_shop_nomal);
                view.setTvNewShopTextColor(R.color.black_00);
                view.setIvNewShopTrueVisible(View.INVISIBLE);

                view.setIvEvalImage(R.mipmap.ic_eval_press);
                view.setTvEvalTextColor(R.color.shopYellow);
                view.setIvEvalTrueVisible(View.VISIBLE);
                break;
            case SortMode.DEFAULT:
            default:
                //默认模式
                view.setIvDistanceImage(R.mipmap.ic_distance_nomal);
                view.setTvDistanceTextColor(R.color.black_00);
                view.setIvDistanceTrueVisible(View.INVISIBLE);

                view.setIvNewShopImage(R.mipmap.ic_new_shop_nomal);
                view.setTvNewShopTextColor(R.color.black_00);
                view.setIvNewShopTrueVisible(View.INVISIBLE);

                view.setIvEvalImage(R.mipmap.ic_eval_nomal);
                view.setTvEvalTextColor(R.color.black_00);
                view.setIvEvalTrueVisible(View.INVISIBLE);

                //其他值一律重置为默认模式
                compreMode = SortMode.DEFAULT;
                break;
        }
        //销毁弹出菜单
        view.dismissPopupWindow();
        // Sort toggles pass false, so they can reset the compre highlight without starting a
        // second request.
        if (load) {
            loadShops();
        }
    }

    @Override
    public void toggleSalesSort(boolean load) {
        //传入true时切换销量排序状态并重新加载
        if (load) {
            // The click cycle is NONE to DESC, then DESC and ASC alternate; clicking never returns
            // to NONE, only another sort choice does.
            if (salesSort == SortState.NONE) {
                salesSort = SortState.SALES_DESC;
            } else if (salesSort == SortState.SALES_DESC) {
                salesSort = SortState.SALES_ASC;
            } else if (salesSort == SortState.SALES_ASC) {
                salesSort = SortState.SALES_DESC;
            }
        }
        //修改销量的显示状态
        switch (salesSort) {
            case SortState.SALES_DESC:
                view.setTvSalesTextColor(R.color.shopYellow);
                view.setIvSalesImage(R.mipmap.drop_down_bottom);
                break;
            case SortState.SALES_ASC:
                view.setTvSalesTextColor(R.color.shopYellow);
                view.setIvSalesImage(R.mipmap.drop_down_top);
                break;
            case SortState.NONE:
            default:
                view.setTvSalesTextColor(R.color.black_00);
                view.setIvSalesImage(R.mipmap.drop_down_nomal);
                break;
        }
        //当排序方式为升序或者降序时,应该把评价和距离取消
        if (salesSort == SortState.SALES_DESC || salesSort == SortState.SALES_ASC) {
            // Resetting compreMode to DEFAULT first makes onComprePopupDismissed take its default
            // branch, which only repaints the header black and the arrow down, so the sales sort
            // stays set; selectCompreMode also dismisses the popup.
            selectCompreMode(SortMode.DEFAULT, false);
            onComprePopupDismissed();
            //起送价归0
            amountSort = AmountState.NONE;
            // amountSort must already be NONE here. Otherwise toggleAmountSort would take its own
            // reset branch and clear the sales sort just chosen.
            toggleAmountSort(false);
        }
        // Only a click reloads; the repaint-only calls made from the other sort handlers pass
        // false.
        if (load) {
            loadShops();
        }
    }

    /**
     * Amount counterpart of toggleSalesSort: the first click gives DESC, then DESC and ASC alternate.
     */
    @Override
    public void toggleAmountSort(boolean load) {
        if (load) {
            if (amountSort == AmountState.NONE) {
                amountSort = AmountState.AMOUNT_DESC;
            } else if (amountSort == AmountState.AMOUNT_DESC) {
                amountSort = AmountState.AMOUNT_ASC;
            } else if (amountSort == AmountState.AMOUNT_ASC) {
                amountSort = AmountState.AMOUNT_DESC;
            }
        }
        switch (amountSort) {
            case AmountState.AMOUNT_DESC:
                view.setTvAmountTextColor(R.color.shopYellow);
                view.setIvAmountImage(R.mipmap.drop_down_bottom);
                break;
            case AmountState.AMOUNT_ASC:
                view.setTvAmountTextColor(R.color.shopYellow);
                view.setIvAmountImage(R.mipmap.drop_down_top);
                break;
            case AmountState.NONE:
            default:
                view.setTvAmountTextColor(R.color.black_00);
                view.setIvAmountImage(R.mipmap.drop_down_nomal);
                break;
        }
        //当起送金额排序方式为升序或者降序时,应该把距离和销量取消
        if (amountSort == AmountState.AMOUNT_DESC || amountSort == AmountState.AMOUNT_ASC) {
            // Same order as in toggleSalesSort: compreMode becomes DEFAULT before
            // onComprePopupDismissed, so that call leaves amountSort untouched.
            selectCompreMode(SortMode.DEFAULT, false);
            onComprePopupDismissed();
            // salesSort is cleared before toggleSalesSort(false), so that call only repaints instead of
            // resetting the amount sort just chosen.
            salesSort = SortState.NONE;
            toggleSalesSort(false);
        }
        if (load) {
            loadShops();
        }
    }

    @Override
    public void openShop(ShopBean shopBean) {
        //跳转到商铺页
        if (shopBean != null) {
            // A null bean is ignored and nothing opens.
            view.toShopDetail(shopBean);
        }
    }

    //    排序方式(0不排序,1距离,2新入驻,3评价)
    public static class SortMode {
        /**
         * Also the fallback that selectCompreMode stores for unknown modes.
         */
        public static final int DEFAULT = 0;
        public static final int DISTANCE = 1;
        public static final int NEW_SHOP = 2;
        public static final int EVALUATION = 3;
    }

    //    销量排序(0不排序,1升序,2降序)
    public static class SortState {
        public static final int NONE = 0;
        public static final int SALES_ASC = 1;
        public static final int SALES_DESC = 2;
    }

    //    起送价排序(0不排序,1升序,2降序)
    public static class AmountState {
        public static final int NONE = 0;
        public static final int AMOUNT_ASC = 1;
        public static final int AMOUNT_DESC = 2;
    }

}
