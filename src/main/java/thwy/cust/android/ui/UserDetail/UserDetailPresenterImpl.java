/*
 * Presents the user detail screen. init prepares the view and asks it to load the stored user's
 * info by mobile number. parseUserInfo fills the labels and caches the nickname, sex, email and
 * mobile from a JSON list. The edit methods change those cached values and send the whole set back
 * through setUserName. showEditDialog must run before updateEditedText, because it records which
 * field the next input belongs to. The avatar and upload calls go to the view, and the upload
 * takes the community id and mobile from UserModel.
 */
package thwy.cust.android.ui.UserDetail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.User.UserDetailBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

import util.StringUtils;

/**
 * Presenter 实现
 */

public class UserDetailPresenterImpl implements UserDetailContract.UserDetailPresenter {

    private UserDetailContract.UserDetailView view;

    /**
     * nickName, sex, email and mobile hold the last parsed or edited values. They stay null or 0
     * until parseUserInfo sees a non-empty list.
     */
    private String nickName;

    private int sex;

    private String email;

    private String mobile;

    /**
     * Set by showEditDialog and read by updateEditedText. The value 1 selects the nickname and 3
     * selects the email, and any other value changes no field.
     */
    private int editType;

    private UserModel userModel;

    @Inject
    public UserDetailPresenterImpl(UserDetailContract.UserDetailView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void init() {
        view.initTitleBar();

        view.initListener();

        view.initDrawable();

        loadUserInfo();
    }

    @Override
    public void parseUserInfo(String serviceBean) {
        Gson gson = new Gson();


        // The string must be a JSON array of user objects, and only the first element is used. A
        // single object or malformed text makes Gson throw.
        List<UserDetailBean> userList = gson.fromJson(serviceBean, new TypeToken<List<UserDetailBean>>() {
        }.getType());

        // Gson returns null for a null or empty string. Replacing it with an empty list lets the
        // size check skip all updates instead of failing.
        if (userList == null) {

            userList = new ArrayList<>();
        }
        if (userList.size() > 0) {
            UserDetailBean user = userList.get(0);
            nickName = user.getNickName();
            sex = user.getSex();
            email = user.getEmail();
            mobile = user.getMobile();


            // A blank picture URL shows the bundled default head image.
            if (StringUtils.isBlank(user.getUserPic())) {
                view.setCivheadErro(R.mipmap.my_head);
            } else {
                view.setCivhead(user.getUserPic());
            }
            view.setTvUsernameText(StringUtils.isBlank(user.getNickName()) ? "" : user.getNickName());
            // A sex of 0 shows 男. Any other value, not only 1, shows 女.
            view.setTvSexText(user.getSex() == 0 ? "男" : "女");
            view.setTvEmailText(StringUtils.isBlank(user.getEmail()) ? "" : user.getEmail());
            view.setTvMobileText(StringUtils.isBlank(user.getMobile()) ? "" : user.getMobile());

        }
    }

    @Override
    public void onAvatarClick() {
        view.showImageSelectMethodView();
    }

    @Override
    public void openCamera(int requestCode) {
        view.toCameraView(requestCode);
    }

    @Override
    public void openSelect(int requestCode) {
        view.toSelectView(requestCode);
    }

    @Override
    public void uploadFile(String filePath) {
        UserBean userBean = userModel.loadUserBean();
        CommunityBean communityBean = userModel.loadCommunity();

        // When either the user or the community is not stored, nothing is uploaded and no message
        // is shown.
        if (userBean == null || communityBean == null) return;

        // The community id goes into the view method's roomSign position, and the user's mobile
        // into its userId position.
        view.upLoadFile(communityBean.getId(), userBean.getMobile(), filePath);
    }

    @Override
    public void loadUserInfo() {

        UserBean userBean = userModel.loadUserBean();
        // With no stored user the load is skipped silently, and the labels keep whatever they
        // showed before.
        if (userBean == null) return;
        view.initUserInfo(userBean.getMobile());
    }

    @Override
    public void setAvatar(String imgUrl) {
        if (StringUtils.isBlank(imgUrl)) return;
        view.setCivhead(imgUrl);
    }

    @Override
    public void showEditDialog(int type) {
        // The type is saved before the dialog opens, so the text the dialog returns lands in the
        // matching field.
        editType = type;
        String title = "";
        switch (type) {
            case 1:
                title = "请输入昵称";
                break;
            // Type 2 keeps the empty title, and updateEditedText has no case for it, so text
            // entered for it changes no field.
            case 2:

                break;
            case 3:
                title = "请输入邮箱";
                break;
        }

        view.showDialog(title);

    }

    @Override
    public void showSexDialog() {
        view.showDialogSex();
    }

    @Override
    public void updateEditedText(String inputString) {
        // Input is stored as given, even when blank. refreshTexts later shows a blank value as
        // empty text.
        switch (editType) {
            case 1:
                nickName = inputString;
                break;
            case 3:
                email = inputString;
                break;
        }
        // All four values are sent, not only the changed one. For example, after an email edit the
        // current mobile, nickname and sex go along unchanged.
        view.setUserName(mobile, nickName, sex, email);

    }

    @Override
    public void updateSex(int selectedItem) {
        // selectedItem is stored directly as the sex code, with no range check.
        sex = selectedItem;
        view.setTvSexText(sex == 0 ? "男" : "女");
        view.setUserName(mobile, nickName, sex, email);
    }

    /**
     * Only the nickname and email labels are redrawn. The sex label is set in updateSex, and
     * mobile only in parseUserInfo.
     */
    @Override
    public void refreshTexts() {
        view.setTvUsernameText(StringUtils.isBlank(nickName) ? "" : nickName);
        view.setTvEmailText(StringUtils.isBlank(email) ? "" : email);
    }

    @Override
    public void openRegister() {
        view.toRegisterActivity();
    }
}
