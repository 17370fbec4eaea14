/*
 * Backs an address list screen: it requests the current user's addresses through the view, shows
 * them, and routes delete, set-default, select and edit actions back to the view, mostly by
 * address id. Deletion takes two steps: confirmDelete asks the view to confirm, and deleteAddress
 * performs the removal. The presenter keeps no copy of the list; each request and update goes
 * through the view.
 */
package app.shop.presenter;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import app.shop.view.AddressManagerView;
import presenter.AddressPresenter;

public class AddressListPresenter implements AddressPresenter {
    private AddressManagerView view;
    private UserModel userModel;

    public AddressListPresenter(AddressManagerView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void init() {
        view.initLvAddressManager();
        view.initTitleBar();
    }

    @Override
    public void refresh() {
        // With no loaded user, no request is made and the list stays as it is.
        UserBean user = userModel.loadUserBean();
        if (user != null) {
            view.getShopAddress(user.getId());
        }
    }

    @Override
    public void showAddresses(List<ShopAddressBean> shopAddressList) {
        // A null result is replaced by an empty list, so the view always receives a non-null list.
        if (shopAddressList == null) {
            shopAddressList = new ArrayList<>();
        }
        view.setShopAddress(shopAddressList);
    }

    @Override
    public void confirmDelete(ShopAddressBean item) {
        if (item != null) {
            view.confirmDelShopAddress(item);
        }
    }

    @Override
    public void deleteAddress(ShopAddressBean item) {
        // Precondition: item must be non-null, because getId is called without a check here.
        view.delShopAddress(item.getId());
    }

    @Override
    public void setDefaultAddress(ShopAddressBean shopAddressBean) {
        if (shopAddressBean != null) {
            view.setDefaultShopAddress(shopAddressBean.getId());
        }
    }

    @Override
    public void selectAddress(ShopAddressBean shopAddressBean) {
        if (shopAddressBean != null) {
            // Hands the chosen address back to the view as the screen's result.
            view.setReturnResult(shopAddressBean);
        }
    }

    @Override
    public void onRetryClick() {
        // null opens the form for a new address, while editAddress passes an existing one.
        view.toAddAddress(null);
    }

    @Override
    public void editAddress(ShopAddressBean shopAddressBean) {
        view.toAddAddress(shopAddressBean);
    }

}
