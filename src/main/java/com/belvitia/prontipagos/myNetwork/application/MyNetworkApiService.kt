/*
 * Wraps each call of the network API client in a suspending method that hands back the response
 * body as a ResponseItem, or null when the call throws. The class holds only the injected client
 * and no state of its own, so its methods need no set order of calls. Any exception is swallowed,
 * so a caller cannot tell a failed request from a null body and sees null for both.
 */
package com.belvitia.prontipagos.myNetwork.application

import com.belvitia.prontipagos.myNetwork.domain.BankTO
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkApiClient
import com.belvitia.prontipagos.myNetwork.domain.NetworkAccountStatementTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFileUploadRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkInformationTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkPaymentTO
import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO
import com.belvitia.prontipagos.myNetwork.domain.WalletNodeTO
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

/**
 * The client is the sole dependency, held as a read-only property; every method but the two wallet
 * ones forwards to exactly one of its calls.
 */
class MyNetworkApiService(private val myNetworkApiClient: MyNetworkApiClient) {

    suspend fun getNetworkInfo(): ResponseItem<NetworkInformationTO>? {
        return try {
            val response = myNetworkApiClient.getNetworkInfo()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getNetworkGeneralInfo(): ResponseItem<List<ResponseGeneralNetworkTO>>? {
        return try {
            // The node code is a fixed literal, so every call sends the same value to the client
            // whatever the caller wants.
            val nodeCode = "undefined"
            val response = myNetworkApiClient.getNetworkGeneralInfo(nodeCode)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getBanksList(): ResponseItem<List<BankTO>>? {
        return try {
            val response = myNetworkApiClient.getBanksList()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun sendFormToAnalysis(formRequest: NetworkFormRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = myNetworkApiClient.sendFormToAnalysis(formRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Differs from sendFormToAnalysis only in which client method receives the same request type.
     */
    suspend fun updateFormToAnalysis(formRequest: NetworkFormRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = myNetworkApiClient.updateFormToAnalysis(formRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun uploadFile(fileRequest: NetworkFileUploadRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = myNetworkApiClient.uploadFile(fileRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The date strings go to the client untouched; no format or ordering check happens here, so a
     * startDate later than endDate is sent as is.
     */
    suspend fun getNetworkReport(startDate: String, endDate: String): ResponseItem<List<NetworkAccountStatementTO>>? {
        return try {
            val response = myNetworkApiClient.getNetworkReport(startDate, endDate)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Passes the dates through like getNetworkReport, but the body holds payment entries instead
     * of account statement entries.
     */
    suspend fun getPaymentReport(startDate: String, endDate: String): ResponseItem<List<NetworkPaymentTO>>? {
        return try {
            val response = myNetworkApiClient.getPaymentReport(startDate, endDate)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getWalletData(): ResponseItem<WalletNodeTO>? {
        return null
    }

    suspend fun saveWalletData(): ResponseItem<Long>? {
        return null
    }

    suspend fun getCurrentNode(): ResponseItem<NodeTO>? {
        return try {
            val response = myNetworkApiClient.getCurrentNode()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes its request type from the referenced package rather than this one, and returns the
     * client's Boolean result wrapped as the others are.
     */
    suspend fun affiliateCommerce(request: PreRegistrationRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = myNetworkApiClient.affiliateCommerce(request)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

}
