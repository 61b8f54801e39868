/*
 * Wraps one HelpApiClient so use cases such as GetSellsUseCase can reach it.
 */
package com.belvitia.prontipagos.helpDesk.application

import com.belvitia.prontipagos.helpDesk.domain.HelpApiClient

class HelpApiService(val helpApiClient: HelpApiClient)
