/*
 * Wraps TaptoPhoneApiClient so each suspend call moves to Dispatchers.IO, awaits the client, takes
 * the response body and returns it, or returns null when the call throws. The three use case
 * classes each call one of beginTransaction, enrollmentStatus and updateEnrollment directly. The
 * methods share no state beyond the client.
 */
package com.belvitia.prontipagos.visa.application

import android.util.Log
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.visa.domain.BeginTransactionRequestTO
import com.belvitia.prontipagos.visa.domain.BeginTransactionResponseTO
import com.belvitia.prontipagos.visa.domain.EnrollmentStatusRequestTO
import com.belvitia.prontipagos.visa.domain.EnrollmentStatusResponseTO
import com.belvitia.prontipagos.visa.domain.FinishTransactionResponseTO
import com.belvitia.prontipagos.visa.domain.TaptoPhoneApiClient
import com.belvitia.prontipagos.visa.domain.UpdateEnrollmentRequestTO
import com.belvitia.prontipagos.visa.domain.UpdateEnrollmentResponseTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO and maps an Exception to null (beginTransaction rethrows
 * cancellation). Callers cannot tell a failed request from an empty body.
 */
class TapToPhoneApiService(val api: TaptoPhoneApiClient) {
    init {
        // The returned instance is discarded; the methods below report failures only to Log, not
        // to Crashlytics.
        FirebaseCrashlytics.getInstance()
    }

    suspend fun beginTransaction(request: BeginTransactionRequestTO): ResponseItem<BeginTransactionResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                api.beginTransaction(request).body()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("TapToPhoneApiService", "beginTransaction failed", e)
                null
            }
        }
    }

    suspend fun enrollmentStatus(request: EnrollmentStatusRequestTO): ResponseItem<EnrollmentStatusResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                // With no separate cancellation clause here, a cancelled call is logged and
                // returns null like any other failure.
                api.enrollmentStatus(request).body()
            } catch (e: Exception) {
                Log.e("TapToPhoneApiService", "enrollmentStatus failed", e)
                null
            }
        }
    }

    suspend fun updateEnrollment(request: UpdateEnrollmentRequestTO): ResponseItem<UpdateEnrollmentResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                // Failures here are logged at debug level, while the two methods above log at
                // error level.
                api.updateEnrollment(request).body()
            } catch (e: Exception) {
                // This method logs the exception under the tag "e". finishTransaction drops it
                // silently.
                Log.d("e", e.toString())
                null
            }
        }
    }

    // Always fails and yields null
    suspend fun finishTransaction(): ResponseItem<FinishTransactionResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                throw NullPointerException()
            } catch (ex: Exception) {
                null
            }
        }
    }
}
