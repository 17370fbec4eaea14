/*
 * Walks a flat list of repair types as a tree encoded in their type codes, where each level adds
 * four characters to its parent's code. init checks the duty extra and the stored community, then
 * asks the view to fetch the list. onRepairTypesLoaded keeps the list and shows the top level.
 * onTypeSelected descends into children or exits with the chosen type, and onBack climbs by
 * trimming the code. The fields depth and selectedType are shared by these calls and track the
 * current level.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.log.Logger;
import thwy.cust.android.bean.RepairTypeSelect.JhRepairTypeBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class RepairTypeSelectPresenter implements RepairTypeSelectContract.Presenter {

    private RepairTypeSelectContract.View2 view;
    private UserModel userModel;
    private String duty;
    private JhRepairTypeBean selectedType;
    /**
     * Is 0 before loading and 1 once the top level shows. Each selection raises it by one and each
     * back lowers it by one.
     */
    private int depth;
    private List<JhRepairTypeBean> typeList;

    @Inject
    public RepairTypeSelectPresenter(RepairTypeSelectContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        depth = 0;
    }

    @Override
    public void init(Intent intent) {
        //初始化view
        view.initTitleBar();
        view.initRecyclerView();
        view.initListener();

        duty = intent.getStringExtra(RepairTypeSelectActivity.param_duty);

        if (StringUtils.isBlank(duty)) {
            view.showMsg("缺少参数");
            // selectedType is still null at this point, so the view returns a cancel.
            view.exit(selectedType);
            return;
        }
        CommunityBean community = userModel.loadCommunity();

        if (community == null) {
            view.showMsg("请选择小区");
            view.exit(selectedType);
            return;
        }

        //查询
        view.getRepairTypeList(community.getId(), duty);

    }

    @Override
    public void onTypeSelected(JhRepairTypeBean selectedType) {
        this.selectedType = selectedType;
        // A null selection searches under the empty code, which gives the top-level types.
        String code = this.selectedType != null? selectedType.getTypeCode() : "";
        // Loading sets depth to 1, so the third selection reaches 4 and returns that type even if
        // it has children.
        depth++;
        List<JhRepairTypeBean> tempLists;
        // Finds codes exactly four characters longer that start with code. For example, "0101"
        // matches "01010003" but not "010100030001". The search returns null if the list was never
        // loaded.
        tempLists = filterTypes(code,typeList,true); //查询子集合
        if(depth == 4){                                //已到末级
            view.exit(selectedType);
        }else if(tempLists==null||tempLists.size()==0){ // 子集合为空
            view.exit(selectedType);
        }else{                                           // 子集合 设置到列表
            view.setRepairTyepList(tempLists);
        }
    }

    @Override
    public void onBack() {
        String code = "";
        if (selectedType != null) {//编码
            code = selectedType.getTypeCode();
        }
        depth--;                                             //向父集合拓展
        // Trims the code to the parent level. Trace: with the third level shown, selectedType is a
        // second-level code such as "01010002" and depth drops to 2, so the code stays whole and
        // its siblings show. The next back sets depth to 1 and trims the code to "0101", which
        // lists the top level. One more back gives an empty code, and an empty code finds nothing.
        if (depth >= 0 && code.length() > depth*4) {         //父编码
            code = code.substring(0, depth*4);
        }

        Logger.log(depth);
        Logger.log((Object) code);

        List<JhRepairTypeBean> tempLists = filterTypes(code,typeList,false);

        // An empty sibling list, as after backing out of the top level, cancels the picker.
        if(tempLists==null||tempLists.size()==0){       //父集合为空 退出
            view.exit(null);
        }else {
            // The first sibling becomes the reference code for the next back.
            selectedType = tempLists.get(0);            //父集合 设置列表
            view.setRepairTyepList(tempLists);
        }
    }

    @Override
    public void onRepairTypesLoaded(String data) {
        // Gson gives null for empty input, and a null or empty result shows a message and cancels.
        List<JhRepairTypeBean> repairTypes = new Gson().fromJson(data, new TypeToken<List<JhRepairTypeBean>>() {}.getType());

        if (repairTypes == null || repairTypes.size() == 0) {

            view.showMsg("没有类别可以选择");
            view.exit(null);

        } else {
            typeList = repairTypes;
            // Raises depth from 0 to 1 while the four-character codes under the empty prefix are
            // shown.
            depth++;
            view.setRepairTyepList(filterTypes("",typeList,true));
        }

    }

    //是否有子集
    private boolean hasSubTypes(JhRepairTypeBean typeBeen, List<JhRepairTypeBean> list) {

        if (list == null) {
            return false;
        }

        if (typeBeen == null) {
            return false;
        }

        String code = typeBeen.getTypeCode();

        for (JhRepairTypeBean bean : list) {
            if (bean == null) {
                continue;
            }

            String tempCode = bean.getTypeCode();

            if (StringUtils.isBlank(tempCode)) {
                continue;
            }

            if (tempCode.startsWith(code)) {
                return true;
            }
        }

        return false;
    }
    //是否有父类
    private boolean hasParentType(JhRepairTypeBean typeBeen, List<JhRepairTypeBean> list) {

        if (list == null) {
            return false;
        }

        if (typeBeen == null) {
            return false;
        }

        String code = typeBeen.getTypeCode();

        for (JhRepairTypeBean bean : list) {
            if (bean == null) {
                continue;
            }

            String tempCode = bean.getTypeCode();

            if (StringUtils.isBlank(tempCode)) {
                continue;
            }

            if (tempCode.length() == (code.length() - 4)) {

                return true;
            }
        }

        return false;
    }


    /**
     * Returns null only for a null or empty list and otherwise returns a list that may be empty.
     * needChild selects children of typeCode. Otherwise it selects codes of the same length as
     * typeCode whose first four characters contain typeCode minus its last four. A blank code
     * counts as empty, and a blank-coded entry never matches in either mode.
     */
    private List<JhRepairTypeBean> filterTypes(String typeCode, List<JhRepairTypeBean> list, boolean needChild) {

        if (StringUtils.isBlank(typeCode)) {
            typeCode = "";
        }

        if (StringUtils.isListEmpty(list)) {
            return null;
        }

        List<JhRepairTypeBean> tempLists = new ArrayList<>();

        for (JhRepairTypeBean bean : list) {
            if (bean == null) {
                continue;
            }

            String tempCode = bean.getTypeCode();
            if (StringUtils.isBlank(tempCode)) {
                tempCode = "";
            }

            if (needChild) {
                //当前长度为 depth 时，寻找含其父类的子集合
                if (tempCode.startsWith(typeCode) && tempCode.length() == typeCode.length()+4) {
                    tempLists.add(bean);
                }
            }else{
                //寻找同级集合
                if (typeCode.length() >= 4 && tempCode.length() == typeCode.length() && tempCode.substring(0,4).contains(typeCode.substring(0,typeCode.length()-4))) {
                    tempLists.add(bean);
                }
            }

        }

        return tempLists;
    }

}
