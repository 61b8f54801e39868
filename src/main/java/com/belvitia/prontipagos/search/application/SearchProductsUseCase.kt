/*
 * Holds the injected HomeProductsApiService, which callers reach through this class to run
 * searches.
 */
package com.belvitia.prontipagos.search.application

import com.belvitia.prontipagos.home.application.HomeProductsApiService
import javax.inject.Inject

class SearchProductsUseCase @Inject constructor(
    val homeProductsApiService: HomeProductsApiService
) {
}
