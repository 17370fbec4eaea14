/*
 * Drives a store home page: initFromIntent reads the store key "BussId" from the launching Intent,
 * loadHome asks the view to fetch products, store details and evaluations for that key, and the
 * show methods take the fetched data and push display values into the view. contactInfo is the
 * state shared between them: showHomeContacts fills it and the two call methods read it, so a call
 * made before any contacts arrive only shows a notice. initFromIntent must run before loadHome,
 * since it sets the key and prepares the product list. Tab selection repaints three tab headers
 * and switches which of three panels is visible.
 */
package app.shop.presenter;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.shop.view.StoreDetailView;
import presenter.ShopHomePresenter;
import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopHomeContaceBean;

/**
 * 描述： 店铺主页Presenter
 */

public class ShopInfoPresenter implements ShopHomePresenter {

    private StoreDetailView view;

    //当前商家主键
    private String bussId;
    /**
     * Null until showHomeContacts gets a non-empty list; a later null or empty list keeps the
     * previous value rather than clearing it.
     */
    private ShopHomeContaceBean contactInfo;

    /**
     * 店铺商品查询参数
     */
    private int shopOffset;
    /**
     * 评价页码
     */
    private int evalPage;
    /**
     * 评价每页条数
     */
    private int evalPageSize = 100;
    /**
     * 店铺商品每页条数
     */
    private int shopPageSize = 100;

    public ShopInfoPresenter(StoreDetailView view) {
        this.view = view;
        // Evaluation pages start at 1, while shopOffset keeps Java's default of 0.
        evalPage = 1;
    }

    @Override
    public void initFromIntent(Intent intent) {
        //获取店铺序号
        bussId = intent.getStringExtra("BussId");
        // A blank or missing key shows an error and closes the screen; the return skips product
        // list setup and tab selection.
        if (StringUtils.isBlank(bussId)) {
            view.showMsg("数据异常");
            view.exit();
            return;
        } else {
            //初始化商品列表
            view.initRvShop();
            //选中tab
            selectHomeTab(TabType.TAB_ALL);
        }
    }

    @Override
    public void loadHome() {
        // All three requests use the bussId set in initFromIntent; the product request sends an
        // offset and page size, the evaluation request a page number and page size, both sizes 100
        // by default.
        view.getStoreShopInfo(bussId, shopOffset, shopPageSize);
        view.getStoreInfo(bussId);
        view.getStoreEvaluationInfo(bussId, evalPage, evalPageSize);
    }

    @Override
    public void showRecommendShops(List<ShopBean> shops) {
        if (shops == null) {
            // Null is turned into an empty list so the view always gets a list to show.
            shops = new ArrayList<>();
        }
        view.setShopInfoList(shops);
    }

    @Override
    public void openShop(ShopBean shopBean) {
        //进入当前店铺
        if (shopBean != null) {
            // A null bean is ignored and nothing opens.
            view.toShopDetail(shopBean);
        }
    }

    @Override
    public void callWorkPhone() {
        //拨打商家电话
        if (contactInfo != null) {
            // Dials the work number stored by showHomeContacts; without contacts only a notice is
            // shown.
            view.callPhone(contactInfo.getBussWorkedTel());
        } else {
            view.showMsg("商家暂无预留相关信息");
        }
    }

    /**
     * Same as callWorkPhone, but for the mobile number.
     */
    @Override
    public void callMobilePhone() {
        //拨打商家移动电话
        if (contactInfo != null) {
            view.callPhone(contactInfo.getBussMobileTel());
        } else {
            view.showMsg("商家暂无预留相关信息");
        }
    }

