package presenter;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopAddressBean;

/**
 * Delivery address presenter. Every edit acts on a ShopAddressBean taken from the loaded list.
 */
public interface AddressPresenter {
    void loadAddresses();
    void loadDefaultAddress();
    void showAddresses(List<ShopAddressBean> addresses);
    void onAddressSelected(ShopAddressBean addressBean);
    void onAddAddressClick();
    void onEditAddressClick(ShopAddressBean addressBean);
    void setDefaultAddress(ShopAddressBean addressBean);
    void deleteAddress(ShopAddressBean addressBean);
    void updateAddress(ShopAddressBean addressBean);
}
