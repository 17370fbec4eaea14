/*
 * Defines the contract between the opinion screen and its presenter. View2 lists what the screen
 * can show or start, and Presenter lists the user actions and request results it handles. Model is
 * an empty marker that OpinionModule implements.
 */
package thwy.cust.android.ui.Opinion;

import java.util.List;

import thwy.cust.android.ui.Base.BaseView;

public interface OpinionContract {
    interface Model{}
    /**
     * Implemented by OpinionActivity. The three init methods are called only after the presenter's
     * stored-data checks pass.
     */
    interface View2 extends BaseView
    {
        void initActionBar();
        void initListener();
        void initRecycleView();

        void showImageSelectMethodView();
        void toCameraView(int requestCode);
        void toSelectView(int requestCode);
        void setImageList(List<String> images);
        void toOpinionReplyActivity();

        /**
         * The last argument receives the house's room id from the presenter.
         */
        void submit(String userId, String communityId, String content, String custId, String imageUrls, String commId);

        void exit();

        /**
         * Its success result feeds Presenter.submit2 as the image URL string.
         */
        void uploadImage(String communityId, List<String> images);
    }

    /**
     * The requestCode values passed to openCamera and openGallery come back in the activity's
     * result handling.
     */
    interface Presenter {
        void init();
        void removeImage(String path);
        void openCamera(int requestCode);
        void showImageSelectMethod();
        void addImage(String path);
        void openGallery(int requestCode);
        void openReplyPage();
        void submitOpinion(String trim);
        void onSubmitResult(String result);

        void submit2(String imageUrls);
    }

}
