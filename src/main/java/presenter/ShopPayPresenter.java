package presenter;

import android.content.Intent;

/**
 * saveAddress takes the receiver, the phone and the address; onAddressSaved follows a saved one.
 */
public interface ShopPayPresenter {
    void initFromIntent(Intent intent);
    void saveAddress(String receiver, String phone, String goodsAddress);
    void onAddressSaved();
}
