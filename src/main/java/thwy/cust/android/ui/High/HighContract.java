/*
 * Groups the three roles of the High screen's model-view-presenter split: an empty module marker
 * that HighModule implements, the view calls the presenter makes on HighActivity, and the
 * presenter calls the activity makes in response to its intent and to user actions.
 */
package thwy.cust.android.ui.High;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.ui.Base.BaseView;

public interface HighContract {

    /**
     * 在接口类中声明这个module, 以便后面的module类实现它
     */
    interface HighModuleType{
    }

    /**
     * View接口
     */
    interface View2 extends BaseView{
        void exit();
        void setTvTitleText(String s);
        void setTvHeadingText(String s);
        void setTvHintText(String s);
        void setBannerList(List<String> list);
        void toWebViewActivity(String heading, String url);
        void getCommunityServiceTel(String communityId, String roomId);
        void hintDialog(String phone);
        void callPhone(String phone);

        /**
         * The presenter calls these in this order, once the intent holds valid data.
         */
        void initTitleBar();
        void initBanner();
        void initListener();
    }

    /**
     * Presenter接口
     */
    interface Presenter{
        void handleIntent(Intent intent);

        void onBannerClick(int position);
        /**
         * Stores a fallback number that is used when the bean carries no phone.
         */
        void setPhone(String s);
        void showCallDialog();
        void dial(String phone);
    }
}
