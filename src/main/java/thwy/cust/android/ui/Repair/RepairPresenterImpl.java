/*
 * Drives the repair-report form. init fills defaults from the stored user and house. Click
 * handlers hand fixed or Gson-parsed option lists to the view's pickers, and each selection
 * callback stores the choice in a field and echoes it to the view. submit validates the stored and
 * passed values, then either asks the view to upload the pictures or goes straight to
 * submitReport, which reads the same fields to call reportSubmit. Picture paths are tracked in two
 * parallel lists that addImage and removeImage keep in step.
 */
package thwy.cust.android.ui.Repair;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Repair.JhRepairRegionalBean;
import thwy.cust.android.bean.RepairTypeSelect.JhRepairTypeBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.DateUtils;
import util.StringUtils;

public class RepairPresenterImpl implements RepairContract.RepairPresenter {

    /** 主体 */
    private RepairContract.RepairView view;

    /** 数据模块 */
    private UserModel userModel;

    /** 选择图片列表 */
    private List<String> imageList;

    /** 提交的图片 */
    private List<String> uploadImages = new ArrayList<>();

    /** 报事内容 */
    private String content;

    /** 房屋信息 */
    private HousesBean house;

    /** 小区信息 */
    private CommunityBean community;

    /** 上门时间 */
    private String visitTime;

    /** 联系人 */
    private String contactName;

    /** 联系电话 */
    private String contactPhone;

    /** 问题分类 */
    private String category;

    /** 问题项目 */
    private String area;

    /** 选择公区位置 */
    private JhRepairRegionalBean regional;

    /** 选择问题类别 */
    private JhRepairTypeBean repairType;

    /** 未使用 */
    private String reserved;

