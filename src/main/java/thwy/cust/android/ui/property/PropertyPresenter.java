/*
 * Presenter for the paged notice list. It reads the selected community from UserModel and asks the
 * view to fetch pages of pageSize items with type 1. The loadingMore flag decides whether a parsed
 * page replaces the list or is appended to it. The community found by the last reload is also used
 * by loadMore and to build the detail address when an item is tapped.
 */
package thwy.cust.android.ui.property;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import thwy.cust.android.bean.Property.PropertyBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class PropertyPresenter implements PropertyContract.Presenter {

    private boolean loadingMore;
    private boolean noMoreData;
    private int page,pageSize;
    private PropertyContract.View2 view;
    private UserModel userModel;
    private CommunityBean community;

    private int type;

    @Inject
    public PropertyPresenter(PropertyContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel=userModel;
        this.type=1;
        pageSize = 10;
        loadingMore = false;
        noMoreData = false;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initRecycleView();
        view.initRefreshView();

        reload();
    }

    /**
     * A refresh always restarts at page 1 and clears loadingMore; with no saved community the user
     * is asked to choose a house and no request is sent.
     */
    private void reload(){
        page = 1;
        loadingMore = false;
        community=userModel.loadCommunity();
        if(community==null){
            view.showMsg("请选择房屋");
            return;
        }
        view.getNotifyInfo(community.getId(),this.type,page,pageSize);
    }

    @Override
    public void refresh() {
        reload();
    }

    @Override
    public void loadMore() {
        // Example: after a reload page is 1, so the first loadMore asks for page 2 and marks the
        // result to be appended.
        page++;
        loadingMore = true;
        if(community==null){
            return;
        }
        view.getNotifyInfo(community.getId(),this.type,page,pageSize);
    }

    @Override
    public void onDataLoaded(String json) {
        List<PropertyBean> items=new Gson().fromJson(json,new TypeToken<List<PropertyBean>>(){}.getType());
        if (items==null){
            items=new ArrayList<>();
        }
        // A page shorter than 10 items, such as 7, sets noMoreData; this literal matches the
        // default pageSize.
        if (items.size()<10){
            noMoreData =true;
        }else {
            noMoreData = false;
        }
        if (!loadingMore){
            view.setList(items);
        }else {
            view.addList(items);
        }
    }

    @Override
    public void onItemClick(PropertyBean propertyBean) {
        if (propertyBean!=null && community!=null){
            view.toMyWebViewActivity(propertyBean.getHeading(),
                    "http://portal.example:91/Administration/Web/CommunityInfo/CommunityInfoDetail?CommunityId="
                            + community.getId() + "&InfoId=" + propertyBean.getInfoID());
        }
    }
}
