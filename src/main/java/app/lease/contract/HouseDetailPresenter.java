/*
 * Presenter contract for a house detail page: setup, loading the house from an Intent, calling and
 * photo clicks.
 */
package app.lease.contract;

import android.content.Intent;

public interface HouseDetailPresenter {
    void initPage();

    void loadHouse(Intent intent);

    void onCallClick(String mobile);

    void onPhotoClick(int position);
}
