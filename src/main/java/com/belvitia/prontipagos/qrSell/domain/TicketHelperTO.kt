/*
 * Groups an Elektra transaction, address and company data, and a pos string into one object whose
 * nullable fields Gson maps by their annotated keys.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.google.gson.annotations.SerializedName

data class TicketHelperTO(
    @SerializedName("elektraItem") val elektraTransactionTO: ElektraTransactionTO?,
    @SerializedName("AddressAndCompanyTO") val addressAndCompanyTO: AddressAndCompanyTO?,
    @SerializedName("pos") val pos: String?
)
