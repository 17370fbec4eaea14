/*
 * Presenter contract for a community-based house posting form: tab choice, community picking and
 * its activity result, submission with a remark, success handling and history.
 */
package app.lease.contract;

import android.content.Intent;

public interface CommunityPublishPresenter {
    void initPage();

    void onTabSelected(int position);

    void selectCommunity();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void submit(String name, String size, String price, String address, String mobile, String remark);

    void onSubmitSuccess(String msg);

    void toSendHistory();
}