    @Inject
    public RepairPresenterImpl(RepairContract.RepairView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    /**
     * Runs the view's setup calls before any text is set, then defaults the visit time to the
     * current moment, formatted as yyyy-MM-dd HH:mm:ss.
     */
    @Override
    public void init() {
        view.initTitleBar();
        view.initImageRecyclerView();
        view.initListener();
        view.initTvSelectHouseDrawable(R.mipmap.repair_drop_down_arrow);
        view.initTvSelectDutyDrawable(R.mipmap.repair_drop_down_arrow);
        view.initTvSelectAreaDrawable(R.mipmap.repair_drop_down_arrow);
        view.initTvSelectRegionalDrawable(R.mipmap.repair_drop_down_arrow);
        view.initTvSelectTypeDrawable(R.mipmap.repair_drop_down_arrow);
        view.initTvSelectTimeDrawable(R.mipmap.repair_drop_down_arrow);

        view.tvSelectTimeText(DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

        UserBean user = userModel.loadUserBean();
        if (user != null) {
            view.setTvMobileText(user.getMobile());
        }

        // The stored house becomes the house to submit. The contact name comes from the first of
        // the household, tenant or customer flags that is above zero, and stays unset if none is.
        house = userModel.loadHousesBean();
        if (house != null) {
            if (Integer.valueOf(house.getIsHousehold()) > 0) {
                view.setTvEtepairText(house.getMemberName());
            } else if (Integer.valueOf(house.getIsTenant()) > 0) {
                view.setTvEtepairText(house.getTenantName());
            } else if (Integer.valueOf(house.getIsCust()) > 0) {
                view.setTvEtepairText(house.getCustName());
            }
        }

        // Setting the defaults through the normal handlers also stores category and area. Choosing
        // 户内区域 clears any public-area location and hides its row.
        onDutySelected("物业类");
        onAreaSelected("户内区域");

    }

    @Override
    public void onContentChanged(String newText) {
        // Null is counted as empty text. Example: 12 characters give "12/500" in gray, while 501
        // give "501/500" in red; the colour switches only above 500.
        String text = newText == null ? "" : newText;
        int count = text.length();
        String str = count + "/500";

        if (count > 500) {
            view.setTvContentCountTextColor(R.color.red_e42e32);
        } else {
            view.setTvContentCountTextColor(R.color.gray_9b);
        }

        view.setTvContentCountText(str);
    }

    @Override
    public void onAddImageClick() {
        view.showImageSelectMethodView();
    }

    @Override
    public void openCamera(int type) {
        view.toCameraView(type);
    }

    @Override
    public void openSelectView(int type) {
        view.toSelectView(type);
    }

    @Override
    public void addImage(String image) {
        // imageList is created on the first add, while uploadImages already exists. Both receive
        // each path, so the displayed list and the upload list match.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        uploadImages.add(image);
        imageList.add(image);
        view.setImageList(imageList);
    }

    @Override
    public void removeImage(String image) {
        // A null imageList means nothing was ever added, so there is nothing to remove.
        // List.remove drops only the first equal path from each list.
        if (imageList == null) {
            return;
        }

        imageList.remove(image);
        uploadImages.remove(image);
        view.setImageList(imageList);
    }

    @Override
    public void onHouseClick() {
        // The user is checked before the community, so a missing login is reported even when no
        // community is chosen. The view then loads houses with the community id, user id and
        // mobile.
        UserBean user = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        if (user == null) {
            view.showMsg("登录失效请从新登录");
            return;
        }
        if (community == null) {
            view.showMsg("请选择小区");
            return;
        }
        view.House(community.getId(),user.getId(),user.getMobile());
    }

    @Override
    public void onHouseListLoaded(String result) {
        Gson gson = new Gson();
        // A null parse result, which Gson gives for empty input, becomes an empty list, so both
        // cases show the no-house message instead of an empty picker.
        List<HousesBean> list = gson.fromJson(result, new TypeToken<List<HousesBean>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() == 0) {
            view.showMsg("没有房屋可以选择");
            return;
        }
        view.showDialog(list);
    }

    @Override
    public void onHouseSelected(HousesBean house) {
        if (house == null){
            return;
        }
        Log.e("查看数据001",house.toString());
        // The picked house replaces the one from init and is what submitReport sends; a null pick
        // keeps the previous house.
        this.house = house;
        view.tvHouseText(house.getCommName()+" "+house.getRoomName());
        if(!"公共区域".equals(house.getCommName()) && "1".equals(house.getCustID())){
            view.setTvEtepairText(house.getCommName());
        }
    }

    @Override
    public void submit(String content, String houseId
            , String visitTime, String contactName, String contactPhone) {
        // Values are stored before validation, so they persist even when a check fails. Checks run
        // in form order and stop at the first failure. houseId is only tested for blankness; the
        // house that gets sent comes from the house field.
        this.content = content;
        this.visitTime = visitTime;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        if (StringUtils.isBlank(content)) {
            view.showMsg("请输入报事内容");
            return;
        }

        if (StringUtils.isBlank(houseId)) {
            view.showMsg("请选择房屋");
            return;
        }

        if (StringUtils.isBlank(visitTime)) {
            view.showMsg("请选择上门时间");
            return;
        }

        if (StringUtils.isBlank(contactName)) {
            view.showMsg("请输入联系人");
            return;
        }

        if (StringUtils.isBlank(contactPhone)) {
            view.showMsg("请输入联系电话");
            return;
        }

        // category and area must each be exactly one of the two options their pickers offer.
        if (StringUtils.isBlank(category) || !("物业类".equals(category) || "地产类".equals(category))) {
            view.showMsg("请选择报事分类");
            return;
        }

        if (StringUtils.isBlank(area) || !("户内区域".equals(area) || "公共区域".equals(area))) {
            view.showMsg("请选择问题项目");
            return;
        }

        if (repairType == null) {
            view.showMsg("请选择问题类别");
            return;
        }

        // community is reloaded here and kept in the field that submitReport reads. With pictures
        // the view uploads them; without pictures, submitReport runs at once with an empty image
        // string.
        community = userModel.loadCommunity();
        if (community != null) {
            if (uploadImages != null && uploadImages.size() > 0) {
                view.uploadImage(community.getId(), uploadImages);
            } else {
                submitReport("");
            }
        }else{
            view.showMsg("小区不能为空!");
        }


    }

    @Override
    public void submitReport(String image) {
        // Depends on community, content, contact fields, category, area and repairType set by a
        // submit that passed validation. It returns silently when the community or user is
        // missing.
        UserBean userBean = userModel.loadUserBean();
        if (community == null) {
            return;
        }

        if (userBean == null) {
            return;
        }

        if (house == null) {
            view.showMsg("请选择房屋");
            return;
        }
        Log.e("查看数据",house.toString());
        // A blank room id becomes "". area loses its 区域 suffix, so 户内区域 becomes 户内 and 公共区域
        // becomes 公共. The type's IsTousu value fills the isEmergency slot, and the regional id is
        // "" when no public-area location is chosen.
        view.reportSubmit(community.getId(), house.getCustID(), content
                , StringUtils.isBlank(house.getRoomID())?"":house.getRoomID(), contactPhone, image, visitTime, contactName, category, area.replace("区域",""), repairType.getCorpTypeID(), repairType.getIsTousu(),(regional!=null?regional.getRegionalID():""));
    }

    @Override
    public void onDutyClick() {
        List<String> dutyList = new ArrayList<>();
        dutyList.add("物业类");
        dutyList.add("地产类");
        view.showSelectDutyDialog(dutyList);
    }

    @Override
    public void onDutySelected(String category) {
        if (StringUtils.isBlank(category)) {
            return;
        }

        this.category = category;
        view.tvSelectDutyText(category);
    }

    @Override
    public void onAreaClick() {
        List<String> areaList = new ArrayList<>();
        areaList.add("户内区域");
        areaList.add("公共区域");
        view.showSelectAreaDialog(areaList);
    }

    @Override
    public void onAreaSelected(String area) {
        if (StringUtils.isBlank(area)) {
            return;
        }

        this.area = area;
        // Only 公共区域 shows the location row. Any other area clears the stored location first, so an
        // earlier pick isn't submitted.
        if ("公共区域".equals(area)) {
            view.setRlRegionalVisible(View.VISIBLE);
        } else {
            onRegionalSelected(null);
            view.setRlRegionalVisible(View.GONE);
        }
        view.tvSelectAreaText(area);
    }

    @Override
    public void onRegionalClick() {
        CommunityBean community = userModel.loadCommunity();
        if (community == null) {
            view.showMsg("请选择小区");
            return;
        }
        view.getIncidentRegionalList(community.getId());
    }

    @Override
    public void onRegionalListLoaded(String result) {
        Gson gson = new Gson();
        List<JhRepairRegionalBean> list = gson.fromJson(result, new TypeToken<List<JhRepairRegionalBean>>() {
        }.getType());

        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() == 0) {
            view.showMsg("没有公区位置可以选择");
            return;
        }

        view.showSelectRegionalDialog(list);
    }

    @Override
    public void onRegionalSelected(JhRepairRegionalBean regional) {
        // Null clears both the stored location and its label, which then shows empty text.
        String text = regional != null ? regional.getRegionalPlace() : "";

        this.regional = regional;
        view.setTvSelectRegionalText(text);
    }

    @Override
    public void onRepairTypeSelected(JhRepairTypeBean type) {
        // A null type keeps the previous choice.
        if (type == null) {
            return;
        }
        this.repairType = type;
        view.setTvSelectTypeText(type.getTypeName());
    }

    @Override
    public void onRepairTypeClick() {
        // The type picker is opened for the current category, so one must be set. init sets 物业类,
        // so this fails only if init hasn't run.
        if (StringUtils.isBlank(category)) {
            view.showMsg("请先选择报事分类");
            return;
        }

        view.toSelectTypeActivity(category);
    }
}
