/*
 * Defines a Room database holding only the plan-route table, at schema version 1 with its schema
 * exported; PrivateDb_Impl supplies the DAO it exposes.
 */
package tie.battery.qi.core.db.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import tie.battery.qi.core.db.dao.EmInspectionPlanRouteDao;
import tie.battery.qi.core.db.table.EmInspectionPlanRoute;

@Database(entities = {EmInspectionPlanRoute.class}, version = 1, exportSchema = true)
public abstract class PrivateDb extends RoomDatabase {

    public abstract EmInspectionPlanRouteDao getEmInspectionPlanRouteDao();


}
