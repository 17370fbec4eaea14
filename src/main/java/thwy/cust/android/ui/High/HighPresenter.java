/*
 * Drives the High screen from a parcelable bean read from the launching intent. On success, it has
 * the view set up its widgets, fills text and banner images from the bean, and asks the view to
 * fetch the community service number. Banner clicks and phone taps are resolved against
 * comma-separated fields of the bean, with the fetched number kept in hintPhone as a fallback for
 * the bean's own phone. handleIntent must run before the other presenter methods, because they
 * read highBean.
 */
package thwy.cust.android.ui.High;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.High.HighBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class HighPresenter implements HighContract.Presenter {

    private HighContract.View2 view;
    private UserModel userModel;

    private HighBean highBean;
    /**
     * Starts empty, so showCallDialog offers an empty number until setPhone is called; dial then
     * rejects that number as blank.
     */
    private String hintPhone = "";

    /**
     * 将View 与 Model 存入 Presenter
     */
    @Inject
    HighPresenter(HighContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void handleIntent(Intent intent) {
        highBean = intent.getParcelableExtra(HighActivity.HighBean);
        // If the bean is missing, the screen shows an error and closes without initialising any
        // widgets.
        if (highBean == null) {
            view.showMsg("数据异常");
            view.exit();
        } else {
            view.initTitleBar();
            view.initBanner();
            view.initListener();
            populateViews();
        }
    }

    private void populateViews() {
        CommunityBean communityBean = userModel.loadCommunity();
        // The service number is only requested when a community is stored; if no house is stored,
        // an empty room id is sent.
        if (communityBean != null){
            HousesBean houses = userModel.loadHousesBean();
            view.getCommunityServiceTel(communityBean.getId(),houses == null ? "" : houses.getRoomID());
        }

        view.setTvTitleText(highBean.getCustomizedType());
        view.setTvHeadingText(highBean.getCustomizedType());
        view.setTvHintText(highBean.getCarouselDescribe());
        if(!StringUtils.isBlank(highBean.getCarouselImage())){
            List<String> list = new ArrayList<>();
            // Example: "a.jpg,b.jpg" becomes two banner URLs, while a single value with no comma
            // becomes one.
            if(highBean.getCarouselImage().contains(",")){
                String[] split = highBean.getCarouselImage().split(",");
                list.addAll(Arrays.asList(split));
            }else{
                list.add(highBean.getCarouselImage());
            }
            view.setBannerList(list);
        }
    }

    @Override
    public void onBannerClick(int position) {
        if(!StringUtils.isBlank(highBean.getImgLink())){
            List<String> list = new ArrayList<>();
            if(highBean.getImgLink().contains(",")){
                String[] split = highBean.getImgLink().split(",");
                list.addAll(Arrays.asList(split));
            }else{
                list.add(highBean.getImgLink());
            }
            // Links are matched by index: with two links, a click on the third banner image does
            // nothing.
            if (list.size() > position){
                view.toWebViewActivity(highBean.getCustomizedType(),list.get(position));
            }
        }
    }

    @Override
    public void setPhone(String s) {
        hintPhone = s;
    }

    /**
     * 显示拨打电话提示
     */
    @Override
    public void showCallDialog() {
        // The bean's phone takes priority; otherwise the number fetched from the service is used,
        // which may still be empty.
        if(!StringUtils.isBlank(highBean.getPhone())){
            view.hintDialog(highBean.getPhone());
        }else{
            view.hintDialog(hintPhone);
        }
    }

    /**
     * 拨打电话
     */
    @Override
    public void dial(String phone) {
        if (!StringUtils.isBlank(phone)) {
            view.callPhone(phone);
        } else {
            view.showMsg("没有电话可拨打");
        }
    }
}
