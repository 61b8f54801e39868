/*
 * Runs each CmPagosIntegrationApiClient request on Dispatchers.IO and hands back the response's
 * body(), so callers can suspend on it from any dispatcher. Every wrapped call catches any
 * Exception and returns null, so a thrown failure and a null body look the same to the caller.
 * validateKeys and getBusinessActivities make no request at all, and only getBusinessLines logs
 * what it caught.
 */
package com.belvitia.prontipagos.integrations.application

import android.util.Log
import com.belvitia.prontipagos.integrations.domain.BusinessActivitiesTO
import com.belvitia.prontipagos.integrations.domain.BusinessLinesTO
import com.belvitia.prontipagos.integrations.domain.CMLoginRequestTO
import com.belvitia.prontipagos.integrations.domain.CmCreateUserRequestTO
import com.belvitia.prontipagos.integrations.domain.CmCreateUserResponseTO
import com.belvitia.prontipagos.integrations.domain.CmPagosIntegrationApiClient
import com.belvitia.prontipagos.integrations.domain.CmSendCodeRequestTO
import com.belvitia.prontipagos.integrations.domain.CmSendCodeResponseTO
import com.belvitia.prontipagos.integrations.domain.CmValidateCodeRequestTO
import com.belvitia.prontipagos.integrations.domain.CmValidateCodeResponseTO
import com.belvitia.prontipagos.integrations.domain.ValidateKeysResponseTO
import com.belvitia.prontipagos.integrations.domain.ValidateUserRequestTO
import com.belvitia.prontipagos.integrations.domain.ValidateUserResponseTO
import com.belvitia.prontipagos.integrations.domain.LocalitiesTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmPagosIntegrationApiService(private val apiClient : CmPagosIntegrationApiClient) {
    /**
     * The return types of these three one-liners are inferred from body(), made nullable by the
     * catch branch; changing the client's return types changes them silently.
     */
    suspend fun cmPagosLogin(request: CMLoginRequestTO) = withContext(Dispatchers.IO) { try { apiClient.cmPagosLogin(request).body() } catch (e: Exception){ null } }
    suspend fun cmPagosLogout() = withContext(Dispatchers.IO) { try { apiClient.cmPagosLogout().body() } catch (e: Exception) { null   } }
    suspend fun isCmAssigned() = withContext(Dispatchers.IO) { try { apiClient.isCmAssigned().body() }catch (e:Exception){ null } }
    /**
     * Kept as suspend with the same nullable shape as the request methods, so callers already
     * handle null here exactly as they would for a failed request.
     */
    suspend fun validateKeys(): ResponseItem<ValidateKeysResponseTO?>?{
        /* Sin consulta al servidor: siempre devuelve null. */
        return null
    }
    suspend fun getBusinessActivities() : ResponseItem<List<BusinessActivitiesTO>?>? {
        /* Sin consulta al servidor: siempre devuelve null. */
        return null
    }
    /**
     * The return type is declared, unlike the first three methods, so the client's result must
     * stay assignable to ResponseItem<List<BusinessLinesTO>>.
     */
    suspend fun getBusinessLines() : ResponseItem<List<BusinessLinesTO>>? = withContext(Dispatchers.IO) {
        try{
            apiClient.getBusinessLines().body()
        }
        catch (e: Exception){
            // Debug log under the tag "businessLine" is the only trace any method in this class
            // leaves of a caught exception.
            Log.d("businessLine", e.toString())
            null
        }
    }
    /**
     * locality is forwarded unchanged; an empty or blank value is not checked here and goes to the
     * client as is.
     */
    suspend fun getLocalities(locality: String) : ResponseItem<List<LocalitiesTO>>? = withContext(Dispatchers.IO) { try { apiClient.getLocalities(locality).body() }
                                        catch(e: Exception){ null } }
    /**
     * From here to the end, each request method uses the same pattern: an exception or a missing
     * body gives null.
     */
    suspend fun validateUsers( request : ValidateUserRequestTO ) : ResponseItem<ValidateUserResponseTO>? = withContext(Dispatchers.IO) { try { apiClient.validateUsers(request).body() }
                                        catch (e: Exception) { null } }
    suspend fun createAccount(request: CmCreateUserRequestTO): ResponseItem<CmCreateUserResponseTO>? = withContext(Dispatchers.IO) { try { apiClient.createAccount(request).body() }
                                        catch(e: Exception){ null } }
    suspend fun sendCodes(request: CmSendCodeRequestTO): ResponseItem<CmSendCodeResponseTO>? = withContext(Dispatchers.IO) { try { apiClient.sendCodes(request).body() }
                                        catch(e: Exception){ null } }
    suspend fun validateCodes(request: CmValidateCodeRequestTO): ResponseItem<CmValidateCodeResponseTO>? = withContext(Dispatchers.IO) { try { apiClient.validateCodes(request).body() }
                                        catch(e: Exception){ null } }
}
