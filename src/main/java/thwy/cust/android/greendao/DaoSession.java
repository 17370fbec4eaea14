/*
 * Gives one session its own copies of the five DAOs over a shared database. Each config from the
 * master's map is cloned and given an identity scope of the requested type, so caches of loaded
 * entities belong to this session alone. The DAOs are built on those clones and registered by
 * entity class, so the base session's generic calls can route an entity to its DAO.
 */
package thwy.cust.android.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.PermissionBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.SearchHistoryBean;
import thwy.cust.android.model.User.UserBean;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig houseConfig;
    private final DaoConfig permissionConfig;
    private final DaoConfig communityConfig;
    private final DaoConfig userConfig;
    private final DaoConfig searchHistoryConfig;

    private final HousesBeanDao housesBeanDao;
    private final PermissionBeanDao permissionBeanDao;
    private final CommunityBeanDao communityBeanDao;
    private final UserBeanDao userBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // The map must hold an entry for each DAO class, as DaoMaster's constructor registers; a
        // missing one throws a NullPointerException here. Cloning keeps the scope set up next off
        // the master's shared config.
        houseConfig = daoConfigMap.get(HousesBeanDao.class).clone();
        houseConfig.initIdentityScope(type);

        permissionConfig = daoConfigMap.get(PermissionBeanDao.class).clone();
        permissionConfig.initIdentityScope(type);

        communityConfig = daoConfigMap.get(CommunityBeanDao.class).clone();
        communityConfig.initIdentityScope(type);

        userConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userConfig.initIdentityScope(type);

        searchHistoryConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryConfig.initIdentityScope(type);

        // Built only after all configs are ready, since each DAO takes its config and this session
        // at construction.
        housesBeanDao = new HousesBeanDao(houseConfig, this);
        permissionBeanDao = new PermissionBeanDao(permissionConfig, this);
        communityBeanDao = new CommunityBeanDao(communityConfig, this);
        userBeanDao = new UserBeanDao(userConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryConfig, this);

        // Keyed by entity class, so a call such as insert(userBean) on the session reaches
        // userBeanDao.
        registerDao(HousesBean.class, housesBeanDao);
        registerDao(PermissionBean.class, permissionBeanDao);
        registerDao(CommunityBean.class, communityBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
    }
    
    /**
     * Empties each config's cache of loaded entities, so later queries rebuild objects from the
     * database instead of returning earlier instances; other sessions are untouched because these
     * configs are clones.
     */
    public void clearAllIdentityScopes() {
        houseConfig.clearIdentityScope();
        permissionConfig.clearIdentityScope();
        communityConfig.clearIdentityScope();
        userConfig.clearIdentityScope();
        searchHistoryConfig.clearIdentityScope();
    }

    public HousesBeanDao getHousesBeanDao() {
        return housesBeanDao;
    }

    public PermissionBeanDao getPermissionBeanDao() {
        return permissionBeanDao;
    }

    public CommunityBeanDao getCommunityBeanDao() {
        return communityBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

}
