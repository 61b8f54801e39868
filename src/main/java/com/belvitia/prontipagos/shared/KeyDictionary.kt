/*
 * Holds shared constants in one object: preference file and entry names, intent extra keys, base
 * and page addresses, input validation patterns and fixed numbers. @Keep stops code shrinking from
 * removing or renaming the object.
 */
package com.belvitia.prontipagos.shared

import androidx.annotation.Keep

@Keep
object KeyDictionary {
    /**
     * Same value as the literal extra key SellTicketClickListener puts on its SellActivity intent,
     * so a reader using this constant finds that value.
     */
    const val categoryExtra = "CATEGORYEXTRA"
    const val specialFlowExtraCategory = "SPECIALFLOWCATEGORY"
    const val tokenKey = "accessToken"
    const val refreshKey = "refreshToken"
    const val ttpKey = "ttpKey"
    const val SP_FILE = "MisPreferencias"
    const val SP_KEY_DEVICEID = "device_id"
    const val deviceIdKey = "deviceId"
    const val FIRSTTIMEPREFERENCEKEY = "first_time"
    const val appName = "com.belvitia.prontipagos"
    const val usernameMaskedKey = "maskedUsernamekey"
    const val hasLoggedOnceKey = "HAS_LOGGED_ONCE"
    const val BASEURL = "https://app.paymentsapp.example/"
    const val usernameKey = "username"
    const val nodeKey = "nodeId"
    const val reenroll = "reenroll"
    const val serialttpkey = "serialttpkey"
    const val nopLink = "https://www.paymentsapp.example/privacidad.html"
    const val networkLink = "https://www.paymentsapp.example/mi-red"
    const val tosLink = "https://www.paymentsapp.example/terminos.html"
    const val newUsersVideoLink = "https://www.youtube.com/watch?v=8orNTHQkT04"
    const val MERCADOPAGOURL = "https://api.mercadopago.com/v1/"
    const val emailKey = "emailKey"
    /**
     * Accepts one or more letters, digits, spaces and the listed punctuation and symbols, and at
     * least one character is required.
     */
    const val REGEX_INPUTS = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+\$"
    /**
     * The last domain label must be two to four word characters or hyphens.
     */
    const val REGEX_EMAIL = "^[\\w.-]+@([\\w-]+\\.)+[\\w-]{2,4}\$"
    /**
     * Digits only, with no sign, spaces or length limit.
     */
    const val REGEX_PHONE = "^[0-9]+\$"
    const val showInitialDialog = "showInitialDialog"
    const val version = "1"
    const val updateCode = 123
    const val CHANNEL_ANDROID = 32L
    const val MAX_CM_AMOUNT = 10000L
    const val ANDROID_LANDING_ID: Long = 59L
    const val forceUpdateRemoteKey: String = "force_update"
    const val NOTIFICATION_CHANNEL_ID: String = "mi_canal_notificaciones"
    const val NOTIFICATION_CHANNEL_NAME: String = "Notificaciones generales"
}
