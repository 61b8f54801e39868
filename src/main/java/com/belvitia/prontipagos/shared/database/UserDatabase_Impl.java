/*
 * Room database for user_table. It supplies the open delegate that creates and checks the schema,
 * an invalidation tracker that watches that one table, and a UserDao_Impl created on first
 * request. No type converters, auto-migration specs or auto-migrations are declared, so each of
 * those methods returns an empty collection.
 */
package com.belvitia.prontipagos.shared.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.belvitia.prontipagos.shared.database.dao.UserDao;
import com.belvitia.prontipagos.shared.database.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
    public static final int ZERO_VALUE = 0;

    // Created on the first userDao call; volatile so the unlocked fast-path read sees a fully
    // built DAO.
    public volatile UserDao_Impl _userDao;

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new UserDatabaseOpenDelegate(this);
    }

    /**
     * The open delegate is a class of its own here, so it reaches RoomDatabase's protected tracker
     * set-up through this.
     */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // Clears user_table through RoomDatabase's shared routine; false is passed for the
        // foreign-key flag, and the schema declares no foreign keys.
        super.performClear(false, "user_table");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so only writes to
        // user_table notify observers.
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_table");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            // Locking on the database means two threads racing past the null check still share a
            // single DAO instance.
            synchronized (this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }
}
