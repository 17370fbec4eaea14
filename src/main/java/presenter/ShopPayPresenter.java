package presenter;

import android.content.Intent;

/**
 * pay takes the payPwd, an info text and the id of the delivery address.
 */
public interface ShopPayPresenter {
    void initFromIntent(Intent intent);
    void pay(String payPwd, String info, String addressId);
    void loadPayInfo();
}
