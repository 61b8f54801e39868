/*
 * Wraps the client that each QR sale use case calls through.
 */
package com.belvitia.prontipagos.qrSell.application

import com.belvitia.prontipagos.qrSell.domain.QrSellApiClient

class QrSellApiService (val client: QrSellApiClient)
