/*
 * Declares Room access to BaseDb's User table. username is the primary key and id has a unique
 * index, so each lookup gives at most one user, or null when absent. The LiveData reads emit again
 * after the table changes.
 */
package tie.battery.qi.core.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tie.battery.qi.core.db.table.User;

@Dao
public interface UserDao {


    @Query("SELECT * FROM User WHERE username=:account")
    LiveData<User> queryLiveUserByAccount(String account);

    @Query("SELECT * FROM User WHERE username=:account")
    User queryUserByAccount(String account);

    @Query("SELECT * FROM User WHERE id=:userId")
    User queryUserById(String userId);

    @Query("SELECT username FROM User")
    LiveData<List<String>> queryAccounts();


    /**
     * REPLACE removes any row clashing on username or id, then inserts, and returns the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUser(User user);


    @Update
    int updateUser(User user);

    @Delete
    int deleteUser(User user);


    @Query("DELETE FROM User WHERE id=:userId")
    int deleteUserByUserId(String userId);




}
