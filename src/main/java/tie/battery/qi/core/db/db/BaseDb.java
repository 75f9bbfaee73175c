/*
 * Defines a Room database of User rows alone, at schema version 1 with its schema exported,
 * exposing one UserDao.
 */
package tie.battery.qi.core.db.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import tie.battery.qi.core.db.dao.UserDao;
import tie.battery.qi.core.db.table.User;

@Database(
        entities = {
                User.class
        },
        version = 1,
        exportSchema = true)
public abstract class BaseDb extends RoomDatabase {

    public abstract UserDao getUserDao();

}
