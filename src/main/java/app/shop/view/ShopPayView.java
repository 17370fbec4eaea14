/*
 * Declares a checkout screen: address and contact text setters, totals display, a default-address
 * lookup, navigation to address management, and a toPay call carrying shop, price, address,
 * freight, delivery flag and order type.
 */
package app.shop.view;

public interface ShopPayView {

    void initTitleBar();

    void setImselet(int id,int resid);

    void setTvPhoneText(String tel);

    void setTvUserNameText(String name);

    void setBtnAddressManagerText(String address);

    void setTvShopAddressText(String address);

    void setTvAmout(double total,double num);

    void showMsg(String msg);

    void getDefaultShopAddress(String addressId);

    void toAddressManager();

    void toPay(String shopId, double payPrice, String shopName, String addressName, String phone, String address, String addressId, String shopAddress, double freight, boolean notIntracityDelivery, int orderType);

    void exit();

    void initTv(double sum,double freight,boolean isDeli);

}
