/*
 * Room database at schema version 7 whose only table holds UserEntity rows, reached through
 * UserDao.
 */
package com.belvitia.prontipagos.shared.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.database.entities.UserEntity

@Database(entities = [UserEntity::class], version = 7)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
