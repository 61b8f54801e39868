/*
 * Sends the user's information to MyInformationApiService.saveMyInformation on the IO dispatcher,
 * returning its result and letting any exception reach the caller uncaught.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.UserInformationTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveUserInformationUseCase constructor(private val myInformationApiService: MyInformationApiService) {
    suspend fun saveUserInformation(request: UserInformationTO) =
        withContext(Dispatchers.IO) {
            myInformationApiService.saveMyInformation(request)
        }
}
