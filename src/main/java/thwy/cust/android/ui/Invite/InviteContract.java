/*
 * Sets out the contract between the invite screen and its presenter. The presenter reads the
 * launch intent and drives View2's setters for either the owner-invite layout or the visitor-QR
 * layout. The view reports back save results, screenshots for sharing and the confirmation to void
 * a code.
 */
package thwy.cust.android.ui.Invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;

import thwy.cust.android.ui.Base.BaseView;

public interface InviteContract {

    interface Model {}

    interface View2 extends BaseView{
        /**
         * 设置标题栏
         */
        void initTitBar();

        void initListener();

        void exit();

        void setTvVisitorNameText(String str);

        void setTvVisitorBottom(String str);

        void weChatShare(Bitmap bitmap);

        void setTvVisitorDateText(String str);

        /**
         * The int flags in these setters take View visibility constants such as View.VISIBLE or
         * View.GONE.
         */
        void setLlInviteVisible(int flag);

        void setLlVisitorVisible(int flag);

        void setTvInviteNameText(String str);

        void setTvInviteStateText(String str);

        void setTvInviteVillage(String str);

        void setTvInviteBottom(String str);

        void setTvSettingVisible(int flag);

        /**
         * Shows a static drawable in the QR image slot. Owner invitations use this, while visitor
         * codes use setQrCodeContent.
         */
        void setIvImgSource(@DrawableRes int id);

        void setQrCodeContent(String str);

        /**
         * 作废访客二维码
         *
         * @param communityId 小区id
         * @param id          访客id
         */
        void setVisitorDelete(String communityId, String id);
    }

    interface Presenter {
        void handleIntent(Intent intent);

        void onSaveResult(boolean isSuccess);

        void shareToWeChat(Bitmap bitmap);

        void deleteVisitor();
    }
}
