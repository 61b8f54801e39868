/*
 * Runs the token registration request on the IO dispatcher and reduces every outcome to either the
 * response body or null. Failures are reported to Crashlytics, tagged with the request's token and
 * appId, except HTTP 401, which returns null without a report.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.DeviceRequestTO
import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.TokenFirebaseApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class FirebaseTokenApiService(private val tokenFirebaseApiClient: TokenFirebaseApiClient) {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Null means either a failed call or a successful response with no body, and callers cannot
     * tell these apart.
     */
    suspend fun registerToken(request: DeviceRequestTO): ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = tokenFirebaseApiClient.registerToken(request)
                // Non-2xx responses are turned into HttpException so they take the HTTP branch
                // below, where the status code decides whether to report.
                if (!response.isSuccessful) throw HttpException(response)
                response.body()
            } catch (exception: IOException) {
                crashlytics.setCustomKey("tokenDevice", request.tokenDevice)
                crashlytics.setCustomKey("appId", request.appId)
                crashlytics.recordException(exception)
                null
            } catch (exception: HttpException) {
                // 401 responses are not reported
                if (exception.code() != 401) {
                    crashlytics.setCustomKey("tokenDevice", request.tokenDevice)
                    crashlytics.setCustomKey("appId", request.appId)
                    crashlytics.recordException(exception)
                }
                null
            } catch (exception: Exception) {
                // Coroutine cancellation is rethrown rather than reported, so cancelling the
                // caller is not recorded as a crash and does not return null.
                if (exception is CancellationException) throw exception
                crashlytics.setCustomKey("tokenDevice", request.tokenDevice)
                crashlytics.setCustomKey("appId", request.appId)
                crashlytics.recordException(exception)
                null
            }
        }
    }

}
