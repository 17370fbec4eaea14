/*
 * Presenter contract for a city-based house posting form: tab choice, city picking and its
 * activity result, form submission and its success, and opening the sent history.
 */
package app.lease.contract;

import android.content.Intent;

public interface CityPublishPresenter {
    void initPage();

    void onTabSelected(int position);

    void selectCity();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void submit(String name, String size, String price, String address, String mobile);

    void onSubmitSuccess(String msg);

    void toSendHistory();
}
