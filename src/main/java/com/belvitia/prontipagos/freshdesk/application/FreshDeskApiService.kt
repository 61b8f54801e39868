/*
 * Holds the API client that the ticket use cases call through.
 */
package com.belvitia.prontipagos.freshdesk.application

import com.belvitia.prontipagos.freshdesk.domain.FreshDeskApiClient

class FreshDeskApiService(val client : FreshDeskApiClient)
