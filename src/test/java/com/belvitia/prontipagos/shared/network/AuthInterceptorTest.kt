/*
 * Checks token refresh on a 401: the interceptor calls the login refresh endpoint once, saves the
 * new tokens, and retries the original request. The real NetworkModule providers are built against
 * a MockWebServer, whose address goes in through a system property. setUp seeds the stored tokens.
 * Each test queues responses in the order the client will request them, then reads the recorded
 * requests back in that order.
 */
package com.belvitia.prontipagos.shared.network

import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.menus.domain.BalanceApiClient
import com.belvitia.prontipagos.menus.domain.SessionManager
import com.belvitia.prontipagos.shared.preferences.application.DeletePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.repository.RepositoryModule
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Keeping the session alive: a protected call through the backend Retrofit that NetworkModule builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthInterceptorTest {
    /**
     * A new server per test instance, so queued responses and recorded requests never mix between
     * tests.
     */
    private val server = MockWebServer()
    /**
     * The same preferences object feeds the interceptor and the stored() checks, so a token the
     * interceptor saves can be read back.
     */
    private val preferences = RepositoryModule.provideSplashRepository(RuntimeEnvironment.getApplication())
    private lateinit var balance: BalanceApiClient

    @Before
    fun setUp() {
        // The server must be started before its URL is read.
        server.start()
        // Set before any Retrofit is built, so both clients point at the mock server.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url("/").toString())
        // The refresh goes through the open Retrofit's login client, which is why the refresh
        // request carries no Authorization header.
        val login = NetworkModule.provideLoginApiClient(NetworkModule.provideOpenRetrofit())
        val interceptor = NetworkModule.provideInterceptor(
            preferences, NetworkModule.provideRefreshUseCase(login), NetworkModule.provideLogoutUseCase(login),
            SessionManager(), DeletePreferenceUseCase(preferences),
        )
        // Only the balance client goes through the interceptor, so only its calls get the bearer
        // header and the 401 handling.
        balance = NetworkModule.provideBalanceApiClient(NetworkModule.provideRetrofit(interceptor))
        runBlocking {
            // Seeds the tokens the first request and the refresh must use.
            preferences.saveString(Preference("old-access", "accessToken"))
            preferences.saveString(Preference("old-refresh", "refreshToken"))
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Cleared so the property does not leak into later tests in the same JVM.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * A successful login payload that hands out new-access and new-refresh.
     */
    private fun refreshed() = MockResponse().setBody(
        """{"code":0,"messageKey":"ok","message":"ok","payload":{"requiresMfa":false,"userId":1,"deviceId":"d",
        "accessToken":"new-access","refreshToken":"new-refresh","email":"e","msisdn":1,"nodeId":1}}"""
    )

    private fun stored(key: String) = runBlocking { preferences.observeAll()[stringPreferencesKey(key)] }

    @Test
    fun a401RefreshesOnceSavesTheTokensAndRetries() {
        // Served in order: a 401 to the protected call, the refresh reply, then the retry's
        // success.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(refreshed())
        server.enqueue(MockResponse().setBody("""{"code":0,"messageKey":"ok","message":"ok","payload":[]}"""))

        val response = runBlocking { balance.getCurrentBalance() }

        assertEquals(0, response.body()!!.code)
        val first = server.takeRequest()
        // The first request is the protected call with the old token.
        assertTrue(first.path!!.contains("/protected/"))
        assertEquals("Bearer old-access", first.getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/prontipagos-login-keycloak/ws/v1/login/refresh", refresh.path)
        // The refresh request has no bearer header.
        assertNull(refresh.getHeader("Authorization"))
        // The refresh sends the old refresh token in its body.
        assertTrue(refresh.body.readUtf8().contains("\"token\":\"old-refresh\""))
        // The third request is the retry, now carrying the refreshed access token.
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"))
        // Both new tokens were written to the store, not only used in memory.
        assertEquals("new-access", stored("accessToken"))
        assertEquals("new-refresh", stored("refreshToken"))
    }

    @Test
    fun a401AfterTheRefreshEndsTheSession() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(refreshed())
        // The retry with the new token also gets a 401.
        server.enqueue(MockResponse().setResponseCode(401))

        val error = assertThrows(IOException::class.java) { runBlocking { balance.getCurrentBalance() } }

        // The second 401 surfaces as an IOException reading "Session expired".
        assertEquals("Session expired", error.message)
        // Three requests means the interceptor made no second refresh after the retry failed.
        assertEquals(3, server.requestCount)
    }
}
