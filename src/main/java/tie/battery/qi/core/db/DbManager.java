/*
 * A single DbManager, created on the first getInstance call, holds the Room handle to base.db.
 * That handle exists only between onCreate and onDestroy.
 */
package tie.battery.qi.core.db;

import android.arch.persistence.room.Room;

import tie.battery.qi.MyApplication;
import tie.battery.qi.core.common.common_interface.ManagerApi;
import tie.battery.qi.core.db.db.BaseDb;
import tie.battery.qi.core.db.migration.BaseMigration;

/**
 * Opens the app's database (BaseDb, with its migrations) on onCreate and closes it on onDestroy.
 */
public class DbManager implements ManagerApi {
    private static DbManager instance;
    private BaseDb baseDb;

    private DbManager() {
    }

    public static DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        // BaseMigration().create() supplies the migration steps. If the schema version changes
        // with no matching step, Room fails when the database opens.
        baseDb = Room.databaseBuilder(MyApplication.I, BaseDb.class, "base.db")
                .addMigrations(new BaseMigration().create())
                .build();
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run before onCreate, or twice, without error; resetting to
        // null makes getBaseDb report the closed state.
        if (baseDb != null) {
            baseDb.close();
            baseDb = null;
        }
    }

    /**
     * Null before onCreate and after onDestroy.
     */
    public BaseDb getBaseDb() {
        return baseDb;
    }
}
