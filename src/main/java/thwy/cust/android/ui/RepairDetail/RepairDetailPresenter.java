/*
 * Drives the screen that shows one repair incident. handleIntent reads the incident id from the
 * intent and the stored community and user, sets up the view and asks it to fetch the detail. The
 * view passes the fetched JSON back to onIncidentDetailLoaded, which fills the fields, sets the
 * rating controls by state and builds a timeline of progress steps. submitAppraise either asks the
 * view to close the incident or to submit a rating and comment, and onSubmitSuccess reports the
 * result and leaves. The later calls read the community and incidentId stored by handleIntent, so
 * they assume handleIntent ran and found both.
 */
package thwy.cust.android.ui.RepairDetail;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Allwork.RepairDetailBean;
import thwy.cust.android.bean.Repair.ScheduleBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class RepairDetailPresenter implements RepairDetailContract.Presenter{
    private RepairDetailContract.View2 view;
    private UserModel userModel;
    private String emptyText = "";
    /**
     * Holds the first incident of the latest response and is replaced on each load.
     */
    private RepairDetailBean repairDetail;

    private CommunityBean community;
    private String incidentId;

    @Inject
    public RepairDetailPresenter(RepairDetailContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void handleIntent(Intent intent) {
        community = userModel.loadCommunity();
        UserBean user = userModel.loadUserBean();

        incidentId = intent.getStringExtra("incidentId");

        // If any piece is missing, the method returns before the view is set up, so no title bar,
        // listeners or request exist.
        if (StringUtils.isBlank(incidentId) || community == null || user == null) {
            return;
        }

        view.initTitleBar();
        view.initListener();
        view.initRecycleview();
        view.initRatingbar();
        // The response is expected back through onIncidentDetailLoaded.
        view.incidentDetail(community.getId(), user.getId(), incidentId);
    }

    @Override
    public void onIncidentDetailLoaded(String data) {
        // The payload is a JSON array, and Gson returns null for null or empty input, which the
        // next line turns into an empty list.
        List<RepairDetailBean> list = new Gson().fromJson(data, new TypeToken<List<RepairDetailBean>>() {}.getType());
        list = list == null ? new ArrayList<RepairDetailBean>() : list;

        // Only the first element is used, and an empty array leaves the screen untouched.
        if (list.size() <= 0){
            return;
        }

        repairDetail = list.get(0);
        if (repairDetail == null){
            return;
        }
        // Cancelled and in-progress incidents hide the score, the action button and the comment
        // box. Accepted incidents show only the button, labelled as a cancel. Completed incidents
        // show score and comment and label the button as submit, and the completed block below
        // decides whether the button is shown. An unknown state changes nothing here.
        switch (repairDetail.getState()) {
            case "取消":
                view.llScoreVisible(View.GONE);
                view.tvSettingVisible(View.GONE);
                view.edAppraiseVisible(View.GONE);
                break;
            case "已受理":
                view.llScoreVisible(View.GONE);
                view.tvSettingVisible(View.VISIBLE);
                view.edAppraiseVisible(View.GONE);
                // submitAppraise compares this exact label to choose the close-incident path.
                view.tvSettingText("取消报事");
                break;
            case "完成":
                view.llScoreVisible(View.VISIBLE);
                view.edAppraiseVisible(View.VISIBLE);
                view.tvSettingText("提交");
                break;
            case "进行中":
                view.llScoreVisible(View.GONE);
                view.tvSettingVisible(View.GONE);
                view.edAppraiseVisible(View.GONE);
                break;
        }

        view.setTvUserNameText(repairDetail.getDealMan());

        // The avatar comes from the processing-images field, and a blank value falls back to the
        // default image.
        if (StringUtils.isBlank(repairDetail.getProcessIncidentImgs())) {
            view.setCivheadErro(R.mipmap.im_default);
        } else {
            view.setCivhead(repairDetail.getProcessIncidentImgs());
        }
        // A blank service quality means the incident is not yet rated, so the button shows, the
        // stars stay editable and the comment box is enabled. Otherwise the earlier rating is
        // shown read-only.
        if ("完成".equals(repairDetail.getState())) {
            if (StringUtils.isBlank(repairDetail.getServiceQuality())) {
                view.tvSettingVisible(View.VISIBLE);
                view.rbisIndicator(false);
                view.edAppraiseEnable(true);//能看

            } else {
                view.tvSettingVisible(View.GONE);
                view.rbisIndicator(true);
                view.edAppraiseEnable(false);//不能看
                // Maps the five quality labels back to stars, using the same order as
                // submitAppraise. For example, the satisfied label gives 4 stars, and an unknown
                // label leaves the stars as they are.
                switch (repairDetail.getServiceQuality()) {
                    case "很不满意":
                        view.rbStart(1);
                        break;
                    case "不满意":
                        view.rbStart(2);
                        break;
                    case "一般":
                        view.rbStart(3);
                        break;
                    case "满意":
                        view.rbStart(4);
                        break;
                    case "非常满意":
                        view.rbStart(5);
                        break;
                }

            }
        }

        // A blank reply becomes an empty string, so an unrated incident starts with an empty
        // comment box.
        view.setEdAppraiseText(StringUtils.isBlank(repairDetail.getReplyContent()) ? "" : repairDetail.getReplyContent());

        view.setTvTaskCodeText(repairDetail.getIncidentNum());
        view.setTvState(repairDetail.getState());

        view.setTvStateTime(repairDetail.getIncidentDate());
        view.setTvContentText(repairDetail.getIncidentContent());
        if (!StringUtils.isBlank(repairDetail.getIncidentImgs())) {
            // The images field is comma separated, so "a.jpg,b.jpg" gives two entries.
            view.setImageList(repairDetail.getIncidentImgs().split(","));
        }
        // The community name always shows, followed by a space and the room name when one is
        // present.
        view.seTvSideText(StringUtils.isBlank(repairDetail.getRoomName()) ? community.getCommName() : community.getCommName() + " " + repairDetail.getRoomName());

        //设置步骤
        List<ScheduleBean> scheduleBeen = new ArrayList<>();
        // Steps are added newest first: finished, arrived, accepted, dispatched, created. Each
        // step appears only when its date is not blank.
        ScheduleBean bean;
        if (!StringUtils.isBlank(repairDetail.getMainEndDate())) {
            bean = new ScheduleBean();
            bean.setName("管家" + repairDetail.getFinishUser() + "处理完毕");
            bean.setData(repairDetail.getMainEndDate());
            bean.setPhone(repairDetail.getFinishUserMobileTel());
            scheduleBeen.add(bean);
        }
        if (!StringUtils.isBlank(repairDetail.getArriveData())) {
            bean = new ScheduleBean();
            bean.setName("示例管家" + repairDetail.getDealMan() + "开始处理");
            bean.setData(repairDetail.getArriveData());
            bean.setPhone(repairDetail.getDealManMobileTel());
            scheduleBeen.add(bean);
        }

        if (!StringUtils.isBlank(repairDetail.getReceivingDate())) {
            bean = new ScheduleBean();
            bean.setName("示例管家" + repairDetail.getDealMan() + "接受了任务");
            bean.setData(repairDetail.getReceivingDate());
            bean.setPhone(repairDetail.getDealManMobileTel());
            scheduleBeen.add(bean);
        }

        if (!StringUtils.isBlank(repairDetail.getDispDate())) {
            bean = new ScheduleBean();
            bean.setName("示例管家" + repairDetail.getDispMan() + "分派了任务");
            bean.setData(repairDetail.getDispDate());
            bean.setPhone(repairDetail.getDispManMobileTel());
            scheduleBeen.add(bean);
        }

        if (!StringUtils.isBlank(repairDetail.getIncidentDate())) {
            String modeName;
            // Maps the incident source to a label. Owner-app incidents show the app name supplied
            // by the view, and any unlisted source gets the property-centre label.
            switch (repairDetail.getIncidentMode()) {
                case "呼叫中心":
                    modeName = "呼叫中心";
                    break;
                case "员工APP":
                    modeName = "物管App";
                    break;
                case "业主APP":
                    modeName = view.getAppName();
                    break;
                default:
                    modeName = "物业中心";
                    break;
            }
            bean = new ScheduleBean();
            bean.setName(repairDetail.getCustName() + "通过 \"" + modeName + "\" 创建了任务");
            bean.setData(repairDetail.getIncidentDate());
            bean.setPhone(repairDetail.getPhone());
            scheduleBeen.add(bean);
        }
        // An incident with none of these dates set gives an empty timeline.
        view.setList(scheduleBeen);
    }

    @Override
    public void submitAppraise(float rating, String tvSettingText, String edAppraiseText) {
        // The cancel label closes the incident without checking the rating or the comment.
        if (tvSettingText.equals("取消报事")) {
            view.closeIncident(community.getId(), incidentId);
            return;
        }
        String msg = tvSettingText;
        // The rating is truncated to int, so 3.5 gives 3 and the neutral label. A value outside 1
        // to 5, such as 0, leaves msg as the button label.
        switch ((int) rating) {
            case 1:
                msg = "很不满意";
                break;
            case 2:
                msg = "不满意";
                break;
            case 3:
                msg = "一般";
                break;
            case 4:
                msg = "满意";
                break;
            case 5:
                msg = "非常满意";
                break;
        }
        // An empty comment blocks submission even when a rating was chosen.
        if (StringUtils.isBlank(edAppraiseText)){
            view.showMsg("请输入你的评价");
            return;
        }
        view.submit(community.getId(), incidentId, msg, edAppraiseText);
    }

    @Override
    public void onSubmitSuccess(String data) {
        view.showMsg(data);
        // Locks the stars before the screen closes.
        view.rbisIndicator(true);
        view.exit();
    }

    @Override
    public void onPhoneNumbersSelected(String[] asList) {
        view.showPhoneDialog(asList);
    }

    @Override
    public void onPhoneNumberClick(String phoneNumber) {
        view.hintDialog(phoneNumber);
    }

    @Override
    public void onCallConfirmed(String phoneNumber) {
        view.callPhone(phoneNumber);
    }

}
