/*
 * Holds a PaynetApiClient so use cases can reach it through one object.
 */
package com.belvitia.prontipagos.bankAccounts.application

import com.belvitia.prontipagos.bankAccounts.domain.PaynetApiClient

class PaynetApiService (val paynetApiClient: PaynetApiClient){

}
