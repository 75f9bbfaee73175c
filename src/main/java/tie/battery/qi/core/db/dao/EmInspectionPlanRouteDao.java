/*
 * Declares Room reads and writes for the plan-route table that PrivateDb hands out. Reads pick
 * rows by sets of plan ids, set ids or inspection statuses, many also keep only toolType 0, and
 * they order by the sorting column. The LiveData variants emit again when the table changes.
 * Writes insert, update or delete whole entities matched by planId, and deleteOldData prunes rows
 * by createAt.
 */
package tie.battery.qi.core.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tie.battery.qi.core.db.table.EmInspectionPlanRoute;

/**
 * Array and List arguments to IN (:x) expand to one placeholder per element, so an empty one
 * matches no rows. A String argument there is a single value, so a comma-joined string is not
 * split. The literal '0' takes the INTEGER affinity of toolType and matches 0. CreateAt names
 * createAt because SQLite ignores identifier case. createAt is TEXT, so MAX and < compare strings;
 * that follows time order only when every value has one fixed-width format.
 */
@Dao
public interface EmInspectionPlanRouteDao {

    /**
     * Runs synchronously on the calling thread. planId is the primary key, so each id gives at
     * most one row, and ids without a row are just absent.
     */
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) GROUP BY planId ORDER BY sorting")
    List<EmInspectionPlanRoute> queryRouteByIds(String[] planIds);


    //根据ids和状态查询数据 toolType为0
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) and inspectionStatus in (:inspectionStatus)  and toolType= '0' GROUP BY planId ORDER BY sorting")
    List<EmInspectionPlanRoute> queryRouteByInspectionStatus(String[] planIds, String inspectionStatus);

    //根据ids查询路线
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) GROUP BY planId ORDER BY sorting")
    LiveData<List<EmInspectionPlanRoute>> queryRouteByIdsLV(String[] planIds);

    //根据ids查询路线 toolType为0
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) and toolType= '0' ORDER BY sorting")
    List<EmInspectionPlanRoute> queryRouteByInspectionStatusLV1(String[] planIds);

    //根据ids和departs查询路线
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) and  setId in (:gids) and toolType= '0' ORDER BY sorting ASC")
    List<EmInspectionPlanRoute> queryRouteByIdsAndDeps(List<String> planIds, String[] gids);

    //根据ids查询路线 toolType为0
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) and toolType= '0' ORDER BY sorting")
    LiveData<List<EmInspectionPlanRoute>> queryRouteByInspectionStatusLV(String[] planIds);

    //根据ids和班组查询路线
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) and setId in (:gids)  and toolType= '0' ORDER BY sorting")
    List<EmInspectionPlanRoute> queryRouteByInspectionStatusAndDep(List<String> planIds, String[] gids);

    //全量更新
    @Update
    void updateList(List<EmInspectionPlanRoute> roueInfoList);

    //查询最大创建时间
    @Query(" SELECT MAX(CreateAt) FROM EmInspectionPlanRoute")
    String queryMaxCreateTime();

    /**
     * Uses Room's default ABORT strategy: an entity whose planId already exists makes the call
     * throw rather than replace the row, and the list is written in one transaction.
     */
    @Insert
    void insertList(List<EmInspectionPlanRoute> emInspectionPlanRoutes);

    //根据ids和计划状态查询数据
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE planId in (:planIds) and inspectionStatus in (:scoreType) and setId in (:gids)  ORDER BY sorting")
    List<EmInspectionPlanRoute> queryRouteByDepartIdsAndinspectionStatus(List<String> planIds, String[] gids, String scoreType);

    //根据ids和班组查询计划ID
    @Query("SELECT planId FROM EmInspectionPlanRoute WHERE planId in (:planIds) and setId in (:gids)  ORDER BY sorting")
    List<String> queryplanIdByinspectionStatusAndGroupList(String[] planIds, String gids);

    //根据planId和setId查询路线
    @Query("SELECT * FROM EmInspectionPlanRoute WHERE  planId = :planId and setId = :setId and toolType=0 ORDER BY sorting")
    EmInspectionPlanRoute queryXdj_inspectRouteById(String planId, int setId);

    //根据ids和班组查询setId
    @Query("SELECT setId FROM EmInspectionPlanRoute \n" +
            "WHERE planId in (:planIds) and setId in (:gids)  and toolType='0' GROUP BY setId ORDER BY sorting")
    List<String> queryRouteIdByWorkStatusAndGroupList(String[] planIds, String gids);

    //根据ids、状态和班组查询路线
    @Query("SELECT * FROM EmInspectionPlanRoute \n" +
            "WHERE planId in (:planIds) and inspectionStatus in (:scoreType) and setId = :gids and toolType='0' ORDER BY sorting")
    List<EmInspectionPlanRoute> queryRouteByWorkStatus(String[] planIds, String scoreType, String gids);

    //根据ids和班组查询路线
    @Query("SELECT * FROM EmInspectionPlanRoute \n" +
            "WHERE planId in (:planIds) and setId = :gids and toolType='0' GROUP BY planId ORDER BY sorting")
    LiveData<List<EmInspectionPlanRoute>> queryRouteByWorkStatusAndGroupLV(String[] planIds, String gids);

    //根据ids查询路线
    @Query("SELECT * FROM EmInspectionPlanRoute \n" +
            "WHERE planId in (:planIds) and toolType='0' ORDER BY sorting")
    List<EmInspectionPlanRoute> queryRouteByWorkStatus(String planIds);

    //根据ids查询setId
    @Query("SELECT setId FROM EmInspectionPlanRoute WHERE planId in (:planIds) and toolType=0 ORDER BY sorting ASC")
    String queryInspectRouteSetId( String planIds);

    //删除创建时间早于createAt的数据
    @Query("DELETE FROM EmInspectionPlanRoute WHERE CreateAt < (:createAt)")
    int deleteOldData(String createAt);


    /**
     * Same abort-on-duplicate-planId rule as insertList, for one row.
     */
    @Insert
    public void insert(EmInspectionPlanRoute emInspectionPlanRoute);

    /**
     * Matches on planId alone; a route with no stored row deletes nothing and raises no error.
     */
    @Delete
    public void delete(EmInspectionPlanRoute emInspectionPlanRoute);


    /**
     * Each entity is deleted by planId within one transaction.
     */
    @Delete
    public void deleteList(List<EmInspectionPlanRoute>  emInspectionPlanRoutes);




}
