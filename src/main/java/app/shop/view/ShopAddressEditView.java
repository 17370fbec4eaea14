/*
 * Declares an address form: field setters, messages, updating an address by id, saving a new one
 * with a goods id, and exit.
 */
package app.shop.view;

public interface ShopAddressEditView {

    void initTitleBar();

    //设置收货人
    void setEtName(String name);

    //设置电话
    void setEtPhone(String phone);

    //设置地址
    void setEtAddress(String address);

    //显示信息
    void showMsg(String message);

    void updateShopAddress(String shopAddressId,String name, String detail, String address);

    void saveShopAddress(String name, String detail, String address, String recommendGoodsId);

    void exit();
}
