/*
 * Drives the house list screen: it checks the saved user, community and default house, asks the
 * view to load houses, and splits the returned JSON into a current-house group and an other-houses
 * group. The field houses keeps the last server list, so a new default can be shown without
 * another load. setDefaultHouse only passes the house to the view's community lookup, while
 * handleCommunity takes a house with community JSON, saves the community and then saves or clears
 * the default. start sets up the view before its first reload.
 */
package thwy.cust.android.ui.House;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 房屋列表
 */
 public class HousePresenter implements HouseContract.Presenter {
    private HouseContract.View2 view;
    private UserModel userModel;
    /**
     * Last list parsed by handleHouseList, in server order; handleCommunity copies it, so the
     * reorders made for display never change it.
     */
    private List<HousesBean> houses = new ArrayList<>();

     @Inject
    public HousePresenter(HouseContract.View2 view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
        reload();
    }

    @Override
    public void reload(){
        UserBean userBean = userModel.loadUserBean();
        CommunityBean communityBean = userModel.loadCommunity();
        HousesBean housesBean = userModel.loadHousesBean();

        if(userBean == null){
            return;
        }

        if(communityBean == null){
            view.showMsg("请选择小区");
            return;
        }

        // 删除默认房屋，防止与当前的小区不匹配
        if (housesBean != null) {
            // A saved default from another community is dropped, e.g. a default in community 3
            // while community 5 is selected clears the saved houses.
            if (!communityBean.getCommID().equals(housesBean.getCommID())) {
                userModel.deleteAllHousesBean();
            }
        }

        view.initHouse(communityBean.getId(), userBean.getId(), userBean.getMobile());
    }

     @Override
     public void handleHouseList(String houseJson){
         Gson gson = new Gson();

         // Gson yields null for empty or "null" JSON, and that case becomes an empty list.
         List<HousesBean> housesBeans = gson.fromJson(houseJson, new TypeToken<List<HousesBean>>(){}.getType());
         if(housesBeans == null){
             housesBeans = new ArrayList<>();
         }

         // Replaced before the reorder below, so houses keeps the order the server sent.
         houses.clear();
         houses.addAll(housesBeans);

         // The saved default goes to the front: the entry with its RoomID is removed and the saved
         // object is inserted at index 0, even when no entry matched, so [A, B, C] with saved B
         // becomes [B, A, C].
         HousesBean housesBean = userModel.loadHousesBean();
         if (housesBean != null) {
             for(int i = 0; i < housesBeans.size(); i ++){
                 if(housesBeans.get(i).getRoomID().equals(housesBean.getRoomID())){
                     housesBeans.remove(i);
                     break;
                 }
             }
             housesBeans.add(0, housesBean);
         }

         showHouses(housesBeans);
     }

    /**
     * Only index 0 can become the current house, and only when its CommID equals the saved
     * community's; it is then removed from the passed list and saved as default. With saved
     * community 5, [A(5), B, C] gives current [A] and others [B, C], and with A in community 7 the
     * current group is empty and all three are others. Both groups are always added, so the view
     * gets two groups even when one is empty.
     */
    public void showHouses(List<HousesBean> housesBeans){

         List<HouseBean> houseBeans = new ArrayList<>();

         HouseBean defaultBuilding = new HouseBean();
        defaultBuilding.setCoping("当前房屋");

        List<HousesBean> defaultrooms = new ArrayList<>();
        if (housesBeans.size() > 0) {
            CommunityBean communityBean = userModel.loadCommunity();
            HousesBean defaultroom = housesBeans.get(0);
            if (communityBean != null) {
                if (defaultroom != null) {
                    if (communityBean.getCommID().equals(defaultroom.getCommID())) {
                        housesBeans.remove(defaultroom);
                        defaultrooms.add(defaultroom);
                        userModel.saveHousesBean(defaultroom);// 将第一个默认房屋放入默认房屋中
                    }
                }
            }
        }
        defaultBuilding.setList(defaultrooms);
        houseBeans.add(defaultBuilding);

        HouseBean otherBuilding = new HouseBean();
        otherBuilding.setCoping("其他房屋");

        List<HousesBean> otherrooms = new ArrayList<>();
        for (int i = 0; i < housesBeans.size(); i++) {
            otherrooms.add(housesBeans.get(i));
        }
        otherBuilding.setList(otherrooms);
        houseBeans.add(otherBuilding);

        view.setList(houseBeans);

    }

    @Override
    public void onItemClick(HousesBean housesBean) {

        if (housesBean == null) {
            return;
        }

        HousesBean defaultroom = userModel.loadHousesBean();
        if (defaultroom != null) {
            if (defaultroom.getRoomID().equals(housesBean.getRoomID())) {
                return;
            }
        }

        view.showDialog(housesBean);
    }

    @Override
    public void deleteHouse(HousesBean housesBean) {

        if (housesBean == null) {
            return;
        }

        // The current default cannot be unbound; any other house is deleted by its RelationID, not
        // its RoomID.
        HousesBean defaultroom = userModel.loadHousesBean();
        if (defaultroom != null) {
            if (defaultroom.getRoomID().equals(housesBean.getRoomID())) {
                view.showMsg("当前房屋不可解绑");
                return;
            }
        }

        view.delete(housesBean.getRelationID());


    }

    @Override
    public void setDefaultHouse(HousesBean housesBean) {
        view.getHouseCommunity(housesBean);
    }

    @Override
    public void addHouse() {
        view.toselectHouse();
    }

     @Override
     public void handleCommunity(HousesBean housesBean, String strHouses){
         Gson gson = new Gson();

         // JSON that parses to null stops here with a message, before anything is saved.
         CommunityBean communityBean = gson.fromJson(strHouses, new TypeToken<CommunityBean>(){}.getType());
         if (communityBean == null) {
             view.showMsg("数据异常");
             return;
         }

         userModel.saveCommunityBean(communityBean);

         // Rebuilds from the stored server order, so the old default returns to its server
         // position and the chosen house moves to the front, e.g. houses [A, B, C] with C chosen
         // gives [C, A, B].
         List<HousesBean> houseBeans = new ArrayList<>(houses);
         if (housesBean != null){
             for(int i = 0; i < houseBeans.size(); i ++){
                 if(houseBeans.get(i).getRoomID().equals(housesBean.getRoomID())){
                     houseBeans.remove(i);
                     break;
                 }
             }
             houseBeans.add(0, housesBean);
         }

         showHouses(houseBeans);

         // A house whose CommID matches the new community is saved as default, while any other
         // case clears the saved houses, so no default from another community stays.
         if(housesBean != null && communityBean.getCommID().equals(housesBean.getCommID())) {
             userModel.saveHousesBean(housesBean);
         }else{
             userModel.deleteAllHousesBean();
         }

     }

    @Override
    public void handleDeleteResult(String description) {
        view.showMsg(description);
        reload();
    }

}
