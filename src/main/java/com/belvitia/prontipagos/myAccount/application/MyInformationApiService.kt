/*
 * Wraps each MyInformationApiClient call in a suspend function that switches to Dispatchers.IO and
 * returns the call result's body() as is. Any exception thrown during the call is caught and
 * turned into null. Callers therefore get the same null for a failed request as for a call whose
 * body() gives nothing, and must treat null as failure. The methods share no state beyond the
 * injected client and can be called in any order. Saves return a ResponseItem<Boolean>, and
 * catalog lookups return lists.
 */
package com.belvitia.prontipagos.myAccount.application

import android.util.Log
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.myAccount.domain.ChannelCatalogTO
import com.belvitia.prontipagos.myAccount.domain.CompanyTypeTO
import com.belvitia.prontipagos.myAccount.domain.GenderTO
import com.belvitia.prontipagos.myAccount.domain.MyInformationApiClient
import com.belvitia.prontipagos.myAccount.domain.UserInformationTO
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.util.HashMap

class MyInformationApiService(private val myInformationApiClient: MyInformationApiClient) {


    /**
     * Moving to the IO dispatcher keeps the network call off the caller's thread. Every method
     * below follows the same pattern.
     */
    suspend fun findUserInfo(): ResponseItem<UserInformationTO>? = withContext(Dispatchers.IO) {
        try {
            myInformationApiClient.getMyInformation().body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The Boolean inside the ResponseItem comes from the server. A null here means the call threw
     * or had no body, not that the save was refused.
     */
    suspend fun saveMyInformation(userInformation: UserInformationTO): ResponseItem<Boolean>? =
        withContext(Dispatchers.IO) {
            try {
                val response = myInformationApiClient.saveMyInformation(userInformation)
                response.body()
            } catch (e: Exception) {
                null
            }
        }

    suspend fun findAddressAndCompany(): ResponseItem<AddressAndCompanyTO>? = withContext(Dispatchers.IO) {
        try {
            myInformationApiClient.getAddressAndCompany().body()
        } catch (e: Exception) {
            // Only this lookup logs the exception, under the tag "exception", before returning
            // null. The other methods drop it without a trace.
            Log.d("exception", e.toString())
            null
        }
    }

    /**
     * zipCode is forwarded unchecked, so an empty or malformed code reaches the client unchanged.
     */
    suspend fun findByZipCode(zipCode:String): ResponseItem<List<ZipCodesCatalogTO>>? {
        return withContext(Dispatchers.IO) {
            try {
                myInformationApiClient.findByZipCode(zipCode).body()
            } catch (e: Exception){
                null
            }
        }
    }

    suspend fun saveAddressAndCompany(addressAndCompany: AddressAndCompanyTO):
            ResponseItem<Boolean>? = withContext(Dispatchers.IO) {
        try {
            val response = myInformationApiClient.saveAddressAndCompany(addressAndCompany)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getGenders(): ResponseItem<List<GenderTO>>? = withContext(Dispatchers.IO) {
        try {
            val response = myInformationApiClient.getGenders()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the other methods, this forwards the map unchanged and returns the raw ResponseBody,
     * leaving decoding of the scheme to the caller.
     */
    suspend fun getBusinessScheme(body: HashMap<String, String>): ResponseBody? = withContext(Dispatchers.IO) {
        try {
            val response = myInformationApiClient.getBusinessScheme(body)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getChannels(): ResponseItem<List<ChannelCatalogTO>>? = withContext(Dispatchers.IO) {
        try {
            val response = myInformationApiClient.getChannels()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getCompanyType(): ResponseItem<List<CompanyTypeTO>>? = withContext(Dispatchers.IO) {
        try {
            val response = myInformationApiClient.getCompanyType()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

}
