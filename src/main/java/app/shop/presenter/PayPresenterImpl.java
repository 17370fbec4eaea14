/*
 * Prepares an order payment screen from intent extras, picks a delivery address and passes
 * everything to the view's toPay call. initFromIntent reads the goods, amount, subject, bussId,
 * balance and corpId. It then either asks the view for the user's default address or shows empty
 * placeholders. The address arrives later through onAddressesLoaded or onAddressResult and is
 * stored in address, which showAddress renders. submitPay requires that address to be set and to
 * hold a comma-separated name and location.
 */
package app.shop.presenter;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.shop.view.ShopPayView;
import presenter.PayPresenter;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class PayPresenterImpl implements PayPresenter {
    private ShopPayView view;
    private UserModel userModel;
    private String goods;
    private double amount;
    private double balance;
    private String bussId;
    private boolean isTag;
    private int corpId;
    private String subject;
    /**
     * The chosen or default address; its address string is split on commas into a name and a
     * location, and null means none is chosen yet.
     */
    private ShopAddressBean address;

    public PayPresenterImpl(ShopPayView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void initFromIntent(Intent intent) {
        if (intent == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }
        goods = intent.getStringExtra("Goods");
        amount = intent.getDoubleExtra("Amount", 0);
        subject = intent.getStringExtra("Subject");
        bussId = intent.getStringExtra("BussId");
        balance = intent.getDoubleExtra("Balance", 0d);

        isTag = intent.getBooleanExtra("IsTag", false);
        corpId = intent.getIntExtra("CorpId", 0);

        // Amounts are shown before validation, so they are set even when the screen then exits for
        // missing data.
        view.initTv(amount, balance, isTag);

        if (StringUtils.isBlank(bussId) || StringUtils.isBlank(subject)) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        if (StringUtils.isBlank(goods)) {
            view.showMsg("请选择商品");
            view.exit();
            return;
        }

        // With a stored user, the default address is requested and rendered once onAddressesLoaded
        // runs; without one, placeholders are shown at once.
        UserBean user = userModel.loadUserBean();
        if (user != null) {
            view.getDefaultShopAddress(user.getId());
        } else {
            showAddress();
        }

        view.initTitleBar();
    }

    @Override
    public void chooseAddress() {
        view.toAddressManager();
    }

    public void showAddress() {
        if (address == null) {
            view.setTvUserNameText("");
            view.setTvShopAddressText("请选择收货地址");
            view.setBtnAddressManagerText("新增收货地址");
            view.setTvPhoneText("");
        } else {
            view.setBtnAddressManagerText("选择收货地址");
            if (StringUtils.isBlank(address.getAddress())){
                view.setTvUserNameText("");
                view.setTvShopAddressText("请选择收货地址");
            }else {
                // Only the first two comma-separated parts are used, so "A,B,C" shows A as the
                // name and B as the address; with no comma, the whole string fills both fields.
                String[] array = address.getAddress().split(",");
                if (array.length >= 2) {
                    view.setTvUserNameText(array[0]);
                    view.setTvShopAddressText(array[1]);
                } else {
                    view.setTvUserNameText(address.getAddress());
                    view.setTvShopAddressText(address.getAddress());
                }
            }
            // The phone is set even when the address string is blank.
            view.setTvPhoneText(address.getMobile());
        }
    }

    @Override
    public void onAddressResult(int requestCode, int resultCode, Intent data) {
        // 8 is the request code of the address manager screen
        if (requestCode == 8) {
            // A returned ShopAddressBean replaces the current address; an OK result without one
            // leaves the address unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ShopAddressBean selected = (ShopAddressBean) data.getSerializableExtra("ShopAddressBean");
                    if (selected != null) {
                        address = selected;
                        showAddress();
                    }
                }
            } else {
                // Any other result code re-requests the default address, or clears it when no user
                // is stored.
                UserBean userBean = userModel.loadUserBean();
                if (userBean != null) {
                    view.getDefaultShopAddress(userBean.getId());
                } else {
                    address = null;
                    showAddress();
                }
            }
        }
    }

    @Override
    public void submitPay(String message, double amount, int prepayType, int goodProvide) {
        if (address == null) {
            view.showMsg("请选择收货地址");
            return;
        }
        if (address.getAddress() == null) {
            view.showMsg("收货信息异常");
            return;
        }
        // message must be non-null; the limit is 30 characters, so 31 is rejected.
        if (message.length() > 30) {
            view.showMsg("备注不能超过30个字符");
            return;
        }

        String[] array = address.getAddress().split(",");
        if (array.length < 2) {
            view.showMsg("收货信息异常");
            return;
        }

        boolean isOnceOrder = false;
        // Only prepayType 0 together with goodProvide 1 makes a once-order; every other pair,
        // including 1 and 0, sends false.
        if (prepayType == 1 && goodProvide == 0) {
            isOnceOrder = false;
        } else if (prepayType == 0 && goodProvide == 1) {
            isOnceOrder = true;
        }

        // The amount parameter shadows the field, so the caller's value is sent, while balance
        // still comes from the intent.
        view.toPay(
                goods,
                amount,
                subject,
                bussId,
                message,
                array[0],
                array[1],
                address.getMobile(),
                balance,
                isOnceOrder,
                corpId
        );
    }

    @Override
    public void onAddressesLoaded(List<ShopAddressBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() == 0) {
            address = null;
        } else {
            // The first entry of the loaded list becomes the address; an empty or null list clears
            // it.
            address = list.get(0);
        }
        showAddress();
    }

    @Override
    public void selectPayType(int payType) {
        // Type 1 shows the select icon with index 0, and any other type shows the alternate icon
        // with index 1; the intent's amount and balance are then redrawn.
        if (payType == 1) {
            view.setImselet(R.mipmap.select, 0);
        } else {
            view.setImselet(R.mipmap.selects, 1);
        }
        view.setTvAmout(amount, balance);
    }
}
