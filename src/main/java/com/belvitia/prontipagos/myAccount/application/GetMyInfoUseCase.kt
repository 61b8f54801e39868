/*
 * Calls MyInformationApiService.findUserInfo, exposed here as getMyInfo, and returns its result.
 */
package com.belvitia.prontipagos.myAccount.application

class GetMyInfoUseCase(
    private val myInformationApiService: MyInformationApiService
) {
    suspend fun getMyInfo() =
        myInformationApiService.findUserInfo()
}
