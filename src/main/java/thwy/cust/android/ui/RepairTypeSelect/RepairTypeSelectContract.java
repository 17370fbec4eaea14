/*
 * Pairs the presenter and view interfaces of the repair-type picker. The presenter handles the
 * intent, list taps, back navigation and the loaded JSON. The view offers setup hooks, the list
 * request, list display, and exit with an optional result.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.RepairTypeSelect.JhRepairTypeBean;
import thwy.cust.android.ui.Base.BaseView;

public interface RepairTypeSelectContract {
    /**
     * Empty marker interface that the picker module implements.
     */
    interface ModuleBase {

    }

    interface Presenter {

        /**
         * 处理参数
         *
         * @param intent
         */
        void init(Intent intent);

        /**
         * 类型被选择
         *
         * @param selectedType
         */
        void onTypeSelected(JhRepairTypeBean selectedType);

        void onBack();

        void onRepairTypesLoaded(String data);
    }

    interface View2 extends BaseView {

        /**
         * 初始化 标题
         */
        void initTitleBar();

        /**
         * 初始化 列表布局
         */
        void initRecyclerView();

        /**
         * 初始化 监听
         */
        void initListener();

        /**
         * 退出这个页面
         */
        void exit(JhRepairTypeBean jhRepairTypeBean);

        /**
         * The activity answers this by passing the response JSON to onRepairTypesLoaded.
         */
        void getRepairTypeList(String commId, String duty);

        void setRepairTyepList(List<JhRepairTypeBean> typeList);
    }
}
