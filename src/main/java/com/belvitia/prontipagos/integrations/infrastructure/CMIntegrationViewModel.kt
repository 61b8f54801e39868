/*
 * Runs an account-creation flow: it sends verification codes, validates users and codes, loads
 * business lines and localities, and submits the new account. Each public method launches a
 * coroutine in viewModelScope, calls one injected use case and writes the outcome to its own
 * MutableStateFlow, which is exposed read-only through a paired StateFlow. A null use-case result
 * becomes an error-message state through toUiState. currentStep, userDataForm and userId are set
 * by callers and read by sendCode and finalStepCreateAccount. finalStepCreateAccount also reads
 * the business-line and zip-code states, so initializeBusinessInfo and updateZipCode must have
 * succeeded before it is called.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.integrations.application.CmCreateAccountUseCase
import com.belvitia.prontipagos.integrations.application.CmSendCodeSUseCase
import com.belvitia.prontipagos.integrations.application.CmValidateCodesUseCase
import com.belvitia.prontipagos.integrations.application.CmValidateUsersUseCase
import com.belvitia.prontipagos.integrations.application.getCmBusinessLinesUseCase
import com.belvitia.prontipagos.integrations.application.getCmLocalitiesUseCase
import com.belvitia.prontipagos.integrations.domain.BusinessDataFormItem
import com.belvitia.prontipagos.integrations.domain.BusinessLinesTO
import com.belvitia.prontipagos.integrations.domain.CMIntegrationSteps
import com.belvitia.prontipagos.integrations.domain.CmCreateUserRequestTO
import com.belvitia.prontipagos.integrations.domain.CmCreateUserResponseTO
import com.belvitia.prontipagos.integrations.domain.CmSendCodeRequestTO
import com.belvitia.prontipagos.integrations.domain.CmSendCodeResponseTO
import com.belvitia.prontipagos.integrations.domain.CmValidateCodeRequestTO
import com.belvitia.prontipagos.integrations.domain.CmValidateCodeResponseTO
import com.belvitia.prontipagos.integrations.domain.LocalitiesTO
import com.belvitia.prontipagos.integrations.domain.UserDataFormItem
import com.belvitia.prontipagos.integrations.domain.ValidateUserRequestTO
import com.belvitia.prontipagos.integrations.domain.ValidateUserResponseTO
import com.belvitia.prontipagos.shared.sc.UiState
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.toUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CMIntegrationViewModel @Inject constructor() : ViewModel() {

    /**
     * Every state starts idle; the mutable flow is public too, so callers can reset or overwrite
     * it, while observers should collect the paired StateFlow.
     */
    val validateUserState = MutableStateFlow<UiState<ValidateUserResponseTO?>>(UiState.idle)
    val validateUserFlow: StateFlow<UiState<ValidateUserResponseTO?>> = validateUserState

    val sendCodeState = MutableStateFlow<UiState<CmSendCodeResponseTO?>>(UiState.idle)
    val sendCodeFlow: StateFlow<UiState<CmSendCodeResponseTO?>> = sendCodeState

    val validateCodeState = MutableStateFlow<UiState<CmValidateCodeResponseTO?>>(UiState.idle)
    val validateCodeFlow: StateFlow<UiState<CmValidateCodeResponseTO?>> = validateCodeState

    val businessInfoState = MutableStateFlow<UiState<List<BusinessLinesTO>?>>(UiState.idle)
    val businessInfoFlow: StateFlow<UiState<List<BusinessLinesTO>?>> = businessInfoState

    val localitiesState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val localitiesFlow: StateFlow<UiState<Any?>> = localitiesState

    //Cache for localities api call
    val zipCodeState = MutableStateFlow<UiState<List<LocalitiesTO>?>>(UiState.idle)
    /**
     * updateZipCode writes this and finalStepCreateAccount reads it as a list of LocalitiesTO. It
     * holds only the last result received, which replaces any earlier list.
     */
    val zipCodeFlow: StateFlow<UiState<List<LocalitiesTO>?>> = zipCodeState

    /**
     * finalStepCreateAccount is the only writer. It leaves this untouched when the business-line
     * or zip-code state is not a success.
     */
    val createAccountState = MutableStateFlow<UiState<CmCreateUserResponseTO?>>(UiState.idle)
    val createAccountFlow: StateFlow<UiState<CmCreateUserResponseTO?>> = createAccountState

    @Inject
    lateinit var cmValidateUsersUseCase: CmValidateUsersUseCase
    @Inject
    lateinit var cmSendCodeSUseCase: CmSendCodeSUseCase
    @Inject
    lateinit var cmValidateCodesUseCase: CmValidateCodesUseCase
    @Inject
    lateinit var getCmBusinessLinesUseCase: getCmBusinessLinesUseCase
    @Inject
    lateinit var getCmLocalitiesUseCase: getCmLocalitiesUseCase
    @Inject
    lateinit var cmCreateAccountUseCase: CmCreateAccountUseCase


    /**
     * Selects the channel in sendCode: the e-mail code at SENDEMAIL, the SMS code at SENDSMS; at
     * any other step sendCode reports an invalid step.
     */
    var currentStep = CMIntegrationSteps.REGISTER

    /**
     * Must be set before sendCode or finalStepCreateAccount; while null, both publish an error
     * instead of calling the network.
     */
    var userDataForm: UserDataFormItem? = null
    /**
     * Sent as the id in code requests and in account creation; it stays 0 until a caller assigns
     * it.
     */
    var userId = 0L

    /**
     * Loading is set before the coroutine starts, so observers see it immediately; the request
     * itself runs on Dispatchers.IO.
     */
    fun sendCode() {
        sendCodeState.value = UiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // Declared without a value because each branch either assigns it or returns first,
            // which lets the compiler accept it as a val.
            val responseItem: ResponseItem<CmSendCodeResponseTO>?
            when (currentStep) {
                CMIntegrationSteps.SENDSMS -> {
                    val userData = userDataForm
                    // Without form data, no request is made and the missing-data error is kept.
                    responseItem = if (userData == null) {
                        sendCodeState.value = "Error al enviar mensaje".toUiState()
                        return@launch
                    } else {
                        // Channel 1 carries the phone; for example, at SENDSMS with userId 42 the
                        // request is (phone, 1, 42).
                        cmSendCodeSUseCase
                            .sendCodes(
                                CmSendCodeRequestTO(userData.phone, 1, userId)
                            )
                    }
                }

                // Same as the SMS branch but with the e-mail and channel 2, and its own
                // missing-data message.
                CMIntegrationSteps.SENDEMAIL -> {
                    val userData = userDataForm
                    responseItem = if (userData == null) {
                        sendCodeState.value = "Error al enviar email".toUiState()
                        return@launch
                    } else {
                        cmSendCodeSUseCase
                            .sendCodes(
                                CmSendCodeRequestTO(userData.email, 2, userId)
                            )
                    }
                }

                else -> {
                    // Any step other than SENDSMS or SENDEMAIL ends here without a network call.
                    sendCodeState.value = "Paso inválido".toUiState()
                    return@launch
                }

            }

            // A null result is reported as a network error; any non-null response is handed to
            // toUiState whole.
            if (responseItem == null) {
                sendCodeState.value = "Error de red".toUiState()
                return@launch
            }

            sendCodeState.value = responseItem.toUiState()
        }
    }

    /**
     * Unlike sendCode, no Loading state is published while the request runs.
     */
    fun initializeBusinessInfo() {
        viewModelScope.launch {
            val responseItem = getCmBusinessLinesUseCase.getBusinessLines()
            if (responseItem == null) {
                businessInfoState.value = "Error de red".toUiState()
                return@launch
            }
            // Logs the whole response under the tag "activities" before publishing it.
            Log.d("activities", responseItem.toString())
            businessInfoState.value = responseItem.toUiState()
        }
    }

    /**
     * Each call starts its own request; the localities it publishes become the list that
     * finalStepCreateAccount searches for the colony.
     */
    fun updateZipCode(zipCode: String) {
        viewModelScope.launch {
            val responseItem = getCmLocalitiesUseCase.getLocalities(zipCode)
            if (responseItem == null) {
                zipCodeState.value = "Error de red".toUiState()
                return@launch
            }
            zipCodeState.value = responseItem.toUiState()
        }
    }

    /**
     * Passes the caller's request through unchanged; a null result becomes the network-error
     * state.
     */
    fun validateCode(request: CmValidateCodeRequestTO) {
        viewModelScope.launch {
            val responseItem = cmValidateCodesUseCase.validateCodes(request)
            if (responseItem == null) {
                validateCodeState.value = "Error de red".toUiState()
                return@launch
            }
            validateCodeState.value = responseItem.toUiState()
        }
    }


    /**
     * Follows the same pattern, but a null result produces a connection-error message.
     */
    fun validateUser(request: ValidateUserRequestTO) {
        viewModelScope.launch {
            val responseItem = cmValidateUsersUseCase.validateUsers(request)
            if (responseItem == null) {
                validateUserState.value = "Error de conexión".toUiState()
                return@launch
            }

            validateUserState.value = responseItem.toUiState()

        }
    }

    /**
     * Requires success states from initializeBusinessInfo and updateZipCode; otherwise it returns
     * without writing createAccountState, so observers see no change.
     */
    fun finalStepCreateAccount(businessData: BusinessDataFormItem) {
        viewModelScope.launch {
            val currentBusinessInfoState = businessInfoState.value
            val currentLocalitiesState = zipCodeState.value

            if (currentBusinessInfoState !is UiState.Success<*> ||
                currentLocalitiesState !is UiState.Success<*>
            ) return@launch

            // These casts rely on the element types declared for businessInfoState and
            // zipCodeState.
            val businessLines = currentBusinessInfoState.data as List<BusinessLinesTO>
            val localities = currentLocalitiesState.data as List<LocalitiesTO>

            // Looks up the line by name, then the activity by name within that line. If either
            // lookup fails, or the line has no activities, the result is null and the
            // invalid-state error is published.
            val businessActivity = businessLines.find { it.name == businessData.line }
                ?.businessActivities?.find {
                    it.name == businessData.activity
                }

            // The colony must equal a localityName exactly; the first match in the current
            // zip-code list is used.
            val localitySelected = localities.find {
                it.localityName == businessData.colony
            }

            // Copied to a local value so the null check below smart-casts it; the var property
            // itself cannot be smart-cast.
            val userDataFormItemNullable = userDataForm

            // Any one missing piece aborts with a message asking the user to restart the flow.
            if (businessActivity == null || localitySelected == null || userDataFormItemNullable == null) {
                createAccountState.value = "Estado inválido, favor de reiniciar".toUiState()
                return@launch
            }

            // Combines the stored user form, userId and the chosen locality and activity ids into
            // one request; firstLastName is sent as lastName.
            val createAccountResponse = cmCreateAccountUseCase.createAccount(
                CmCreateUserRequestTO(
                    id = userId,
                    email = userDataFormItemNullable.email,
                    name = userDataFormItemNullable.name,
                    lastName = userDataFormItemNullable.firstLastName,
                    secondLastName = userDataFormItemNullable.secondLastName,
                    phoneNumber = userDataFormItemNullable.phone,
                    merchantName = businessData.name,
                    streetName = businessData.street,
                    streetNumber = businessData.exteriorNumber,
                    streetSubnumber = businessData.interiorNumber,
                    localityId = localitySelected.localityId,
                    businessActivityId = businessActivity.id,
                    password = userDataFormItemNullable.password,
                )
            )

            // A null result means no response, reported as a network error; otherwise the response
            // is converted through toUiState.
            if (createAccountResponse == null) {
                createAccountState.value = "Error de red".toUiState()
                return@launch
            }

            createAccountState.value = createAccountResponse.toUiState()
        }
    }


}
