/*
 * Declares the address list presenter: setup, refresh and retry, showing a loaded list, and delete
 * with confirmation plus default, select and edit actions for each ShopAddressBean.
 */
package presenter;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopAddressBean;

public interface AddressPresenter {
    void init();
    void refresh();
    void showAddresses(List<ShopAddressBean> addresses);
    void confirmDelete(ShopAddressBean addressBean);
    void onRetryClick();
    void deleteAddress(ShopAddressBean addressBean);
    void setDefaultAddress(ShopAddressBean addressBean);
    void selectAddress(ShopAddressBean addressBean);
    void editAddress(ShopAddressBean addressBean);
}
