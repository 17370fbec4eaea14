/*
 * Pairs the room verification view with its presenter. The view extends BaseView, which supplies
 * the showMsg method the presenter uses. The presenter reads the intent, checks the owner fields
 * and reacts to a successful verification.
 */
package thwy.cust.android.ui.UserProving;

import android.content.Intent;

import thwy.cust.android.ui.Base.BaseView;

/**
 * 方法描述：房屋认证契约类
 */
public interface UserProvingContract {

  interface UserProvingModuleMarker {

  }

  interface UserProvingView extends BaseView {
    void initTitleBar();

    void initListener();

    void tvHousesText(String roomSign);

    void verifyRoomInfo(String communityId, String roomId, String ownerName, String idCard, String userId);

    void exit();

  }

  interface UserProvingPresenter {

    void initFromIntent(Intent intent);

    void submit(String ownerName, String idCard);

    void onVerified(String message);
  }
}
