/*
 * Wraps the account-security calls of AccountSecurityApiClient in suspend methods that return only
 * the response body. Every method follows one pattern: pass the request object unchanged to one
 * client call, read body() from what it returns, and turn any thrown Exception into null. The
 * class keeps no state beyond the injected client, so nothing here enforces an order between
 * calls. A null result can therefore mean either a caught exception or a body() that yielded null,
 * and callers cannot tell which.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.login.domain.CheckCodeTO
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.login.domain.ResendCodeTO
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import com.belvitia.prontipagos.login.domain.SendCodeTO
import com.belvitia.prontipagos.myAccount.domain.AccountSecurityApiClient
import com.belvitia.prontipagos.myAccount.domain.CheckCodeSecurityRequestTO
import com.belvitia.prontipagos.myAccount.domain.CloseSessionTO
import com.belvitia.prontipagos.myAccount.domain.DisplayUserDeviceTO
import com.belvitia.prontipagos.myAccount.domain.InactivateSessionRequestTO
import com.belvitia.prontipagos.myAccount.domain.SecurityResendCodeRequestTO
import com.belvitia.prontipagos.myAccount.domain.UpdateNodeNameRequestTO
import com.belvitia.prontipagos.myAccount.domain.UpdatePasswordRequestTO
import com.belvitia.prontipagos.myAccount.domain.UpdateSecurityCredentialRequestTO
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import com.belvitia.prontipagos.myAccount.domain.UserUpdateEnabledRequestTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

/**
 * The client is the only dependency. It is held privately, and each method delegates to exactly
 * one of its calls.
 */
class AccountSecurityApiService(
    private val accountSecurityApiClient: AccountSecurityApiClient
) {
    /**
     * The activation request is forwarded as is. An Exception from the client call or from reading
     * the body is swallowed and becomes null, so the cause is lost.
     */
    suspend fun activate2fa(activationRequest: UserUpdateEnabledRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = accountSecurityApiClient.activate2fa(activationRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The overload is chosen by argument type. A CheckCodeTO goes to the client's checkCode, while
     * the CheckCodeSecurityRequestTO overload below goes to checkCodeUpdateCredential.
     */
    suspend fun checkCode(checkCodeRequest: CheckCodeTO): ResponseItem<Boolean>? {
        return try {
            val response = accountSecurityApiClient.checkCode(checkCodeRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This shares its name with the previous method but calls checkCodeUpdateCredential. Changing
     * the type of a caller's argument silently switches which client call runs.
     */
    suspend fun checkCode(checkCodeSecurityRequest: CheckCodeSecurityRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = accountSecurityApiClient.checkCodeUpdateCredential(checkCodeSecurityRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun closeSession(closeSessionRequest: CloseSessionTO): ResponseItem<Boolean>? {
        return try {
            val response = accountSecurityApiClient.closeSession(closeSessionRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteMyDevice(inactivateSessionRequest: InactivateSessionRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = accountSecurityApiClient.deleteMyDevice(inactivateSessionRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * There are two nullable layers. The outer null comes from a caught exception or a null body,
     * and the type argument lets the carried list be null too, so callers must check both before
     * iterating.
     */
    suspend fun findMyDevices(): ResponseItem<List<DisplayUserDeviceTO>?>? {
        return try {
            val response = accountSecurityApiClient.findMyDevices()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getUserInfo(): ResponseItem<UserTO?>? {
        return try {
            val response = accountSecurityApiClient.getUserInfo()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same two-layer nullability as findMyDevices: the session list may be null even when the
     * outer ResponseItem is present.
     */
    suspend fun listMySessions(): ResponseItem<List<UserSessionTO>?>? {
        return try {
            val response = accountSecurityApiClient.listMySessions()
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Login goes through this client too. LoginResponseTO is passed back inside ResponseItem
     * unchanged.
     */
    suspend fun login(loginRequest: LoginRequestTO): ResponseItem<LoginResponseTO>? {
        return try {
            val response = accountSecurityApiClient.login(loginRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Although named resendCode, this delegates to resendCodeUpdateCredential, the same
     * credential-update family of client calls as the second checkCode overload.
     */
    suspend fun resendCode(resendCodeRequest: SecurityResendCodeRequestTO): ResponseItem<String>? {
        return try {
            val response = accountSecurityApiClient.resendCodeUpdateCredential(resendCodeRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun resendMfa(resendMfaRequest: ResendCodeTO): ResponseItem<SendCodeResponseTO>? {
        return try {
            val response = accountSecurityApiClient.resendMfa(resendMfaRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both sendMfa and the resendMfa method above yield a SendCodeResponseTO body, so callers can
     * handle first sends and resends alike.
     */
    suspend fun sendMfa(sendCodeRequest: SendCodeTO): ResponseItem<SendCodeResponseTO>? {
        return try {
            val response = accountSecurityApiClient.sendMfa(sendCodeRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun updateCredential(updateCredentialRequest: UpdateSecurityCredentialRequestTO): ResponseItem<String>? {
        return try {
            val response = accountSecurityApiClient.updateCredential(updateCredentialRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun updateNodeName(updateNodeNameRequest: UpdateNodeNameRequestTO): ResponseItem<Boolean>? {
        return try {
            val response = accountSecurityApiClient.updateNodeName(updateNodeNameRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The inner type is Boolean? rather than Boolean as in the other methods, so a present
     * ResponseItem may still carry a null flag.
     */
    suspend fun updatePassword(updatePasswordRequest: UpdatePasswordRequestTO): ResponseItem<Boolean?>? {
        return try {
            val response = accountSecurityApiClient.updatePassword(updatePasswordRequest)
            response.body()
        } catch (e: Exception) {
            null
        }
    }
}
