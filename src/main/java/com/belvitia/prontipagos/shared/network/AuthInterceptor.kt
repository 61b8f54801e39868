/*
 * Attaches the stored access token as a Bearer header to requests whose URL contains "/protected"
 * and, on a 401, refreshes the token once and resends. Each loop pass in intercept re-reads the
 * saved token, proceeds, and on a 401 calls tryRefreshToken under sessionMutex before looping
 * again. logout holds the same mutex, so a refresh and a logout never run at once. The volatile
 * flags loggingOut and lastRefreshTime decide whether a failed retry emits SessionExpired. Network
 * failures emit NetworkError and still propagate to the caller.
 */
package com.belvitia.prontipagos.shared.network

import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.login.application.LogoutUseCase
import com.belvitia.prontipagos.login.application.RefreshTokenUseCase
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.login.domain.LogoutRequestTO
import com.belvitia.prontipagos.menus.domain.SessionEvent
import com.belvitia.prontipagos.menus.domain.SessionManager
import com.belvitia.prontipagos.shared.preferences.application.DeletePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val preferencesRepository: PreferencesRepository,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val sessionManager: SessionManager,
    private val deletePreferenceUseCase: DeletePreferenceUseCase,
) : Interceptor {

    /**
     * Concurrent 401s queue here; a later caller sees a recent lastRefreshTime and returns true
     * without a second server call.
     */
    private val sessionMutex = Mutex()
    /**
     * Example: refresh at t=10000 ms and a check at t=13000 ms gives 3000 < 5000, so the token
     * counts as fresh.
     */
    private val tokenValidityMs = 5000L // margen de 5 segundos tras refresh
    /**
     * The loop therefore runs at most twice: attempt 0, then attempt 1 after a successful refresh.
     */
    private val maxRetries = 1
    /**
     * True only while logout is deleting the stored tokens; meanwhile a failed 401 throws without
     * emitting SessionExpired.
     */
    @Volatile private var loggingOut = false
    @Volatile private var lastRefreshTime: Long = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Última petición enviada; en un reintento conserva la cabecera anterior
        var request = originalRequest
        var attempt = 0
        var response: Response? = null

        while (attempt <= maxRetries) {
            // The token is re-read on every pass, so the retry uses the value tryRefreshToken just
            // saved. This blocks the OkHttp thread.
            val accessToken = runBlocking(Dispatchers.IO) {
                preferencesRepository.observeAll()[stringPreferencesKey("accessToken")]
            }

            val requestBuilder = request.newBuilder()
            val url = request.url.toString()

            // Solo aplicar token y lógica de 401 a endpoints protegidos
            if (url.contains("/protected") && !accessToken.isNullOrEmpty()) {
                requestBuilder.header("Authorization", "Bearer $accessToken")
                request = requestBuilder.build()
                response = try {
                    chain.proceed(request)
                } catch (ioEx: IOException) {
                    // The event is emitted first, then the exception is rethrown so the caller
                    // still sees the failure.
                    runBlocking(Dispatchers.IO) {
                        sessionManager.emitEvent(SessionEvent.NetworkError)
                    }
                    throw ioEx
                }

                if (response.code == 401) {
                    // A 401 on the retry ends the call; the response is closed because it is not
                    // returned.
                    if (attempt >= maxRetries) {
                        response.close()
                        runBlocking(Dispatchers.IO) {
                            if (!loggingOut) {
                                // A 401 within 5 s of a refresh emits nothing but still throws.
                                if (System.currentTimeMillis() - lastRefreshTime < tokenValidityMs) {
                                    // Token refrescado hace menos de X ms
                                } else {
                                    sessionManager.emitEvent(SessionEvent.SessionExpired)
                                }
                            }
                        }
                        throw IOException("Session expired")
                    }
                    // Closed before the retry so the discarded response does not hold its
                    // connection.
                    response.close()

                    // Returns true on success or when another thread refreshed within the window.
                    val refreshed = runBlocking(Dispatchers.IO) {
                        sessionMutex.withLock { tryRefreshToken() }
                    }

                    if (!refreshed) {
                        runBlocking(Dispatchers.IO) {
                            if (!loggingOut) {
                                if (System.currentTimeMillis() - lastRefreshTime < tokenValidityMs) {
                                    // Token refrescado hace menos de X ms
                                } else {
                                    sessionManager.emitEvent(SessionEvent.SessionExpired)
                                }
                            }
                        }
                        throw IOException("Session expired")
                    }

                    // The loop then rebuilds from request, which already carries the old header;
                    // header() replaces it.
                    attempt++
                    continue
                }
            } else {
                // Unprotected URLs, or calls with no stored token, pass through unchanged and any
                // 401 is returned as is.
                response = chain.proceed(request)
            }

            // Any non-401 protected response also returns here.
            return response
        }

        // Fallback (nunca debería llegar aquí)
        return chain.proceed(originalRequest)
    }

    fun logout() {
        runBlocking(Dispatchers.IO) {
            sessionMutex.withLock {
                try {
                    val preferences = preferencesRepository.observeAll()
                    val refreshToken = preferences[stringPreferencesKey("refreshToken")] ?: ""
                    val deviceId = preferences[stringPreferencesKey("deviceId")] ?: ""

                    val logoutRequest = LogoutRequestTO(token = refreshToken, deviceId = deviceId)

                    // If this throws, loggingOut was never set, nothing is deleted, and the
                    // exception leaves logout.
                    logoutUseCase.logout(logoutRequest)
                    loggingOut = true // <-- marca antes de borrar
                    deletePreferenceUseCase.deletePreference("accessToken")
                    deletePreferenceUseCase.deletePreference("refreshToken")
                    deletePreferenceUseCase.deleteBoolean()
                    deletePreferenceUseCase.deletePreference("maskedUsernamekey")
                } finally {
                    // Reset even when a deletion fails, so later 401s can emit SessionExpired
                    // again.
                    loggingOut = false // <-- desmarca después
                }
            }
        }
    }


    private suspend fun tryRefreshToken(): Boolean {
        // Si el token fue refrescado hace menos de X segundos, no refrescar de nuevo
        if (System.currentTimeMillis() - lastRefreshTime < tokenValidityMs) {
            return true
        }
        val preferences = preferencesRepository.observeAll()
        // With no stored refresh token it fails without a network call.
        val refreshToken = preferences[stringPreferencesKey("refreshToken")] ?: return false
        try {
            val loginResponse = LoginRequestTO(
                "com.belvitia.prontipagos",
                "1",
                "",
                "",
                "",
                refreshToken
            )
            val userAgent = System.getProperty("http.agent") ?: ""
            val response = refreshTokenUseCase.refreshToken(loginResponse, userAgent)

            // Only code 0 counts as success; a null or other response fails with no event.
            if (response != null && response.code == 0) {
                val loginResult = response.payload as LoginResponseTO
                // A null token is saved as "", so on the retry the protected branch is skipped and
                // the request goes without a header.
                preferencesRepository.saveString(Preference(loginResult.accessToken ?: "", "accessToken"))
                preferencesRepository.saveString(Preference(loginResult.refreshToken ?: "", "refreshToken"))
                // Set only after both tokens are saved, so waiting threads reuse the new tokens.
                lastRefreshTime = System.currentTimeMillis()
                return true
            } else {
                return false
            }
        } catch (e: IOException) {
            sessionManager.emitEvent(SessionEvent.NetworkError)
            return false
        } catch (e: Exception) {
            // Any non-IO failure, including a failed cast of payload, becomes a generic message
            // event.
            sessionManager.emitEvent(SessionEvent.Message())
            return false
        }
    }

}
