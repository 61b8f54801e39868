/*
 * Suspend Room queries on user_table: every row, one row by username, or the row with id 1; insert
 * with replace on conflict, update by primary key, and delete all rows.
 */
package com.belvitia.prontipagos.shared.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvitia.prontipagos.shared.database.entities.UserEntity

@Dao
interface UserDao {
    @Query("SELECT * FROM user_table")
    suspend fun getAllUsers(): List<UserEntity>

    @Query("SELECT * FROM user_table WHERE username = :username")
    suspend fun getUserByUsername(username: String): UserEntity?

    @Query("SELECT * FROM user_table WHERE id = 1")
    suspend fun getCurrentUser(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity): Long

    /**
     * Returns the number of rows changed, 0 when no row has the entity's id.
     */
    @Update
    suspend fun updateUser(user: UserEntity): Int

    @Query("DELETE FROM user_table")
    suspend fun deleteAllUsers()
}
