/*
 * Holds a set of single-argument bodies picked by caseId, several of which run SQL on user_table
 * through a connection supplied as the argument. The two reads share one mapping: column positions
 * are resolved by name once, each row's text columns are checked for NULL before reading, and the
 * two integer flags become booleans. Every statement is closed in a finally block, so the caller
 * supplies only the connection and is never left holding an open statement. The remaining cases
 * delegate to static helpers, return constants or test their argument.
 */
package androidx.room

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.belvitia.prontipagos.shared.database.entities.UserEntity
import kotlin.collections.ArraysKt
import kotlin.jvm.internal.TypeReference

// Single-argument callback that dispatches on caseId; includes the user_table queries.
class g_2(
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * Building from a TypeReference ignores the reference and fixes caseId to 9, whose invoke
     * always returns "*".
     */
    constructor(reference: TypeReference) : this(9)

    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            // Cases 0 to 2 pass the statement straight to helpers and return whatever those
            // helpers return.
            0 -> RoomRawQuery.a(o as SQLiteStatement)
            1 -> TransactorKt.a(o as SQLiteStatement)
            2 -> TriggerBasedInvalidationTracker.c(o as SQLiteStatement)
            // Cases 3 and 4 ignore their argument and return Unit.
            3 -> Unit
            4 -> Unit
            // The whole matched text must parse as an Int: "42" gives 42, while "9999999999" is
            // beyond Int range and throws NumberFormatException.
            5 -> (o as MatchResult).value.toInt()
            6 -> {
                // LIMIT 1 and the single step below mean only the first row SQLite yields is
                // mapped; with no ORDER BY, the query does not fix which row that is.
                val statement = (o as SQLiteConnection).prepare("SELECT * FROM user_table LIMIT 1")
                try {
                    // Each lookup throws if the column is missing from the result, so a schema
                    // change that drops or renames any of these seven columns fails here, before
                    // any row is read.
                    val index1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                    val index2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username")
                    val index3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondaryUsername")
                    val index4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password")
                    val index5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "passwordIv")
                    val index6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableBiometric")
                    val index7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showBiometricDialog")
                    val _result: UserEntity?
                    if (statement.step()) {
                        // The id is read as a 64-bit integer and narrowed with toInt, which keeps
                        // only its low 32 bits.
                        val _tmpId = statement.getLong(index1).toInt()
                        val _tmpUsername: String?
                        if (statement.isNull(index2)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = statement.getText(index2)
                        }
                        val _tmpSecondaryUsername: String?
                        if (statement.isNull(index3)) {
                            _tmpSecondaryUsername = null
                        } else {
                            _tmpSecondaryUsername = statement.getText(index3)
                        }
                        val _tmpPassword: String?
                        if (statement.isNull(index4)) {
                            _tmpPassword = null
                        } else {
                            _tmpPassword = statement.getText(index4)
                        }
                        val _tmpPasswordIv: String?
                        if (statement.isNull(index5)) {
                            _tmpPasswordIv = null
                        } else {
                            _tmpPasswordIv = statement.getText(index5)
                        }
                        val _tmpEnableBiometric: Boolean
                        // Any nonzero stored value counts as true: 1 gives true and 0 gives false.
                        _tmpEnableBiometric = statement.getLong(index6).toInt() != 0
                        val _tmpShowBiometricDialog: Boolean
                        _tmpShowBiometricDialog = statement.getLong(index7).toInt() != 0
                        _result = UserEntity(
                            id = _tmpId,
                            username = _tmpUsername,
                            secondaryUsername = _tmpSecondaryUsername,
                            password = _tmpPassword,
                            passwordIv = _tmpPasswordIv,
                            enableBiometric = _tmpEnableBiometric,
                            showBiometricDialog = _tmpShowBiometricDialog
                        )
                    } else {
                        // An empty table yields null rather than an exception.
                        _result = null
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a
                    // read throws.
                    statement.close()
                }
            }
            7 -> {
                val statement = (o as SQLiteConnection).prepare("DELETE FROM user_table")
                try {
                    // A single step runs the DELETE, which removes every row and produces no
                    // result to read.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            8 -> {
                val statement = (o as SQLiteConnection).prepare("SELECT * FROM user_table")
                try {
                    val index1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                    val index2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username")
                    val index3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondaryUsername")
                    val index4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password")
                    val index5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "passwordIv")
                    val index6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableBiometric")
                    val index7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showBiometricDialog")
                    // The list starts empty, so a table without rows returns an empty list, never
                    // null.
                    val _result: MutableList<UserEntity> = mutableListOf<UserEntity>()
                    // Each step advances to the next row until step returns false, and the rows
                    // come in whatever order SQLite returns them, since the query sets none.
                    while (statement.step()) {
                        val _item: UserEntity
                        val _tmpId = statement.getLong(index1).toInt()
                        val _tmpUsername: String?
                        if (statement.isNull(index2)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = statement.getText(index2)
                        }
                        val _tmpSecondaryUsername: String?
                        if (statement.isNull(index3)) {
                            _tmpSecondaryUsername = null
                        } else {
                            _tmpSecondaryUsername = statement.getText(index3)
                        }
                        val _tmpPassword: String?
                        if (statement.isNull(index4)) {
                            _tmpPassword = null
                        } else {
                            _tmpPassword = statement.getText(index4)
                        }
                        val _tmpPasswordIv: String?
                        if (statement.isNull(index5)) {
                            _tmpPasswordIv = null
                        } else {
                            _tmpPasswordIv = statement.getText(index5)
                        }
                        val _tmpEnableBiometric: Boolean
                        _tmpEnableBiometric = statement.getLong(index6).toInt() != 0
                        val _tmpShowBiometricDialog: Boolean
                        _tmpShowBiometricDialog = statement.getLong(index7).toInt() != 0
                        _item = UserEntity(
                            id = _tmpId,
                            username = _tmpUsername,
                            secondaryUsername = _tmpSecondaryUsername,
                            password = _tmpPassword,
                            passwordIv = _tmpPasswordIv,
                            enableBiometric = _tmpEnableBiometric,
                            showBiometricDialog = _tmpShowBiometricDialog
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
            9 -> "*"
            // Case 10 returns true only for a null argument.
            10 -> o == null
            else -> {
                // Every caseId not matched above calls ArraysKt.h with null and the argument and
                // then throws NullPointerException, so it never returns a value.
                ArraysKt.h(null, o)
                throw NullPointerException()
            }
        }
    }
}
