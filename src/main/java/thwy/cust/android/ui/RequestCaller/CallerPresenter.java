/*
 * Drives the visitor request screen. On start it loads the community, user and house from the
 * model, shows them, and then tracks the identity choice, the visitor count and three flags (name
 * filled, phone filled, statement checked) that decide whether the submit button is enabled.
 * Submitting validates the name and phone and stores the visitor fields. It then either asks the
 * view to load door cards to learn the person code, or goes straight to requesting the QR code.
 * The view reports back through onDoorCardsLoaded, onVisitorCreated and onQRCodeReady, and
 * personCode is shared between submit and the door-card callback and also cached in
 * AppPreferences.
 */
package thwy.cust.android.ui.RequestCaller;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.bean.Caller.CallerBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * 访客二维码-presenter层
 */

public class CallerPresenter implements RequestCallerContract.Presenter {

    private RequestCallerContract.View2 view;
    private UserModel model;
    //用户所选身份(访客身份) 1:业主   2:租客
    private int identityType;
    //获得用户信息
    private UserBean user;
    //获取小区信息
    private CommunityBean community;
    //房屋信息
    private HousesBean houses;
    //访客电话是否已填
    private boolean phoneValid;
    //是否勾选免责申明
    private boolean statementChecked;
    //访客姓名是否已填
    private boolean nameValid;
    //访客姓名
    private String visitorName;
    //访客电话
    private String visitorPhone;
    //访客邀请码
    private String visitorNote;
    //用户编号Code
    private String personCode = "";
    //访客人数
    private int visitorCount;
    //门卡信息
    private OpenBean openBean;

    @Inject
    public CallerPresenter(RequestCallerContract.View2 view, UserModel model) {
        this.view = view;
        // Identity starts as 1 (owner) and the visitor count as 1. The count therefore starts at
        // the floor that changeVisitorCount keeps when decrementing.
        this.identityType = 1;
        this.model = model;
        this.visitorCount = 1;
    }

    @Override
    public void start() {
        //设置头部标题栏
        view.initActionBar();
        //初始化事件
        view.initListener();
        // The count is shown before the model is read, so the counter reads 1 even when start
        // returns early below.
        view.setTvNumber(String.valueOf(visitorCount));
        // 获取用户数据
        community = model.loadCommunity();
        user = model.loadUserBean();
        houses = model.loadHousesBean();
        // If any of the three is missing, only a message is shown and the village text and dialog
        // are skipped. The action bar, listeners and count set above stay in place.
        if (community == null || user == null || houses == null) {
            view.showMsg("请先选择房屋");
            return;
        }
        // 设置用户房屋信息
        view.setTvVillageText(community.getCommName() + " " + houses.getRoomName());
        // 显示对话框
        view.showDialog();
    }

    @Override
    public void selectIdentity(int type) {
        // Only 1 draws the owner as selected; any other value is stored as given and drawn as
        // tenant selected.
        this.identityType = type;
        if (type == 1) {
            // 选中访客业主:圆点
            view.setImOwnerImageResult(R.mipmap.select);
            // 取消租客
            view.setImTenementImageResult(R.mipmap.no_select);
        } else {
            // 取消业主
            view.setImOwnerImageResult(R.mipmap.no_select);
            // 选中访客租客:圆点
            view.setImTenementImageResult(R.mipmap.select);
        }
    }

