/*
 * Room open callbacks for a schema with one table, user_table, at version 7. createAllTables
 * builds the table and records the identity hash in room_master_table, onValidateSchema compares
 * the table found on disk with the expected column layout, and onOpen hands the connection to
 * UserDatabase_Impl to start invalidation tracking. dropAllTables and onPreMigrate clear state
 * before a table is rebuilt or migrated.
 */
package com.belvitia.prontipagos.shared.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class UserDatabaseOpenDelegate extends RoomOpenDelegate {
    public final UserDatabase_Impl database;

    public UserDatabaseOpenDelegate(UserDatabase_Impl database) {
        // Room compares the identity hash passed here with the one stored in room_master_table on
        // open, so both must change together with the schema.
        super(7, "c701ae50ae7b4a6882f973b95f58df4e", "aa76603e611ff06fea1e3244a001c78e");
        this.database = database;
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        // Each Column lists name, SQL type, not-null flag and primary-key position (1 for id, 0
        // for the rest) with no default value; a difference in any of these fails validation.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        columns.put("secondaryUsername", new TableInfo.Column("secondaryUsername", "TEXT", true, 0, null, 1));
        columns.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        columns.put("passwordIv", new TableInfo.Column("passwordIv", "TEXT", true, 0, null, 1));
        columns.put("enableBiometric", new TableInfo.Column("enableBiometric", "INTEGER", true, 0, null, 1));
        columns.put("showBiometricDialog", new TableInfo.Column("showBiometricDialog", "INTEGER", true, 0, null, 1));
        TableInfo expected = new TableInfo("user_table", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(connection, "user_table");
        // A missing table or any changed, added or dropped column makes equals false; the message
        // prints both layouts so the mismatch can be read from it.
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "user_table(com.belvitia.prontipagos.shared.database.entities.UserEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Must agree column for column with the TableInfo built in onValidateSchema, or a freshly
        // created database fails its own check.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `secondaryUsername` TEXT NOT NULL, `password` TEXT NOT NULL, `passwordIv` TEXT NOT NULL, `enableBiometric` INTEGER NOT NULL, `showBiometricDialog` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the same identity hash given to the constructor, so a later open can confirm the
        // stored schema matches.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c701ae50ae7b4a6882f973b95f58df4e')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_table`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        int i = UserDatabase_Impl.ZERO_VALUE;
        // Starts table-change tracking on each open through the database's own method, which
        // reaches RoomDatabase's protected set-up.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }
}
