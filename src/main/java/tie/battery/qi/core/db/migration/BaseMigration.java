/*
 * Supplies the Room migrations for one database; the only migration moves the schema version from
 * 1 to 2 and runs no SQL.
 */
package tie.battery.qi.core.db.migration;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;

public class BaseMigration {

    /**
     * 升级
     * MIGRATION_1_2.migrate() 接收一个 SupportSQLiteDatabase 属性
     * 该属性可以用来执行SQL命令进行建表或更改表属性
     */
    Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };


    /**
     * 构建
     * @return
     */
    public Migration[] create() {
        // A new array is built on each call, but it always holds the same migration instance.
        return new Migration[]{MIGRATION_1_2};
    }

}
