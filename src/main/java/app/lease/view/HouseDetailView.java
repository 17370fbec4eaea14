/*
 * Operations of a rental house detail screen: message and title bar, a photo banner fed with image
 * paths, a setter per text field, dialing the contact number and opening a photo.
 */
package app.lease.view;

public interface HouseDetailView {
    void showMsg(String msg);
    void initTitleBar();
    void initConvenientBanner();
    void setBannerData(String[] photoPaths);
    void setTvHouseTitleText(String text);
    void setTvAmountType(String text);
    void setTvAmount(String text);
    void setTvHouseSize(String text);
    void setTvHouseType(String text);
    void setTvTime(String text);
    void setTvInstance(String text);
    void setTvMobile(String text);
    void setTvDescribe(String text);
    void setTvCommName(String text);
    void callMobile(String mobile);
    void toPhotoView(String url);
}
