/*
 * Wraps greenDAO access to one SQLite database holding notification records and three history
 * tables. A shared instance comes from getInstance, which builds a DaoMasterHelper. Each public
 * method then opens the database through that helper, wraps it in a fresh DaoMaster and
 * DaoSession, takes the table's DAO and performs a single insert, update, delete or query. Because
 * the session is rebuilt on every call, its entity cache does not carry over between calls, and
 * each returned list is read from the database.
 */
package com.cj.bm.libraryloveclass.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

// 2.数据库管理。DBManager
public class DBManager {
    /**
     * Name of the database file the helper opens; changing it points the app at a different, empty
     * database.
     */
    private final static String dbName = "notification_db";//数据库名称
    private static DBManager mInstance;                         //数据库的管理类
    /**
     * Created in the constructor and recreated by the two getters if it is null. The helper keeps
     * its opened connection, so repeated getter calls reuse it rather than reopening the file.
     */
    private DaoMasterHelper openHelper;                       //初始化数据库的帮助类
    private Context context;

    public DBManager(Context context) {
        this.context = context;
        openHelper = new DaoMasterHelper(context, dbName, null);
    }

    /**
     * Double-checked creation: the unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * building a manager. Only the context from the first call is kept; contexts passed on later
     * calls are ignored.
     */
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMasterHelper(context, dbName, null);
        }
        // The first open through the helper creates the file, or runs onUpgrade if the schema
        // version changed. That work therefore happens inside whichever DBManager method happens
        // to run first.
        SQLiteDatabase db = openHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMasterHelper(context, dbName, null);
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db;
    }

	/*
     * 以下是增删改查
	 *
	 */

    /**
     * 插入一条数据
     *
     * @param user
     */
    public void insertUser(NotificationDao user) {
        // If the entity's primary key is already in the table, insert fails with an SQLite
        // constraint error rather than replacing the row.
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        NotificationDaoDao notificationDaoDao = daoSession.getNotificationDaoDao();
        notificationDaoDao.insert(user);
    }
    /**
     * add（插入一条记录）
     *
     * @param searchHistory
     */
    public void insertSearchHistory(SearchHistory searchHistory) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryDao searchHistoryDao = daoSession.getSearchHistoryDao();
        searchHistoryDao.insert(searchHistory);
    }

    /**
     * addSearchOrganizationHistory（插入一条记录）
     *
     * @param searchHistory
     */
    public void insertSearchOrganizationHistory(SearchOrganizationHistory searchHistory) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchOrganizationHistoryDao searchHistoryDao = daoSession.getSearchOrganizationHistoryDao();
        searchHistoryDao.insert(searchHistory);
    }

    /**
     * addChooseCityHistory（插入一条记录）
     *
     * @param chooseCityHistory
     */
    public void insertChooseCityHistory(ChooseCityHistory chooseCityHistory) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ChooseCityHistoryDao chooseCityHistoryDao = daoSession.getChooseCityHistoryDao();
        chooseCityHistoryDao.insert(chooseCityHistory);
    }

    /**
     * 插入多条数据，列表为空时不做任何操作
     *
     * @param users
     */
    public void insertUserList(List<NotificationDao> users) {
        // Null or empty input returns before any database is opened. Otherwise insertInTx writes
        // all rows in one transaction, so a failure part-way leaves none of them inserted.
        if (users == null || users.isEmpty()) {
            return;
        }
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        NotificationDaoDao notificationDaoDao = daoSession.getNotificationDaoDao();
        notificationDaoDao.insertInTx(users);
    }


    /**
     * delete（删除一条记录）
     *
     * @param user
     */
    public  void deleteUser(NotificationDao user) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        NotificationDaoDao notificationDaoDao = daoSession.getNotificationDaoDao();
        // Both delete and update find the row by the entity's primary key, so the passed object
        // must carry the key of an existing row to have any effect.
        notificationDaoDao.delete(user);
    }

    /**
     * 更新一条数据
     *
     * @param user
     */
    public void updateUser(NotificationDao user) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        NotificationDaoDao notificationDaoDao = daoSession.getNotificationDaoDao();
        notificationDaoDao.update(user);
    }

    /**
     * 查询用户列表
     */
    public List<NotificationDao> queryUserList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        NotificationDaoDao notificationDaoDao = daoSession.getNotificationDaoDao();
        // No ordering is set, so rows come back in whatever order SQLite returns them. An empty
        // table gives an empty list.
        QueryBuilder<NotificationDao> qb = notificationDaoDao.queryBuilder();
        List<NotificationDao> users = qb.list();
        return users;
    }
    /**
     * query all SearchHistory
     *
     * @return
     */
    public List<SearchHistory> querySearchHistoryList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryDao searchHistoryDao = daoSession.getSearchHistoryDao();
        QueryBuilder<SearchHistory> searchHistoryQueryBuilder = searchHistoryDao.queryBuilder();
        //根据id进行降序
        searchHistoryQueryBuilder.orderDesc(SearchHistoryDao.Properties.Id);
        // With descending Id order the highest Id comes first; for example, Ids 1, 2, 3 are
        // returned as 3, 2, 1.
        List<SearchHistory> searchHistories = searchHistoryQueryBuilder.list();
        return searchHistories;
    }

    /**
     * query all SearchOrganizationHistory
     *
     * @return
     */
    public List<SearchOrganizationHistory> querySearchOrganizationHistoryList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchOrganizationHistoryDao searchHistoryDao = daoSession.getSearchOrganizationHistoryDao();
        QueryBuilder<SearchOrganizationHistory> searchHistoryQueryBuilder = searchHistoryDao.queryBuilder();
        //根据id进行降序
        searchHistoryQueryBuilder.orderDesc(SearchOrganizationHistoryDao.Properties.Id);
        List<SearchOrganizationHistory> searchHistories = searchHistoryQueryBuilder.list();
        return searchHistories;
    }

    /**
     * query all ChooseCityHistory
     *
     * @return
     */
    public List<ChooseCityHistory> queryChooseCityHistoryList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        ChooseCityHistoryDao chooseCityHistoryDao = daoSession.getChooseCityHistoryDao();
        QueryBuilder<ChooseCityHistory> chooseCityHistoryQueryBuilder = chooseCityHistoryDao.queryBuilder();
        //根据id进行降序
        chooseCityHistoryQueryBuilder.orderDesc(ChooseCityHistoryDao.Properties.Id);
        List<ChooseCityHistory> chooseCityHistories = chooseCityHistoryQueryBuilder.list();
        return chooseCityHistories;
    }

    /**
     * delete all SearchHistory
     */
    public void deleteSearchHistoryList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryDao searchHistoryDao = daoSession.getSearchHistoryDao();
        // deleteAll removes every row of the search history table, leaving the other tables
        // untouched.
        searchHistoryDao.deleteAll();
    }

    /**
     * delete all  SearchOrganizationHistory
     */
    public void deleteSearchOrganizationHistoryList() {
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchOrganizationHistoryDao searchHistoryDao = daoSession.getSearchOrganizationHistoryDao();
        // Empties only the organization search table; the plain search and city tables keep their
        // rows.
        searchHistoryDao.deleteAll();
    }

}
