/*
 * Declares operations for an address list screen: set-up of title bar and list, lookup by user id,
 * showing ShopAddressBean lists, and actions taking a bean or address id.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopAddressBean;

public interface AddressManagerView {

    void initTitleBar();

    void getShopAddress(String userId);

    void setShopAddress(List<ShopAddressBean> shopAddressBeen);

    void setReturnResult(ShopAddressBean shopAddressBean);

    void initLvAddressManager();

    void setDefaultShopAddress(String addressId);

    void confirmDelShopAddress(ShopAddressBean shopAddressBean);

    void delShopAddress(String addressId);

    void toAddAddress(ShopAddressBean addressBean);
}
