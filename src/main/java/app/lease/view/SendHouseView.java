/*
 * Operations of a house posting screen: messages, title bar, city choice and display, styling the
 * rent and buy options, sending the form fields, leaving, and opening the history.
 */
package app.lease.view;

public interface SendHouseView {

    public void showMsg(String msg);
    public void initTitleBar();
    public void selectCity();
    public void setTvCity(String city);
    public void exit();
    public void setTvRentBackground(int resId);
    public void setTvRentTextColor(int color);
    public void setTvBuyBackground(int resId);
    public void setTvBuyTextColor(int color);
    public void send(String comm, String houseType, String linkMan, String mobile, String price,
                     String area, String place, String data);
    public void toSendHistory();
}