    @Override
    public void submitVisitor(String name, String phone, String code) {
        if (StringUtils.isBlank(name)) {
            view.showMsg("请输入访客姓名");
            return;
        }
        if (StringUtils.isBlank(phone)) {
            view.showMsg("请输入访客电话");
            return;
        }
        // The check looks at the length and the first character: "13800000000" passes, while a
        // 10-character value or one starting with "2" is rejected.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            view.showMsg("手机号码格式有误(11位手机号)");
            return;
        }
        // statementChecked changes only through onAgreementChecked, so submit stops here until the
        // view has reported a checked statement.
        if (!statementChecked) {
            view.showMsg("未勾选免责申明");
            return;
        }
        // The values are kept in fields because fetchVisitorQRCode reads them from there, possibly
        // later when the door-card callback arrives rather than in this call.
        this.visitorName = name;
        this.visitorPhone = phone;
        this.visitorNote = code;
        personCode = AppPreferences.getInstance().getPersonCode();
        // With no cached person code, the view loads door cards for the community and the user's
        // mobile, and onDoorCardsLoaded continues the flow. If the user or community is null,
        // nothing further happens and no message is shown.
        if (StringUtils.isBlank(personCode)) {
            // Get PersonCode
            UserBean user = model.loadUserBean();
            CommunityBean community = model.loadCommunity();
            if (user != null && community != null) {
                view.getDoorCardList(community.getCommID(), user.getMobile());
            }
        } else {
            //创建访客二维码
            fetchVisitorQRCode();
        }
    }

    //创建访客二维码
    private void fetchVisitorQRCode() {
        // 获取用户信息
        UserBean user = model.loadUserBean();
        // The model is read again here because this method is also entered from onDoorCardsLoaded,
        // not only from submitVisitor.
        CommunityBean community = model.loadCommunity();
        HousesBean houses = model.loadHousesBean();
        // Only a missing house produces a message; a missing user or community returns silently.
        if (houses == null || community == null || user == null) {
            if (houses == null) {
                view.showMsg("该小区没有绑定房屋");
            }
            return;
        }
        //房屋ID
        String ID = houses.getRoomID();
        if (StringUtils.isBlank(personCode)) {
            //获取访客二维码
            view.getVisitorQRCode(community.getCommID(), user.getMobile(),
                    personCode, visitorName, visitorPhone, visitorNote, ID);
        } else {
            view.getVisitorQRCode(community.getCommID(), user.getMobile(),
                    personCode, visitorName, visitorPhone, visitorNote, ID);
        }
    }


    @Override
    public void onVisitorCreated(String json) {
        // Gson returns null for empty input or a JSON null, which is reported as a failure instead
        // of opening the invite screen.
        CallerBean bean = new Gson().fromJson(json, CallerBean.class);
        if (null == bean) {
            view.showMsg("生成邀请二维码失败,请重试");
        } else {
            view.toInviteActivity(bean);
        }
    }

    @Override
    public void onDoorCardsLoaded(List<OpenBean> beanList) {
        // The first card's person code is taken and cached for later submits. With a null or empty
        // list, personCode keeps its current value and the QR request still goes ahead.
        if (beanList != null && beanList.size() > 0) {
            personCode = beanList.get(0).getPersonCode();
            AppPreferences.getInstance().setPersonCode(personCode);
        }
        fetchVisitorQRCode();
    }

    @Override
    public void openProtocol() {
        view.toProtocolActivity();
    }

    @Override
    public void onAgreementChecked(boolean checked) {
        this.statementChecked = checked;
        // The button is enabled only when all three flags are true. Each of the three setters
        // stores its own flag and then re-evaluates all three.
        if (statementChecked && nameValid && phoneValid) {
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void setPhoneValid(boolean isValid) {
        //租客免责申明跳转结果
        this.phoneValid = isValid;
        if (statementChecked && isValid && nameValid) {
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void setNameValid(boolean isValid) {
        //业主免责申明跳转结果
        this.nameValid = isValid;
        if (statementChecked && phoneValid && isValid) {
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void setSubmitEnabled(boolean isValid) {
        // The extra condition is only combined into this one check and is not stored, so the next
        // flag setter decides from the three stored flags alone.
        if (statementChecked && phoneValid && nameValid && isValid) {
            view.setBtnRegisterView(true);
        } else {
            view.setBtnRegisterView(false);
        }
    }

    @Override
    public void onQRCodeReady(String url) {
        // A blank URL is ignored without any message.
        if (!StringUtils.isBlank(url)) {
            view.showWebActivity(url);
        }
    }

    @Override
    public void changeVisitorCount(boolean isAdd) {
        if (isAdd) {
            // The count is kept between 1 and 10: adding at 9 gives 10, adding at 10 stays at 10,
            // and removing at 1 stays at 1.
            if (visitorCount >= 0 && visitorCount < 10) {
                visitorCount++;
            }
        } else {
            if (visitorCount > 1) {
                visitorCount--;
            }
        }
        // The label is refreshed even when the count did not change.
        view.setTvNumber(String.valueOf(visitorCount));
    }


}
