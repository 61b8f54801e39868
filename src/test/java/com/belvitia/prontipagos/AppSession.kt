package com.belvitia.prontipagos

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.belvitia.prontipagos.login.domain.CheckCodeTO
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.menus.domain.SessionManager
import com.belvitia.prontipagos.shared.network.NetworkModule
import com.belvitia.prontipagos.shared.preferences.application.DeletePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.preferences.infrastructure.DataStoreRepository
import kotlinx.coroutines.runBlocking
import androidx.core.content.FileProvider
import com.facebook.internal.FacebookInitProvider
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.backend.StandInBackend
import stubs.device.AndroidKeyStoreStandIn
import java.time.Duration

/**
 * Rule for the started app's tests: the stand-in backend with the app pointed at it, an empty app store, what a
 * device has (user agent, key store, Facebook's start-up provider), and with signedIn a session of the stand-in's child-node user.
 */
class AppSession(private val signedIn: Boolean = false) : ExternalResource() {
    lateinit var backend: StandInBackend
    val app: Application get() = RuntimeEnvironment.getApplication()
    val store get() = DataStoreRepository(app)

    override fun before() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        AndroidKeyStoreStandIn.install()
        // A device's start creates the manifest's providers; Robolectric's doesn't: Facebook's SDK starts from its own.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // FileProvider keeps each authority's roots, under the previous test's data directory, for the JVM's life.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Material's SnackbarManager is one per process: a snackbar the previous test left current or queued goes with it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        backend = StandInBackend.start()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.baseUrl())
        // The "settings" DataStore is one per process: each test starts from an empty one.
        runBlocking { store.clearAll() }
        if (signedIn) signIn()
    }

    override fun after() {
        closeActivities()
        backend.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * Pauses, stops and destroys the screens the test left open, as leaving the app does: their lifecycle-bound work
     * and windows go with them, instead of reaching the next test's main looper before its app exists.
     */
    private fun closeActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage).toList()) runCatching {
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
                activity.window.peekDecorView()?.takeIf { it.isAttachedToWindow }?.let { activity.windowManager.removeViewImmediate(it) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in through the app's login client (with the code a two-step user is sent) and stores the session's tokens as the login screen does. */
    fun signIn(user: String = "sol@example.com") {
        val login = NetworkModule.provideLoginApiClient(NetworkModule.provideOpenRetrofit())
        var session = runBlocking {
            login.loginStandard(LoginRequestTO("com.belvitia.prontipagos", "1", user, "Secreto123!", DEVICE, null), "test")
        }.body()!!.payload!!
        if (session.requiresMfa) session = runBlocking {
            login.validateCodeStandard(CheckCodeTO(session.accessToken!!, user, "Secreto123!", DEVICE, backend.lastCode(user)!!, 0), "test")
        }.body()!!.payload!!
        runBlocking {
            store.saveString(Preference(session.accessToken!!, "accessToken"))
            store.saveString(Preference(session.refreshToken!!, "refreshToken"))
            store.saveString(Preference(DEVICE, "deviceId"))
        }
    }

    /** Waits for the next activity the app starts and returns its Intent. */
    fun nextStarted(): android.content.Intent {
        var next: android.content.Intent? = null
        await { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** The app's signed-in Retrofit, as NetworkModule builds it, reading the session from the app's store. */
    fun retrofit(): Retrofit {
        val login = NetworkModule.provideLoginApiClient(NetworkModule.provideOpenRetrofit())
        return NetworkModule.provideRetrofit(
            NetworkModule.provideInterceptor(
                store, NetworkModule.provideRefreshUseCase(login), NetworkModule.provideLogoutUseCase(login),
                SessionManager(), DeletePreferenceUseCase(store),
            )
        )
    }

    companion object {
        init {
            // Crashlytics' handler ends the test process without printing the app's crash: print it first.
            val next = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> e.printStackTrace(System.out); next?.uncaughtException(thread, e) }
        }

        const val DEVICE = "device-1"

        /** Measures and lays the view out on a phone's screen (a screen built with setup() has no layout pass yet). */
        fun lay(view: View) {
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            view.measure(exactly(1080), exactly(1920))
            view.layout(0, 0, 1080, 1920)
        }

        /**
         * Waits until each row of the list shows a picture of its own (needs native graphics) and returns the
         * rows' pictures; a row on its placeholder shows the placeholder's colour.
         */
        fun pictures(list: RecyclerView, picture: Int): List<ImageView> {
            lay(list)
            val images = (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(picture) }
            val color = { image: ImageView ->
                val shown = image.drawable.let { if (it is TransitionDrawable) it.getDrawable(1) else it } as? BitmapDrawable
                shown?.bitmap?.run { getPixel(width / 2, height / 2) }
            }
            await { images.map(color).toSet().size == images.size }
            assertTrue(images.size > 1 && images.map(color).toSet().size == images.size)
            return images
        }

        /**
         * Runs the main looper, its clock moving, until the condition holds (answers come on OkHttp's threads), for up
         * to 30 s of real time: a busy machine slows the app's threads, not just the test's.
         */
        fun await(done: () -> Boolean) {
            val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
            while (!done() && System.nanoTime() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(25)
            }
        }
    }
}
