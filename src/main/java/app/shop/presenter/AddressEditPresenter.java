/*
 * Loads a shop address from the launching Intent into an edit form and, on save, checks the form
 * fields and asks the view to create or update the address. initFromIntent must run before
 * saveAddress because the address field it sets decides which one happens. A null address creates
 * a new entry under the current user's id; otherwise the address is updated by its own id. The
 * stored address text is split on its first comma into the receiver name and the address line.
 */
package app.shop.presenter;

import android.content.Intent;

import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import app.shop.view.ShopAddressEditView;
import presenter.ShopPayPresenter;
import util.StringUtils;

public class AddressEditPresenter implements ShopPayPresenter {
    private ShopAddressEditView view;
    private UserModel userModel;
    /**
     * Set only by initFromIntent; null means the form creates a new address, non-null means it
     * edits this one.
     */
    private ShopAddressBean address;

    public AddressEditPresenter(ShopAddressEditView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void initFromIntent(Intent intent) {
        view.initTitleBar();
        if (intent != null) {
            address = (ShopAddressBean) intent.getSerializableExtra("ShopAddressBean");
        }

        if (address != null) {

            if (StringUtils.isBlank(address.getAddress())) {
                view.setEtName("");
                view.setEtAddress("");
            } else {
                // Example: "Alice,12 Main St" gives name "Alice" and address "12 Main St"; "A,B,C"
                // uses only "A" and "B"; "Alice," splits to one piece because trailing empty
                // strings are dropped, so it falls to the else branch.
                String[] resArr = address.getAddress().split(",");    //逗号前为名称,逗号后为地址
                if (resArr.length >= 2) {
                    view.setEtName(resArr[0]);
                    view.setEtAddress(resArr[1]);
                } else {
                    //无法拆分时,名称和地址都显示完整内容
                    view.setEtName(address.getAddress());
                    view.setEtAddress(address.getAddress());
                }
            }

            // The phone is filled in even when the address text is blank.
            view.setEtPhone(address.getMobile());
        }
    }

    @Override
    public void saveAddress(String receiver, String phone, String goodsAddress) {
        // The checks run in order, so only the first empty field's message is shown and nothing is
        // sent.
        if (StringUtils.isBlank(receiver)) {
            view.showMsg("收件人不能为空");
            return;
        }

        if (StringUtils.isBlank(phone)) {
            view.showMsg("联系电话不能为空");
            return;
        }

        if (StringUtils.isBlank(goodsAddress)) {
            view.showMsg("收货地址不能为空");
            return;
        }

        // With no loaded user, saving does nothing and shows no message.
        UserBean user = userModel.loadUserBean();

        if (user != null) {
            if (address == null) {
                // A new address is keyed by the user id; an update is keyed by the stored address
                // id and does not use the user id.
                view.saveShopAddress(user.getId(), receiver, phone, goodsAddress);
            } else {
                view.updateShopAddress(address.getId(), receiver, phone, goodsAddress);
            }
        }
    }

    @Override
    public void onAddressSaved() {
        view.showMsg("收货地址保存成功");
        view.exit();
    }
}
