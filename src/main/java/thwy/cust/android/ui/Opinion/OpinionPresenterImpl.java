/*
 * Presenter for the opinion screen. It loads the user, community and house from UserModel, keeps
 * the chosen image paths and the entered text, and validates before submitting. Submission is a
 * chain: submitOpinion calls view.uploadImage when photos exist, the upload result returns through
 * submit2 to view.submit, and the final result reaches onSubmitResult. submit2 needs the user,
 * community, house and content fields that submitOpinion set first.
 */
package thwy.cust.android.ui.Opinion;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

public class OpinionPresenterImpl implements OpinionContract.Presenter {
    private OpinionContract.View2 view;
    /**
     * Created on the first addImage, so it stays null until a picture is added; removeImage
     * handles that case.
     */
    private List<String> images;
    private UserModel userModel;
    private UserBean userBean;
    private CommunityBean community;
    private HousesBean houses;

    private String content;

    /**
     * Receives the same adds and removes as images. It is the list that submitOpinion copies for
     * upload.
     */
    private List<String> selectedImages=new ArrayList<>();

    @Inject
    public OpinionPresenterImpl(OpinionContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void init() {
        userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();
        houses = userModel.loadHousesBean();

        // Checks run in the order user, community, house, and only the first missing one is
        // reported. An early return skips the view setup, so the screen closes without its
        // listeners or grid.
        if (userBean==null) {
            this.view.showMsg("登录过期,请重新登录");
            this.view.exit();
            return;
        }
        if (community==null) {
            this.view.showMsg("请选择小区");
            this.view.exit();
            return;
        }
        if (houses==null) {
            this.view.showMsg("请先绑定房屋");
            this.view.exit();
            return;
        }

        this.view.initActionBar();
        this.view.initListener();
        this.view.initRecycleView();
    }

    @Override
    public void showImageSelectMethod() {
        this.view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String path) {
        // Nothing has been added yet, so there is nothing to remove.
        if (null == images)
        {
            return;
        }
        images.remove(path);
        this.selectedImages.remove(path);
        this.view.setImageList(images);

    }

    @Override
    public void openCamera(int requestCode) {
        this.view.toCameraView(requestCode);
    }

    @Override
    public void openGallery(int requestCode) {
        this.view.toSelectView(requestCode);
    }

    @Override
    public void addImage(String path) {
        if (null == images)
        {
            images = new ArrayList<>();
        }
        this.selectedImages.add(path);
        this.images.add(path);
        this.view.setImageList(images);
    }

    @Override
    public void openReplyPage() {
        this.view.toOpinionReplyActivity();
    }

    @Override
    public void submitOpinion(String s) {
        // Reloaded rather than reusing init's values, so the checks reflect what is stored at the
        // moment of submitting. Unlike init, a failed check only shows a message and keeps the
        // screen open.
        userBean = userModel.loadUserBean();
        community = userModel.loadCommunity();
        houses = userModel.loadHousesBean();

        if (userBean==null) {
            this.view.showMsg("登录过期,请重新登录");
            return;
        }
        if (community==null) {
            this.view.showMsg("请选择小区");
            return;
        }
        if (houses==null) {
            this.view.showMsg("请先绑定房屋");
            return;
        }
        if (StringUtils.isBlank(s)) {
            this.view.showMsg("请输入你的建议");
            return;
        }
        this.content = s;

        // A copy is passed, so later changes to selectedImages do not alter the list being
        // uploaded. With no pictures, submit2("") sends an empty image URL string.
        List<String> files = new ArrayList<>(selectedImages);
        if (null != files && files.size() > 0) {
            this.view.uploadImage(this.community.getId(),files);
        } else {
            submit2("");
        }
    }

    /**
     * Uses the content field and the beans set by submitOpinion; the upload result, or an empty
     * string, arrives as images.
     */
    @Override
    public void submit2(String images) {
        this.view.submit(this.userBean.getId(), this.community.getId(), this.content, this.houses.getCustID(), images, this.houses.getRoomID());
    }

    /**
     * Shows the server's result text, then closes the screen.
     */
    @Override
    public void onSubmitResult(String s) {
        this.view.showMsg(s);
        this.view.exit();
    }
}
