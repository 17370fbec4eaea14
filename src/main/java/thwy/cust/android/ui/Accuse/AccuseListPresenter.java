/*
 * Loads report categories for the stored community and turns the server's JSON text into list
 * items for the view. The view performs the request and calls parseAccuseList with the result.
 */
package thwy.cust.android.ui.Accuse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.ChatBar.AccuseBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class AccuseListPresenter implements AccuseListContract.Presenter {

    private AccuseListContract.View2 view;
    private UserModel userModel;

    public AccuseListPresenter(AccuseListContract.View2 view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initRefresh();
        view.aoutRefresh();
        view.initRecyclerView();

        // Asks for the list once set-up is done. With no stored community it only shows a message.
        requestAccuseList();
    }

    @Override
    public void requestAccuseList() {
        CommunityBean community = userModel.loadCommunity();
        if (community == null){
            view.showToast("请先选择小区");
            return;
        }
        // The list request uses the community's getId value, while the report form uses getCommID.
        view.getAccuseList(community.getId());
    }

    @Override
    public void parseAccuseList(String requestResult) {
        // Gson returns null for null input, and that becomes an empty list, so a failed request
        // clears the shown list instead of keeping old items.
        List<AccuseBean> data = new Gson().fromJson(requestResult, new TypeToken<List<AccuseBean>>(){}.getType());
        if (data == null) data = new ArrayList<AccuseBean>();
        view.setList(data);
    }
}
