/*
 * Validates and assembles a report and keeps the chosen pictures for the form. submitReport stores
 * the checked values in fields that submit later reads, so submit must follow a successful
 * submitReport. Picture paths are kept in two lists that change together; one of them is handed to
 * the view after every change.
 */
package thwy.cust.android.ui.Accuse;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class AccuseCommitPresenter implements AccuseCommitContract.Presenter {

    private AccuseCommitContract.View2 view;
    private UserModel userModel;
    /**
     * Created on the first addImage; until then removeImage does nothing. This is the list passed
     * to the view.
     */
    private List<String> imagePaths;

    private String infoId;
    private int type;
    private String userId;
    private int reportType;
    private String reason;

    /**
     * Paths that submitReport uploads; kept in step with imagePaths.
     */
    private List<String> selectedImages = new ArrayList<>();

    public AccuseCommitPresenter(AccuseCommitContract.View2 view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
    }

    @Override
    public void submitReport(String infoId, int reportTypeInfoType, String reportUserId, int reportType, String reportReason) {
        // Checks run in order and stop at the first failure: a community must be stored, infoId
        // and the reporter ID must not be blank, and the reason must not be blank.
        CommunityBean community = userModel.loadCommunity();
        if (community == null){
            view.showToast("请先选择小区");
            return;
        }

        if (StringUtils.isBlank(infoId)){
            view.showToast("数据错误");
            return;
        }

        if (StringUtils.isBlank(reportUserId)){
            view.showToast("数据错误");
            return;
        }

        if (StringUtils.isBlank(reportReason)){
            view.showToast("请填写举报理由");
            return;
        }

        this.infoId = infoId;
        this.type = reportTypeInfoType;
        this.userId = reportUserId;
        this.reportType = reportType;
        this.reason = reportReason;

        // A copy, so later picture changes do not alter the list being uploaded, which goes out
        // with the community's getCommID value.
        List<String> paths = new ArrayList<>(selectedImages);

        // Pictures are uploaded first; without any, the view asks whether to send the report
        // without pictures.
        if (paths != null && paths.size() > 0){
            view.uploadImage(community.getCommID(), paths);
        }else {
            view.showDialog();
        }
    }

    @Override
    public void submit(String reportPic) {
        view.submitContent(infoId, type, userId, reportType, reason, reportPic);
    }

    @Override
    public void onSubmitSuccess(String data) {
        view.showToast("提交成功!");
        view.exit();
    }

    @Override
    public void showImageSelector() {
        view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String path) {
        if (imagePaths == null) return;
        // Removes only the first matching entry from each list, so a path added twice still leaves
        // one.
        selectedImages.remove(path);
        imagePaths.remove(path);
        view.setImageList(imagePaths);
    }

    @Override
    public void addImage(String path) {
        if (this.imagePaths == null) {
            this.imagePaths = new ArrayList<>();
        }
        selectedImages.add(path);
        this.imagePaths.add(path);
        view.setImageList(this.imagePaths);
    }

    @Override
    public void addImages(List<String> paths) {
        // Each path goes through addImage, so the view is refreshed once per path.
        for (String path : paths){
            addImage(path);
        }
    }

    @Override
    public void takePhoto(int requestCode) {
        view.toCameraView(requestCode);
    }

    @Override
    public void pickImages(int requestCode) {
        view.toSelectView(requestCode);
    }
}
