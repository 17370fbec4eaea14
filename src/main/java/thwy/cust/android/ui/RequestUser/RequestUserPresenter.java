/*
 * Drives the invite screen through two asynchronous steps. First, submitVisitor validates the form
 * and asks the view to upload both ID photos. Then onIdCardSaved takes the uploaded URLs and asks
 * the view to send the invite. Form values are cached in fields between the steps, while community
 * and house are reloaded from UserModel each time. Photo picking is split the same way:
 * onStatementChecked records which side is wanted, and onImageSelected fills that side.
 */
package thwy.cust.android.ui.RequestUser;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * Invites a family member (identity 1) or a tenant (identity 2) into the current house. The
 * invite goes to the property for audit with the invitee's ID card (number and both photos,
 * uploaded first). "protocol" is true when the owner has accepted the disclaimer for going past
 * the invite limit; the hint is shown then.
 */
public class RequestUserPresenter implements RequestUserContract.Presenter {

    private RequestUserContract.ContractView view;
    private UserModel userModel;

    /**
     * Set once from the intent in handleIntent; it only drives the hint's visibility.
     */
    private boolean protocol;
    /**
     * Starts at 1, so the family-member option is drawn as selected until the user picks another.
     */
    private int identityType = 1;
    private boolean consentChecked;
    // true while the front photo is being picked, false for the back
    private boolean pickingFront = true;
    private String frontPath;
    private String oppositePath;

    /**
     * Cached by submitVisitor for use after the upload, in onIdCardSaved and onInviteSuccess.
     */
    private String name;
    private String mobile;
    private String idCard;

    @Inject
    public RequestUserPresenter(RequestUserContract.ContractView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void handleIntent(Intent intent) {
        protocol = intent.getBooleanExtra(RequestUserActivity.Protocol, false);
        view.initActionBar();
        view.initRecycleView();
        view.initListener();
        view.setTvHintVisible(protocol ? View.VISIBLE : View.GONE);
        // Drawing the identity and consent state here keeps the icons and the submit button in
        // line with the fields' starting values before any tap.
        selectIdentity(identityType);
        showConsent();
        CommunityBean community = userModel.loadCommunity();
        HousesBean house = userModel.loadHousesBean();
        // Without a community and house the screen still opens, showing only a message.
        // submitVisitor repeats this check before any upload.
        if (community == null || house == null) {
            view.showMsg("请先选择房屋");
            return;
        }
        view.setTvVillageText(community.getCommName() + " " + house.getRoomName());
    }

    @Override
    public void selectIdentity(int type) {
        identityType = type;
        view.setImOwnerImageResult(type == 1 ? R.mipmap.select : R.mipmap.no_select);
        view.setImTenementImageResult(type == 2 ? R.mipmap.select : R.mipmap.no_select);
    }

    @Override
    public void submitVisitor(String name, String mobile, String idCard) {
        if (StringUtils.isBlank(name)) {
            view.showMsg("请输入姓名");
            return;
        }
        if (StringUtils.isBlank(mobile)) {
            view.showMsg("请输入手机号码");
            return;
        }
        CommunityBean community = userModel.loadCommunity();
        if (community == null || userModel.loadHousesBean() == null) {
            view.showMsg("请先选择房屋");
            return;
        }
        this.name = name;
        this.mobile = mobile;
        this.idCard = idCard;
        // Checks stop at the first failure, so only one message shows at a time. Consent is
        // checked last, after both photos.
        if (StringUtils.isBlank(idCard)) {
            view.showMsg("请输入身份证号码");
            return;
        }
        if (StringUtils.isBlank(frontPath)) {
            view.showMsg("请上传身份证正面照片");
            return;
        }
        if (StringUtils.isBlank(oppositePath)) {
            view.showMsg("请上传身份证反面照片");
            return;
        }
        if (!consentChecked) {
            view.showMsg("未勾选免责申明");
            return;
        }
        // Front photo first, then back. onIdCardSaved reads the returned URLs in that same order,
        // as parts[0] and parts[1].
        List<String> images = new ArrayList<>();
        images.add(frontPath);
        images.add(oppositePath);
        view.getSaveIDCardFiles(community.getId(), images);
    }

    @Override
    public void onIdCardSaved(String urls) {
        // Expects at least two comma-separated entries. For example, "u1, u2" gives front "u1" and
        // back "u2" after trimming. A null or blank input counts as zero entries and stops here.
        String[] parts = StringUtils.isBlank(urls) ? new String[0] : urls.split(",");
        if (parts.length < 2) {
            view.showMsg("身份证照片上传失败,请重试");
            return;
        }
        UserBean user = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        HousesBean house = userModel.loadHousesBean();
        // User, community and house are reloaded rather than reused from submitVisitor, so a
        // change between the two steps is picked up.
        if (user == null || community == null || house == null) {
            view.showMsg("请先选择房屋");
            return;
        }
        view.getInviteUserNew(community.getId(), house.getRoomID(), user.getId(), name, mobile,
                identityType, parts[0].trim(), parts[1].trim(), idCard);
    }

    @Override
    public void onInviteSuccess(String json) {
        // Uses the name, mobile and identity cached at submit time; the server reply is not read.
        view.toInviteActivity(name, mobile, identityType);
    }

    @Override
    public void onStatementChecked(boolean front) {
        // Must run before the picker returns, since onImageSelected uses this flag to decide which
        // photo slot the next path fills.
        pickingFront = front;
        view.showImageSelectMethodView();
    }

    @Override
    public void toggleConsent() {
        // Flips the flag and redraws in one step, so the icon, the button colour and the enabled
        // state never disagree with it.
        consentChecked = !consentChecked;
        showConsent();
    }

    private void showConsent() {
        view.setImConsent(consentChecked ? R.mipmap.select : R.mipmap.no_select);
        view.setTvCreateBackground(consentChecked ? R.drawable.request_red : R.drawable.request_red_light);
        view.setTvCreateEnable(consentChecked);
    }

    @Override
    public void openProtocol() {
        view.toProtocolActivity();
    }

    @Override
    public void onImageSelected(String path) {
        // A blank path is ignored, keeping any photo already stored for that side.
        if (StringUtils.isBlank(path)) return;
        if (pickingFront) {
            frontPath = path;
            view.setImFrontResource(path);
        } else {
            oppositePath = path;
            view.setImOppositeResource(path);
        }
    }

    @Override
    public void onCameraSelected(int requestCode) {
        view.toCameraView(requestCode);
    }

    @Override
    public void onGallerySelected(int requestCode) {
        view.toSelectView(requestCode);
    }
}
