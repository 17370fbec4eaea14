/*
 * Fills a house detail page from a LeaseHouseInfoBean passed in an Intent. loadHouse keeps the
 * house and its photo URL array in fields, so onPhotoClick depends on an earlier successful load;
 * onCallClick dials only numbers that pass its checks.
 */
package app.lease.presenter;

import android.content.Intent;

import app.lease.contract.HouseDetailPresenter;
import app.lease.view.HouseDetailView;

import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import util.DateUtils;
import util.StringUtils;

public class HouseDetailPresenterImpl implements HouseDetailPresenter {
    private HouseDetailView view;
    private LeaseHouseInfoBean house;
    private String[] photoUrls;

    public HouseDetailPresenterImpl(HouseDetailView view) {
        this.view = view;
    }

    @Override
    public void initPage() {
        view.initConvenientBanner();
        view.initTitleBar();
    }

    @Override
    public void loadHouse(Intent intent) {
        // A missing Intent or a missing "LeaseHouseInfoBean" extra shows a message and leaves the
        // page unfilled.
        if (intent == null) {
            view.showMsg("数据错误");
            return;
        }
        house = (LeaseHouseInfoBean) intent.getSerializableExtra("LeaseHouseInfoBean");
        if (house == null) {
            view.showMsg("数据错误");
            return;
        }
        // A blank image string gives one empty URL so the banner has an entry; otherwise
        // "a.jpg,b.jpg" splits into two URLs.
        photoUrls = StringUtils.isBlank(house.getImg()) ? new String[]{""} : house.getImg().split(",");
        view.setBannerData(photoUrls);
        view.setTvHouseTitleText(house.getTitle());

        // Type "租售" shows rent per month, anything else the total amount; both are cast to int, so
        // 1500.8 shows as "1500".
        if (house.getBussType().equals("租售")) {
            view.setTvAmount(String.valueOf((int) house.getRent()));
            view.setTvAmountType("元/月");
        } else {
            view.setTvAmount(String.valueOf((int) house.getAmount()));
            view.setTvAmountType("元/套");
        }
        view.setTvMobile(house.getSalesMobile());
        // A dash in the date selects the dash pattern, anything else the slash pattern; either way
        // only the date part is shown.
        if (house.getRegisterDate().contains("-")) {
            view.setTvTime("发布于:" + DateUtils.convertFormat(house.getRegisterDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else {
            view.setTvTime("发布于:" + DateUtils.convertFormat(house.getRegisterDate(), "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"));
        }
        view.setTvHouseType(house.getHouseType());
        // The area is truncated to int before the unit is appended, so 89.6 shows as "89㎡".
        view.setTvHouseSize(String.valueOf((int) house.getBuildArea()) + "㎡");
        view.setTvCommName(house.getCommName());
        view.setTvDescribe(house.getDescription());
        view.setTvInstance(house.getInfrastructure());
    }

    @Override
    public void onCallClick(String mobile) {
        if (StringUtils.isBlank(mobile)) {
            view.showMsg("电话号码不存在");
        } else {
            // Only exactly 11 characters are dialled, so a 10-character number gets the message
            // instead.
            if (mobile.length() != 11) {
                view.showMsg("电话号码不是有效的11位移动号码,无法自动拨打");
            } else {
                view.callMobile(mobile);
            }
        }
    }

    @Override
    public void onPhotoClick(int position) {
        // position must be a valid index into photoUrls from the last successful loadHouse.
        view.toPhotoView(photoUrls[position]);
    }
}
