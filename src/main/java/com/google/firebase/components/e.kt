/*
 * Bundles several unrelated callbacks into one class, with the constructor's integer a choosing
 * how apply and b behave. apply turns a Crashlytics report or a session event into UTF-8 bytes,
 * and b returns a component from one of several registrar factories. then logs whether a
 * Crashlytics report was enqueued and deletes its file on success, onFailure logs a settings
 * error, and insets are passed to HubspotWebActivity.u. Of the methods shown, only apply and b
 * read a.
 */
package com.google.firebase.components

import android.util.Log
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.datatransport.Transformer
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.hubspot.mobilesdk.HubspotWebActivity

import java.io.File
import java.nio.charset.Charset

// Shared callback whose behaviour is selected by [a].
class e(@JvmField val a: Int) :
    Deferred.DeferredHandler<Any>,
    OnFailureListener,
    Continuation<Any, Any>,
    Transformer<Any, Any>,
    ComponentFactory<Any>,
    BiConsumer<Any, Any>,
    FirebaseAppLifecycleListener,
    OnApplyWindowInsetsListener {

    // The first argument is ignored.
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * Value 3 expects a CrashlyticsReport; any other value treats o as a SessionEvent, so an
     * argument of the other type throws ClassCastException.
     */
    override fun apply(o: Any): Any {
        when (a) {
            3 -> {
                val report = o as CrashlyticsReport
                return CrashlyticsReportJsonTransform.a.b(report).toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                val event = o as SessionEvent
                val encoded: String = SessionEvents.b.b(event)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Each listed value selects one registrar factory; any other value, such as 3 or 14, falls
     * through to TransportRegistrar.a.
     */
    override fun b(container: ComponentContainer): Any {
        return when (a) {
            4 -> FirebaseInstallationsRegistrar.a(container)
            8 -> FirebaseSessionsRegistrar.f(container)
            9 -> FirebaseSessionsRegistrar.e(container)
            10 -> FirebaseSessionsRegistrar.d(container)
            11 -> FirebaseSessionsRegistrar.c(container)
            12 -> FirebaseSessionsRegistrar.a(container)
            13 -> FirebaseSessionsRegistrar.b(container)
            15 -> AbtRegistrar.a(container)
            16 -> TransportRegistrar.c(container)
            17 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }
    }

    /**
     * Receives the provider and does nothing with it.
     */
    override fun c(provider: Provider<Any>) {
    }

    /**
     * Ignores a; the result is whatever HubspotWebActivity.u returns for these insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return HubspotWebActivity.u(view, insets)
    }

    override fun onFailure(exception: Exception) {
        Logger.a.c("Error fetching settings.", exception)
    }

    /**
     * Returns a Boolean: true when the task succeeded, even if the file deletion then fails, and
     * false otherwise, with the task's exception logged.
     */
    override fun then(task: Task<Any>): Any {
        val successful = task.isSuccessful
        val logger = Logger.a
        val enqueued: Boolean
        if (successful) {
            // On success, result.c() is used only in the log text, and result.b() is the file that
            // is deleted.
            val result = task.result as CrashlyticsReportWithSessionId
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + result.c(), null)
            val file: File = result.b()
            // A failed deletion is only logged; the report still counts as enqueued.
            if (file.delete()) {
                logger.b("Deleted report file: " + file.path, null)
            } else {
                logger.f("Crashlytics could not delete report file: " + file.path, null)
            }
            enqueued = true
        } else {
            logger.f("Crashlytics report could not be enqueued to DataTransport", task.exception)
            enqueued = false
        }
        return enqueued
    }
}
