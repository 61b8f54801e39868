/*
 * Holds one payment method as Gson decodes it: an id, a display name, a type id and two thumbnail
 * strings. All five are lateinit with private setters.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

class PaymentMethodTO {

    /**
     * The id is a String here, not a Long as in the other transfer objects, and Gson reads a JSON
     * number in this position as its text.
     */
    @SerializedName("id")
    lateinit var id: String
        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("paymentTypeId")
    lateinit var paymentTypeId: String
        private set

    @SerializedName("secureThumbnail")
    lateinit var secureThumbnail: String
        private set

    @SerializedName("thumbnail")
    lateinit var thumbnail: String
        private set


    /**
     * Two methods are equal only when all five strings match. Any field the JSON left unset makes
     * this throw UninitializedPropertyAccessException rather than return false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodTO)return false

        if (id != other.id)return false
        if (name != other.name)return false
        if (paymentTypeId != other.paymentTypeId)return false
        if (secureThumbnail != other.secureThumbnail)return false
        if (thumbnail != other.thumbnail)return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + paymentTypeId.hashCode()
        result = 31 * result + secureThumbnail.hashCode()
        result = 31 * result + thumbnail.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodTO(id=$id,"+
                " name=$name,"+
                " paymentTypeId=$paymentTypeId,"+
                " secureThumbnail=$secureThumbnail,"+
                " thumbnail=$thumbnail)"
    }
}
