/*
 * Runs three sale-related network calls on the IO dispatcher and turns every thrown exception into
 * a null result. Each method calls the client, returns the body of its reply, and on failure tags
 * the Crashlytics report with the request's identifying values before recording the exception.
 * HTTP errors with status 401 return null without any report, while all other failures are
 * recorded. Callers see only a ResponseItem or null and must treat null as a failed request.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.CheckStatusResponseTO
import com.belvitia.prontipagos.sells.domain.ElektraReferenceTO
import com.belvitia.prontipagos.sells.domain.ElektraResponseTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.sells.domain.SellsApiClient
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SellApiService(private val sellsApiClient: SellsApiClient) {

    /**
     * A single Crashlytics instance is used by all three methods; custom keys stay set on it, so a
     * key set by one call can also appear on later reports from the others.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    public suspend fun checkElektraReference(reference: ElektraReferenceTO): ResponseItem<ElektraResponseTO>? {
        // Moves the client call off the caller's thread, and the try/catch inside means the
        // coroutine yields null instead of rethrowing.
        return withContext(Dispatchers.IO) {
            try {
                // The result is whatever body() returns, so null can come from the client as well
                // as from the catch blocks below.
                sellsApiClient.checkElektraReference(reference).body()
            } catch (exception: IOException) {
                // The key is set right before recordException so the report carries the reference
                // of the failing request.
                crashlytics.setCustomKey("reference", reference.reference)
                crashlytics.recordException(exception)
                null
            } catch (exception: HttpException) {
                // Unauthorized responses are not reported
                if (exception.code() != 401) {
                    crashlytics.setCustomKey("reference", reference.reference)
                    crashlytics.recordException(exception)
                }
                null
            } catch (exception: Exception) {
                // The catch-all comes after the two specific types, so any other exception also
                // maps to null with a report.
                crashlytics.setCustomKey("reference", reference.reference)
                crashlytics.recordException(exception)
                null
            }
        }
    }

    suspend fun checkStatus(transactionId: Long): ResponseItem<CheckStatusResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                sellsApiClient.checkStatus(transactionId).body()
            } catch (exception: IOException) {
                crashlytics.setCustomKey("transactionId", transactionId)
                crashlytics.recordException(exception)
                null
            } catch (exception: HttpException) {
                // For example, status 401 returns null with nothing recorded, while status 500 is
                // recorded with the transactionId key.
                if (exception.code() != 401) {
                    crashlytics.setCustomKey("transactionId", transactionId)
                    crashlytics.recordException(exception)
                }
                null
            } catch (exception: Exception) {
                crashlytics.setCustomKey("transactionId", transactionId)
                crashlytics.recordException(exception)
                null
            }
        }
    }

    suspend fun sellProduct(request: SellRequestTO): ResponseItem<SellResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                sellsApiClient.sellProduct(request).body()
            } catch (exception: IOException) {
                // Both sku and reference are set, so a report carries two fields of the failing
                // request.
                crashlytics.setCustomKey("sku", request.sku)
                crashlytics.setCustomKey("reference", request.reference)
                crashlytics.recordException(exception)
                null
            } catch (exception: HttpException) {
                if (exception.code() != 401) {
                    crashlytics.setCustomKey("sku", request.sku)
                    crashlytics.setCustomKey("reference", request.reference)
                    crashlytics.recordException(exception)
                }
                null
            } catch (exception: Exception) {
                crashlytics.setCustomKey("sku", request.sku)
                crashlytics.setCustomKey("reference", request.reference)
                crashlytics.recordException(exception)
                null
            }
        }
    }

}
