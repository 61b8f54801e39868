/*
 * Wraps a products API client, exposed publicly so use cases call it directly.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.ProductsApiClient

class ProductsApiService(val productsApiClient: ProductsApiClient)
