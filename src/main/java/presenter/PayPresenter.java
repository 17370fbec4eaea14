/*
 * Contract of PayPresenterImpl; onAddressResult receives the address screen's activity result, and
 * onAddressesLoaded receives the fetched list, whose first entry becomes the address.
 */
package presenter;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Shop.ShopAddressBean;

public interface PayPresenter {
    void initFromIntent(Intent intent);
    void selectPayType(int payType);
    void chooseAddress();
    void onAddressResult(int requestCode, int resultCode, Intent data);
    void submitPay(String message, double amount, int prepayType, int goodProvide);
    void onAddressesLoaded(List<ShopAddressBean> list);
}
