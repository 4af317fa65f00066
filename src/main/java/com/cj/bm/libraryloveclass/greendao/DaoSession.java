/*
 * Holds one greenDAO DAO per entity table and ties them all to a single database handle. The
 * constructor copies each table's config from the shared map, gives the copy its own identity
 * scope, builds the DAO on it and registers the DAO under its entity class. clear empties those
 * scopes.
 */
package com.cj.bm.libraryloveclass.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig notificationDaoDaoConfig;
    private final DaoConfig chooseCityHistoryDaoConfig;
    private final DaoConfig searchOrganizationHistoryDaoConfig;

    private final SearchHistoryDao searchHistoryDao;
    private final NotificationDaoDao notificationDaoDao;
    private final ChooseCityHistoryDao chooseCityHistoryDao;
    private final SearchOrganizationHistoryDao searchOrganizationHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache separate from other sessions built from the
        // same map. initIdentityScope, given the type, decides whether and how loaded entities are
        // cached. If the map has no entry for a DAO class, the clone call here throws a
        // NullPointerException.
        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        notificationDaoDaoConfig = daoConfigMap.get(NotificationDaoDao.class).clone();
        notificationDaoDaoConfig.initIdentityScope(type);

        chooseCityHistoryDaoConfig = daoConfigMap.get(ChooseCityHistoryDao.class).clone();
        chooseCityHistoryDaoConfig.initIdentityScope(type);

        searchOrganizationHistoryDaoConfig = daoConfigMap.get(SearchOrganizationHistoryDao.class).clone();
        searchOrganizationHistoryDaoConfig.initIdentityScope(type);

        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        notificationDaoDao = new NotificationDaoDao(notificationDaoDaoConfig, this);
        chooseCityHistoryDao = new ChooseCityHistoryDao(chooseCityHistoryDaoConfig, this);
        searchOrganizationHistoryDao = new SearchOrganizationHistoryDao(searchOrganizationHistoryDaoConfig, this);

        // registerDao lets the base session's generic entity methods find the right DAO from an
        // object's class. An entity class that is not registered cannot be handled through those
        // methods.
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(NotificationDao.class, notificationDaoDao);
        registerDao(ChooseCityHistory.class, chooseCityHistoryDao);
        registerDao(SearchOrganizationHistory.class, searchOrganizationHistoryDao);
    }
    
    /**
     * Drops the cached entities in every scope, so later loads read from the database instead of
     * returning earlier instances.
     */
    public void clear() {
        searchHistoryDaoConfig.clearIdentityScope();
        notificationDaoDaoConfig.clearIdentityScope();
        chooseCityHistoryDaoConfig.clearIdentityScope();
        searchOrganizationHistoryDaoConfig.clearIdentityScope();
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public NotificationDaoDao getNotificationDaoDao() {
        return notificationDaoDao;
    }

    public ChooseCityHistoryDao getChooseCityHistoryDao() {
        return chooseCityHistoryDao;
    }

    public SearchOrganizationHistoryDao getSearchOrganizationHistoryDao() {
        return searchOrganizationHistoryDao;
    }

}
