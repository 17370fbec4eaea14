/*
 * Defines the contract between the repair-report screen and its presenter. The view exposes setup,
 * display and picker calls, plus requests for house lists, public-area locations, image upload and
 * report submission. The presenter receives user actions and result strings. The presenter drives
 * the flow by calling back into the view: it answers a house click by calling House(...), parses a
 * house list string in onHouseListLoaded, and stores the pick in onHouseSelected. Form state such
 * as the chosen house, category and area lives in the presenter, not in these interfaces.
 */
package thwy.cust.android.ui.Repair;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import java.util.List;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Repair.JhRepairRegionalBean;
import thwy.cust.android.bean.RepairTypeSelect.JhRepairTypeBean;
import thwy.cust.android.ui.Base.BaseView;

public interface RepairContract {

    /**
     * Implemented by the screen. The presenter calls only these methods, plus showMsg from
     * BaseView for user messages. The init...Drawable methods take a drawable resource id.
     * reportSubmit takes the report fields in a fixed positional order, so adding a field means
     * changing both this signature and the call in the presenter's submitReport.
     */
    interface RepairView extends BaseView {
        /** 初始化按钮点击事件 */
        void initListener();

        /** 初始化标题 */
        void initTitleBar();

        /** 初始化图片显示列表 */
        void initImageRecyclerView();

        /** 初始化选择房屋中右侧箭头的样子 */
        void initTvSelectHouseDrawable(@DrawableRes int id);

        /** 初始化选择问题分类中右侧箭头的样子 */
        void initTvSelectDutyDrawable(@DrawableRes int id);

        /** 初始化选择问题项目中右侧箭头的样子 */
        void initTvSelectAreaDrawable(@DrawableRes int id);

        /** 初始化选择公区位置中右侧箭头的样子 */
        void initTvSelectRegionalDrawable(@DrawableRes int id);

        /** 初始化选择问题类别中右侧箭头的样子 */
        void initTvSelectTypeDrawable(@DrawableRes int id);

        /** 初始化选择时间中右侧箭头的样子 */
        void initTvSelectTimeDrawable(@DrawableRes int id);

        /** 控制输入框下方字数的显示 */
        void setTvContentCountText(String text);

        /** 控制输入框下方字数颜色的显示 */
        void setTvContentCountTextColor(@ColorRes int id);

        /** 打开中间选择方式 */
        void showImageSelectMethodView();

        /** 打开相机 */
        void toCameraView(int type);

        /** 打开选择界面 */
        void toSelectView(int type);

        /** 初始化联系人 */
        void setTvEtepairText(String text);

        /** 初始化联系电话 */
        void setTvMobileText(String text);

        /** 设置图片列表 */
        void setImageList(List<String> images);

        /** 选择房屋 */
        void House(String communityId, String custId, String mobile);

        /** 显示房屋弹出选择框 */
        void showDialog(List<HousesBean> housesBeanList);

        /** 显示房屋 */
        void tvHouseText(String text);

        /** 控制选择时间的显示 */
        void tvSelectTimeText(String text);

        /** 上传图片 */
        void uploadImage(String communityId, List<String> imageList);

        /** 报事提交 */
        void reportSubmit(String communityId, String custId, String Describe, String roomId, String Mobile
                , String Images, String VisitTime, String Name, String DutyType, String type, String typeId, int isEmergency, String regionalId);

        /** 选择报事分类 */
        void showSelectDutyDialog(List<String> dutyList);

        /** 显示问题分类 */
        void tvSelectDutyText(String text);

        /** 选择问题项目 */
        void showSelectAreaDialog(List<String> areaList);

        /** 显示问题项目 */
        void tvSelectAreaText(String area);

        /** 显示公区位置 */
        void setRlRegionalVisible(int visibility);

        /** 获取公区位置 */
        void getIncidentRegionalList(String communityId);

        /** 选择公区位置 */
        void showSelectRegionalDialog(List<JhRepairRegionalBean> regionalList);

        /** 选择问题类型 */
        void toSelectTypeActivity(String category);

        /** 显示问题类别 */
        void setTvSelectTypeText(String text);

        /** 显示选择公区位置 */
        void setTvSelectRegionalText(String regional);
    }

    /**
     * Holds the form logic. Each on...Click method gathers what a picker needs, and each
     * on...Selected or ...Loaded method stores or shows the result. submit validates the form and
     * starts the submission. submitReport finishes it with an image string, which is empty when no
     * pictures were added.
     */
    interface RepairPresenter {
        /** 初始化报修界面 */
        void init();

        /** 输入框内容发生改变 */
        void onContentChanged(String newText);

        /** 点击添加图片按钮 */
        void onAddImageClick();

        /** 打开相机 */
        void openCamera(int type);

        /** 打开选择界面 */
        void openSelectView(int type);

        /** 添加图片 */
        void addImage(String image);

        /** 移除图片 */
        void removeImage(String image);

        /** 选择房屋 */
        void onHouseClick();

        /** 显示房屋 */
        void onHouseListLoaded(String result);

        /** 选择房屋 */
        void onHouseSelected(HousesBean house);

        /** 提交报事 */
        void submit(String content, String houseId, String visitTime, String contactName, String contactPhone);

        /** 提交报事 */
        void submitReport(String image);

        /** 选择报事分类 */
        void onDutyClick();

        /** 显示问题分类 */
        void onDutySelected(String category);

        /** 选择问题项目 */
        void onAreaClick();

        /** 显示问题项目 */
        void onAreaSelected(String area);

        /** 获取公区位置 */
        void onRegionalClick();

        /** 选择公区位置 */
        void onRegionalListLoaded(String result);

        /** 显示选择的公区位置 */
        void onRegionalSelected(JhRepairRegionalBean regional);

        /** 显示问题类别 */
        void onRepairTypeSelected(JhRepairTypeBean type);

        /** 选择问题类型 */
        void onRepairTypeClick();
    }

    /**
     * Empty marker interface that RepairModule implements; it declares nothing.
     */
    interface RepairModuleContract {

    }
}
