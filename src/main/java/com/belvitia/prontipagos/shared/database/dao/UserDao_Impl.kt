/*
 * Implements UserDao on Room's SQLite connection API, running each suspend method's SQL through
 * performSuspending on the UserDatabase_Impl it is given. Writes go through two adapters built
 * once in init, one for INSERT OR REPLACE and one for UPDATE by id; both bind the seven UserEntity
 * fields by position. Reads prepare a SELECT, find each column index by name, step through the
 * rows and rebuild UserEntity values, turning stored 0/1 integers back into booleans. Every
 * prepared statement is closed before the block returns, whether it finished or threw.
 */
package com.belvitia.prontipagos.shared.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.belvitia.prontipagos.shared.database.UserDatabase_Impl
import com.belvitia.prontipagos.shared.database.entities.UserEntity

/**
 * Every method gets its connection from __db through performSuspending, so the class keeps no
 * connection of its own.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class UserDao_Impl(
  val __db: UserDatabase_Impl,
) : UserDao {
  /**
   * Built once in init and reused by insertUser for every insert.
   */
  val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  /**
   * Built once in init and reused by updateUser; it binds eight parameters, the last one feeding
   * the WHERE clause.
   */
  val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>
  init {
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // nullif turns an id of 0 into NULL so SQLite assigns a new row id; for example, id 0
      // inserts a fresh row, while id 1 replaces any existing row 1 because OR REPLACE deletes the
      // conflicting row first.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_table` (`id`,`username`,`secondaryUsername`,`password`,`passwordIv`,`enableBiometric`,`showBiometricDialog`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Parameter positions 1 to 7 follow the column list in createQuery exactly; reordering one
      // side without the other stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUsername)
        }
        val _tmpSecondaryUsername: String? = entity.secondaryUsername
        if (_tmpSecondaryUsername == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSecondaryUsername)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPassword)
        }
        val _tmpPasswordIv: String? = entity.passwordIv
        if (_tmpPasswordIv == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPasswordIv)
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0 and read back with nonzero
        // meaning true.
        val _tmpEnableBiometric: Int = if (entity.enableBiometric) 1 else 0
        statement.bindLong(6, _tmpEnableBiometric.toLong())
        val _tmpShowBiometricDialog: Int = if (entity.showBiometricDialog) 1 else 0
        statement.bindLong(7, _tmpShowBiometricDialog.toLong())
      }
    }
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // OR ABORT makes a constraint conflict fail the statement with an exception instead of
      // replacing rows.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_table` SET `id` = ?,`username` = ?,`secondaryUsername` = ?,`password` = ?,`passwordIv` = ?,`enableBiometric` = ?,`showBiometricDialog` = ? WHERE `id` = ?"

      // Positions 1 to 7 match the insert adapter; position 8 is the match key.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUsername)
        }
        val _tmpSecondaryUsername: String? = entity.secondaryUsername
        if (_tmpSecondaryUsername == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSecondaryUsername)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPassword)
        }
        val _tmpPasswordIv: String? = entity.passwordIv
        if (_tmpPasswordIv == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPasswordIv)
        }
        val _tmpEnableBiometric: Int = if (entity.enableBiometric) 1 else 0
        statement.bindLong(6, _tmpEnableBiometric.toLong())
        val _tmpShowBiometricDialog: Int = if (entity.showBiometricDialog) 1 else 0
        statement.bindLong(7, _tmpShowBiometricDialog.toLong())
        // id is bound both as the new value and as the match key, so an update never moves a row
        // to another id.
        statement.bindLong(8, entity.id.toLong())
      }
    }
  }

  /**
   * The second and third arguments mark the call as writable and run it in a transaction; the
   * result is the row id SQLite reports for the inserted row.
   */
  public override suspend fun insertUser(user: UserEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfUserEntity.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * handle returns how many rows the UPDATE touched, so the result is 1 when a row with the
   * entity's id exists and 0 otherwise.
   */
  public override suspend fun updateUser(user: UserEntity): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfUserEntity.handle(_connection, user)
    _result
  }

  /**
   * Opened read-only without a transaction; returns an empty list when user_table has no rows.
   */
  public override suspend fun getAllUsers(): List<UserEntity> {
    val _sql: String = "SELECT * FROM user_table"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name, so the column order of SELECT * does not matter; a
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfSecondaryUsername: Int = getColumnIndexOrThrow(_stmt, "secondaryUsername")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfPasswordIv: Int = getColumnIndexOrThrow(_stmt, "passwordIv")
        val _columnIndexOfEnableBiometric: Int = getColumnIndexOrThrow(_stmt, "enableBiometric")
        val _columnIndexOfShowBiometricDialog: Int = getColumnIndexOrThrow(_stmt,
            "showBiometricDialog")
        val _result: MutableList<UserEntity> = mutableListOf()
        // step moves to the next row and returns false once rows run out, ending the loop.
        while (_stmt.step()) {
          val _item: UserEntity
          val _tmpId: Int
          // Integers come back as 64-bit values and are narrowed to match the entity's Int fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpSecondaryUsername: String
          _tmpSecondaryUsername = _stmt.getText(_columnIndexOfSecondaryUsername)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpPasswordIv: String
          _tmpPasswordIv = _stmt.getText(_columnIndexOfPasswordIv)
          val _tmpEnableBiometric: Boolean
          val _tmp: Int
          // Any nonzero stored value counts as true; for example 1 or 2 gives true and 0 gives
          // false.
          _tmp = _stmt.getLong(_columnIndexOfEnableBiometric).toInt()
          _tmpEnableBiometric = _tmp != 0
          val _tmpShowBiometricDialog: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowBiometricDialog).toInt()
          _tmpShowBiometricDialog = _tmp_1 != 0
          _item =
              UserEntity(_tmpId,_tmpUsername,_tmpSecondaryUsername,_tmpPassword,_tmpPasswordIv,_tmpEnableBiometric,_tmpShowBiometricDialog)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if reading a column throws.
        _stmt.close()
      }
    }
  }

  /**
   * Binds the name as a parameter instead of splicing it into the SQL; when several rows share the
   * name, only the first one stepped is returned.
   */
  public override suspend fun getUserByUsername(username: String): UserEntity? {
    val _sql: String = "SELECT * FROM user_table WHERE username = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, username)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfSecondaryUsername: Int = getColumnIndexOrThrow(_stmt, "secondaryUsername")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfPasswordIv: Int = getColumnIndexOrThrow(_stmt, "passwordIv")
        val _columnIndexOfEnableBiometric: Int = getColumnIndexOrThrow(_stmt, "enableBiometric")
        val _columnIndexOfShowBiometricDialog: Int = getColumnIndexOrThrow(_stmt,
            "showBiometricDialog")
        // Stays null when step finds no row, so a missing user yields null rather than an
        // exception.
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpSecondaryUsername: String
          _tmpSecondaryUsername = _stmt.getText(_columnIndexOfSecondaryUsername)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpPasswordIv: String
          _tmpPasswordIv = _stmt.getText(_columnIndexOfPasswordIv)
          val _tmpEnableBiometric: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnableBiometric).toInt()
          _tmpEnableBiometric = _tmp != 0
          val _tmpShowBiometricDialog: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowBiometricDialog).toInt()
          _tmpShowBiometricDialog = _tmp_1 != 0
          _result =
              UserEntity(_tmpId,_tmpUsername,_tmpSecondaryUsername,_tmpPassword,_tmpPasswordIv,_tmpEnableBiometric,_tmpShowBiometricDialog)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the fixed id 1, the id the four-argument UserEntity constructor always assigns; null
   * when that row is absent.
   */
  public override suspend fun getCurrentUser(): UserEntity? {
    val _sql: String = "SELECT * FROM user_table WHERE id = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfSecondaryUsername: Int = getColumnIndexOrThrow(_stmt, "secondaryUsername")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfPasswordIv: Int = getColumnIndexOrThrow(_stmt, "passwordIv")
        val _columnIndexOfEnableBiometric: Int = getColumnIndexOrThrow(_stmt, "enableBiometric")
        val _columnIndexOfShowBiometricDialog: Int = getColumnIndexOrThrow(_stmt,
            "showBiometricDialog")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpSecondaryUsername: String
          _tmpSecondaryUsername = _stmt.getText(_columnIndexOfSecondaryUsername)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpPasswordIv: String
          _tmpPasswordIv = _stmt.getText(_columnIndexOfPasswordIv)
          val _tmpEnableBiometric: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnableBiometric).toInt()
          _tmpEnableBiometric = _tmp != 0
          val _tmpShowBiometricDialog: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowBiometricDialog).toInt()
          _tmpShowBiometricDialog = _tmp_1 != 0
          _result =
              UserEntity(_tmpId,_tmpUsername,_tmpSecondaryUsername,_tmpPassword,_tmpPasswordIv,_tmpEnableBiometric,_tmpShowBiometricDialog)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a writable transaction; a single step executes the DELETE, and use closes the
   * statement even if that step throws, while an empty table is left as is without error.
   */
  public override suspend fun deleteAllUsers(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_table"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }
}
