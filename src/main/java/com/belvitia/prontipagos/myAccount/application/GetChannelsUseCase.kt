/*
 * Calls MyInformationApiService.getChannels and returns its result unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

class GetChannelsUseCase(
    private val myInformationApiService: MyInformationApiService
) {
    suspend fun getChannels() =
        myInformationApiService.getChannels()
}
