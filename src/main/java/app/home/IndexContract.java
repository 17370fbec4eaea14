/*
 * Contract between the home screen and its presenter. View2 is what the presenter can ask the
 * screen to do: show data, start network loads and open other screens. Presenter is what the
 * screen reports back: clicks, and the results of those loads. In the fragment implementation a
 * successful load comes back through the matching on...Loaded method, and most clicks go to the
 * presenter first, which may answer with a View2 open... call.
 */
package app.home;

import android.support.annotation.DrawableRes;

import java.util.List;

import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.News.MainPageInfoBean;
import thwy.cust.android.bean.News.RemindBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.BaseView;

public interface IndexContract {
    /**
     * Implemented by IndexFragment; every call touches views or starts activities, so the
     * fragment's binding must already be inflated.
     */
    interface View2 extends BaseView {
        /**
         * 初始化轮询条幅数据
         */
        void showRemindList(List<RemindBean> list);

        void initBanner();

        /**
         * The list is handed straight to the banner, replacing the single placeholder image set by
         * initBanner.
         */
        void updateBanner(List<?> list);

        void setTitleIcon(@DrawableRes int id);

        /**
         * The fragment treats the first argument as the house id and the third as the post id, and
         * sends them as (third, first, agree).
         */
        void agreePost(String key,int agree,String message);

        void setTitleText(String title);

        void bindClickListeners();

        void openAllWork();

        void openPayment();

        void openSelectCity();

        /**
         * A successful result reaches Presenter.onMainPageLoaded as a parsed MainPageInfoBean.
         */
        void loadMainPage(String houseId);

        void loadNeighbourList(String key,String kindId,int pageIndex,int pageSize,int type);

        void openPostDetails(NeighbourBean bean);

        void loadDoorCards(String ownerId,String userId);

        void loadVisitorQrCode(String houseId,String vSex,String vName);

        void openWebPage(String heading,String url);

        /**
         * Results come back two ways. A response that mentions MobileTel fills the phone list, and
         * any other response goes to onServicePhoneLoaded.
         */
        void loadServicePhones(String key, String kind);

        void openVisitorInvite(String url);

        void showDialogMessage(String message);

        void callPhone(String phoneNumber);

        void openHint();

        void openParcel();

        void openChatBar();

        void openOpinion();

        void openRequestCaller();

        void initRefresh();

        /**
         * Stops the pull-to-refresh indicator; the load callbacks in the fragment also stop it
         * themselves when they finish.
         */
        void finishRefresh();

        void initNeighbourList();

        /**
         * Needs initNeighbourList to have run first, because the adapter it fills is created
         * there.
         */
        void updateNeighbourList(List<NeighbourBean> beanList);

        void loadBindingRooms(String contactId, String remainder, String houseId);

        void showToast(String msg);
    }
    /**
     * Driven by IndexFragment: onStart once the presenter is built, onRefresh on every resume and
     * on pull-to-refresh, and the remaining methods from clicks and load callbacks.
     */
    interface  Presenter{
        void onStart();

        void onPaymentClick();

        void onAllWorkClick();

        void onBannerClick(int index);

        void onTitleClick();

        void onVisitorClick();

        void onRemindClick(String content);

        /**
         * Only called with a bean parsed from a successful response.
         */
        void onMainPageLoaded(MainPageInfoBean mainPageInfoBean);

        void onRefresh();

        void onButlerClick();

        void onHintClick();

        void onCommunityChosen(CommunityBean communityBean);

        void onNeighboursLoaded(List<NeighbourBean> data);

        void onPostClick(NeighbourBean bean);

        /**
         * The fragment passes on the adapter's second argument unchanged as op.
         */
        void onAgreeClick(NeighbourBean bean,int op);

        void onDoorCardsLoaded(List<OpenBean> data);

        void onVisitorQrCodeLoaded(String imgPath);

        /**
         * Receives the raw response text, or an empty string when the server reports failure.
         */
        void onServicePhoneLoaded(String data);

        void onBindingRoomsLoaded(String data);

        void onParcelClick();

        void onChatBarClick();

        void onOpinionClick();

        void onNotifyClick(NotifyInfoBean data);
    }
    /**
     * Empty interface with no members; IndexModule implements it.
     */
    interface Marker{

    }
}
