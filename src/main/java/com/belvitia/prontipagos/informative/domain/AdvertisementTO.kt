/*
 * Models one advertisement as Gson decodes it, including its schedule, audit data and two nested
 * records for its type and page. Only title, text, image and link can be read from outside, and
 * their setters are private, so Gson reflection is what fills them. equals, hashCode and toString
 * walk all fifteen fields and descend into the nested records, so any lateinit field the JSON left
 * unset makes these calls throw.
 */
package com.belvitia.prontipagos.informative.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

class AdvertisementTO {

    @SerializedName("id")
    private var id: Long = 0

    /**
     * Public read access with a private setter; reading it before Gson has set it throws
     * UninitializedPropertyAccessException, and the same applies to text, image and link.
     */
    @SerializedName("title")
    lateinit var title: String
        private set

    @SerializedName("text")
    lateinit var text: String
        private set

    @SerializedName("image")
    lateinit var image: String
        private set

    @SerializedName("link")
    lateinit var link: String
        private set

    @SerializedName("secondaryImage")
    private lateinit var secondaryImage: String

    @SerializedName("startDate")
    private lateinit var startDate: Date

    @SerializedName("endDate")
    private lateinit var endDate: Date

    @SerializedName("active")
    private var active: Boolean = false

    @SerializedName("dateCreated")
    private lateinit var dateCreated: Date

    @SerializedName("dateAltered")
    private lateinit var dateAltered: Date

    @SerializedName("createUser")
    private var createUser: Long = 0

    @SerializedName("alterUser")
    private var alterUser: Long = 0

    /**
     * Although keyed as typeId, this field is decoded as a whole nested object into AdTypeTO, not
     * as a number; pageId below works the same way with AdPageTO.
     */
    @SerializedName("typeId")
    private lateinit var typeId: AdTypeTO

    @SerializedName("pageId")
    private lateinit var pageId: AdPageTO

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertisementTO) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (secondaryImage != other.secondaryImage) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (active != other.active) return false
        if (dateCreated != other.dateCreated) return false
        if (dateAltered != other.dateAltered) return false
        if (createUser != other.createUser) return false
        if (alterUser != other.alterUser) return false
        // Nested records compare through their own field-by-field equals, so a change in any type
        // or page field makes two advertisements unequal.
        if (typeId != other.typeId) return false
        if (pageId != other.pageId) return false

        return true
    }

    override fun hashCode(): Int {
        // Builds the hash from the same fields equals checks, in the same order. For example, an
        // id of 2 starts the result at 2, and the title step then gives 62 plus the title's hash.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + secondaryImage.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + dateAltered.hashCode()
        result = 31 * result + createUser.hashCode()
        result = 31 * result + alterUser.hashCode()
        result = 31 * result + typeId.hashCode()
        result = 31 * result + pageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdvertisementTO(id=$id, title=$title, text=$text, image=$image, link=$link, secondaryImage=$secondaryImage, startDate=$startDate, endDate=$endDate, active=$active, dateCreated=$dateCreated, dateAltered=$dateAltered, createUser=$createUser, alterUser=$alterUser, typeId=$typeId, pageId=$pageId)"
    }
}