    @Override
    public void showHomeContacts(List<ShopHomeContaceBean> shopHomeContaceBeanList) {
        if (shopHomeContaceBeanList == null) {
            shopHomeContaceBeanList = new ArrayList<>();
        }
        // Only the first entry is used; any further entries are ignored.
        if (shopHomeContaceBeanList.size() > 0) {
            contactInfo = shopHomeContaceBeanList.get(0);
        }
        // Each blank text field falls back to the placeholder "暂无"; for example a blank work phone
        // displays as "暂无" while a filled mobile number shows as is. The logo URL is passed on
        // without a fallback.
        if (contactInfo != null) {
            //商家logo
            view.setStoreLogo(contactInfo.getLogoImgUrl());
            //商家名称
            view.setStoreName(StringUtils.isBlank(contactInfo.getBussName()) ? "暂无" : contactInfo.getBussName());
            //商家电话
            view.setStoreWorkPhone(StringUtils.isBlank(contactInfo.getBussWorkedTel()) ? "暂无" : contactInfo.getBussWorkedTel());
            //商家移动电话
            view.setStoreMobile(StringUtils.isBlank(contactInfo.getBussMobileTel()) ? "暂无" : contactInfo.getBussMobileTel());
            //微信号
            view.setStoreWChat(StringUtils.isBlank(contactInfo.getBussWeiXin()) ? "暂无" : contactInfo.getBussWeiXin());
            //商家详细地址
            view.setStoreAddress(StringUtils.isBlank(contactInfo.getBussAddress()) ? "暂无" : contactInfo.getBussAddress());
        } else {
            //商家logo
            view.setStoreLogo("");
            //商家名称
            view.setStoreName("暂无");
            //商家电话
            view.setStoreWorkPhone("暂无");
            //商家移动电话
            view.setStoreMobile("暂无");
            //微信号
            view.setStoreWChat("暂无");
            //商家详细地址
            view.setStoreAddress("暂无");
        }
    }

    @Override
    public void showStoreEval(String evaluation) {
        // A blank string shows zero stars without any parsing.
        if (StringUtils.isBlank(evaluation)) {
            view.setStoreEval(0);
        } else {
            double avgStar = 0;
            JSONObject jo;
            try {
                // Parses the evaluation as a JSON object and reads AvgStar; for {"AvgStar":4.5}
                // the view gets 4.5. Malformed JSON or a missing or non-numeric AvgStar throws
                // JSONException, which is logged and leaves avgStar at 0.
                jo = new JSONObject(evaluation);
                avgStar = jo.getDouble("AvgStar");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            view.setStoreEval(avgStar);
        }
    }

    @Override
    public void selectHomeTab(int tab) {
        // Each case sets all six colors and all three visibilities, so the result does not depend
        // on the previous tab; an unknown tab number is painted the same as TAB_ALL.
        switch (tab) {
            case TabType.TAB_ALL:
                //选中全部tab
                view.setTvAllTextColor(R.color.shopYellow);
                view.setLineAllBackground(R.color.shopYellow);
                view.setTvContactTextColor(R.color.black_00);
                view.setLineContactBackground(R.color.transparent);
                view.setTvEvaluationTextColor(R.color.black_00);
                view.setLineEvaluationBackground(R.color.transparent);
                view.setRvAllVisible(View.VISIBLE);
                view.setLlContactVisible(View.GONE);
                view.setLvEvaluationVisible(View.GONE);
                break;
            case TabType.TAB_CONTACT:
                //选中联系方式tab
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);
                view.setTvContactTextColor(R.color.shopYellow);
                view.setLineContactBackground(R.color.shopYellow);
                view.setTvEvaluationTextColor(R.color.black_00);
                view.setLineEvaluationBackground(R.color.transparent);
                view.setRvAllVisible(View.GONE);
                view.setLlContactVisible(View.VISIBLE);
                view.setLvEvaluationVisible(View.GONE);
                break;
            case TabType.TAB_EVALUATION:
                //选中评价tab
                view.setTvAllTextColor(R.color.black_00);
                view.setLineAllBackground(R.color.transparent);
                view.setTvContactTextColor(R.color.black_00);
                view.setLineContactBackground(R.color.transparent);
                view.setTvEvaluationTextColor(R.color.shopYellow);
                view.setLineEvaluationBackground(R.color.shopYellow);
                view.setRvAllVisible(View.GONE);
                view.setLlContactVisible(View.GONE);
                view.setLvEvaluationVisible(View.VISIBLE);
                break;
            default:
                //默认选中全部tab
                view.setTvAllTextColor(R.color.shopYellow);
                view.setLineAllBackground(R.color.shopYellow);
                view.setTvContactTextColor(R.color.black_00);
                view.setLineContactBackground(R.color.transparent);
                view.setTvEvaluationTextColor(R.color.black_00);
                view.setLineEvaluationBackground(R.color.transparent);
                view.setRvAllVisible(View.VISIBLE);
                view.setLlContactVisible(View.GONE);
                view.setLvEvaluationVisible(View.GONE);
                break;
        }
    }

    //    选中的tab
    public static final class TabType {
        /**
         * 全部
         */
        public static final int TAB_ALL = 1;
        /**
         * 联系方式
         */
        public static final int TAB_CONTACT = 2;
        /**
         * 评价
         */
        public static final int TAB_EVALUATION = 3;
    }
}
