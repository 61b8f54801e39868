/*
 * Wraps one bound target and a caseId as a no-argument function, casting the target per case on
 * each invoke. Cases 0 to 5 pass the target to static helpers, and cases 6, 7 and 9 return the
 * target or an iterator over it. Case 8 runs the target as a list supplier. The default makes a
 * call through an HTTP/2 connection and reports an IOException back to that same connection as
 * PROTOCOL_ERROR.
 */
package androidx.room

import androidx.room.coroutines.PassthroughConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.hubspot.mobilesdk.HubspotWebActivity
import java.io.IOException
import java.util.concurrent.Callable
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

// No-argument thunk that dispatches on caseId to one of several bodies.
class f(
    val target: Any?,
    val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> RoomDatabase.d(target as Runnable)
            1 -> RoomDatabase.b(target as Callable<*>)
            2 -> SharedSQLiteStatement.a(target as SharedSQLiteStatement)
            3 -> PassthroughConnectionPool.a(target as PassthroughConnectionPool)
            4 -> FrameworkSQLiteOpenHelper.a(target as FrameworkSQLiteOpenHelper)
            5 -> HubspotWebActivity.v(target as HubspotWebActivity)
            // A fresh iterator is made on each invoke, so every call starts again from the first
            // element.
            6 -> (target as Array<*>).iterator()
            7 -> target
            8 -> {
                val function = target as Function0<*>
                try {
                    function.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            9 -> target as List<*>
            else -> {
                val connection = target as Http2Connection
                try {
                    connection.D.j(2, 0, false)
                } catch (e: IOException) {
                    // The same code is passed for both error-code parameters together with the
                    // causing exception, and the case returns Unit whether or not the call failed.
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.a(code, code, e)
                }
                Unit
            }
        }
    }
}
