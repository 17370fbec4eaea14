/*
 * Wraps the greenDAO tables for the user, the chosen community, the house, the permission and the
 * search history. The first four act as single-record slots: each save empties its table and
 * writes one row, and each load reads the row whose row id is 0. All DAOs come from the one
 * DaoSession held by DBManager. deleteAllUser wipes all five tables and clears the stored person
 * code, so saving a user also discards any saved community, house, permission and history; save
 * those after the user.
 */
package thwy.cust.android.model.User;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.app.App;
import thwy.cust.android.app.AppPreferences;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.greendao.CommunityBeanDao;
import thwy.cust.android.greendao.HousesBeanDao;
import thwy.cust.android.greendao.PermissionBeanDao;
import thwy.cust.android.greendao.SearchHistoryBeanDao;
import thwy.cust.android.greendao.UserBeanDao;

public class UserModel {
    private UserBeanDao mUserBeanDao;
    private CommunityBeanDao mCommunityBeanDao;
    private HousesBeanDao mHousesBeanDao;
    private PermissionBeanDao mPermissionBeanDao;
    private SearchHistoryBeanDao mSearchHistoryBeanDao;

    /**
     * Can be built with no arguments, and each instance fetches its DAOs again from the shared
     * session.
     */
    @Inject
    public UserModel() {
        mUserBeanDao = App.getDBManager().newSession().getUserBeanDao();
        mCommunityBeanDao = App.getDBManager().newSession().getCommunityBeanDao();
        mHousesBeanDao = App.getDBManager().newSession().getHousesBeanDao();

        mPermissionBeanDao = App.getDBManager().newSession().getPermissionBeanDao();
        mSearchHistoryBeanDao = App.getDBManager().newSession().getSearchHistoryBeanDao();
    }

    @Nullable
    public UserBean loadUserBean() {
        // Returns null when no row has row id 0.
        UserBean userBean = mUserBeanDao.loadByRowId(0);
        return userBean;
    }


    //保存用户COntent
    public boolean saveUserBean(@NonNull UserBean userBean) {
        deleteAllUser();
        // insert returns the new row id, and any value above -1 counts as success.
        long result = mUserBeanDao.insert(userBean);
        return result > -1 ? true : false;
    }


    /**
     * 删除所有User
     */
    public void deleteAllUser() {
        mUserBeanDao.deleteAll();
        mHousesBeanDao.deleteAll();
        mCommunityBeanDao.deleteAll();
        mPermissionBeanDao.deleteAll();
        //清除搜索历史记录
        mSearchHistoryBeanDao.deleteAll();
        // The user's door person code goes with the user.
        AppPreferences.getInstance().setPersonCode("");
    }


    /**
     * 登录验证
     */
    public String validation(String username, String password) {
        // Username is checked first, so ("", "") returns only the username message. A null result
        // means both fields are non-empty.
        if (username == null || "".equals(username)) {
            return "用户名不能为空";
        }

        if (password == null || "".equals(password)) {
            return "密码不能为空";
        }

        return null;
    }

    /**
     * 保存用户选择的地址
     */
    public boolean saveCommunityBean(CommunityBean community) {
        deleteAllCommunity();
        long result = mCommunityBeanDao.insert(community);
        return result > -1 ? true : false;
    }

    /**
     * 获取用户选择的地址
     */
    @Nullable
    public CommunityBean loadCommunity() {
        CommunityBean community = mCommunityBeanDao.loadByRowId(0);
        return community;
    }

    /**
     * 删除用户选择的地址
     */
    public void deleteAllCommunity() {
        mCommunityBeanDao.deleteAll();
    }


    /**
     * 保存用户住宅地址
     */
    public boolean saveHousesBean(HousesBean houses) {
        deleteAllHousesBean();

        long result = mHousesBeanDao.insert(houses);
        // Success here needs a row id above 0.
        return result > 0 ? true : false;
    }

    /**
     * 获取用户住宅地址
     */
    @Nullable
    public HousesBean loadHousesBean() {
        HousesBean houses = mHousesBeanDao.loadByRowId(0);
        return houses;
    }

    /**
     * 删除所有用户住宅地址
     */
    public void deleteAllHousesBean() {
        mHousesBeanDao.deleteAll();
    }

    public void savePermission(PermissionBean permission) {
        mPermissionBeanDao.deleteAll();
        // save inserts the bean, or updates it when it already has a key; the table was just
        // emptied.
        mPermissionBeanDao.save(permission);
    }

    public PermissionBean loadPermission() {
        return mPermissionBeanDao.loadByRowId(0);
    }

    public List<SearchHistoryBean> getSearchHistoryList(){
        return mSearchHistoryBeanDao.loadAll();
    }

    public void saveSearchHistoryBean(SearchHistoryBean bean){
        // Nothing is cleared first, so history grows until deleteAllSearchHistory or deleteAllUser
        // runs.
        mSearchHistoryBeanDao.save(bean);
    }

    /**
     * 删除所有搜索记录
     */
    public void deleteAllSearchHistory() {
        mSearchHistoryBeanDao.deleteAll();
    }

}
