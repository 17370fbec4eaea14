/*
 * Pairs the report form's presenter and view. The presenter holds the validated fields and picture
 * list and decides each step; the view runs requests, dialogs and pickers and reports results
 * back. Calls run in the order submitReport, then uploadImage or showDialog, then submit,
 * submitContent and onSubmitSuccess. submit relies on the values stored by submitReport.
 */
package thwy.cust.android.ui.Accuse;

import java.util.List;

public interface AccuseCommitContract {

    interface Presenter {
        void start();
        void submitReport(String infoId, int reportTypeInfoType, String reportUserId, int reportType, String reportReason);
        void submit(String reportPic);
        void onSubmitSuccess(String data);
        void showImageSelector();
        void takePhoto(int requestCode);
        void pickImages(int requestCode);
        void removeImage(String path);
        void addImage(String path);
        void addImages(List<String> paths);
    }

    interface View2 {
        void initTitleBar();
        void initListener();
        void initRecyclerView();
        void showToast(String message);
        void showDialog();
        void submitContent(String infoId, int reportTypeInfoType, String reportUserId, int reportType, String reportReason, String reportPic);
        void uploadImage(String id, List<String> imagePaths);
        void exit();
        void showImageSelectMethodView();
        void toCameraView(int requestCode);
        void toSelectView(int requestCode);
        void setImageList(List<String> images);
    }
}
