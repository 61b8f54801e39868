// Stand-in for the HubSpot mobile chat SDK's HubspotManager (com.hubspot.mobilesdk), which no registry
// serves. No HubSpot account is reached: the chat is a blank local page.
package com.hubspot.mobilesdk

import android.content.Context

class HubspotManager private constructor() {
    private var chatUrl: String? = null

    fun configure() {
        chatUrl = LOCAL_CHAT_PAGE
    }

    /** The page the chat screen shows; configures first when nothing has. */
    fun chatURL(): String {
        if (chatUrl == null) configure()
        return chatUrl!!
    }

    companion object {
        private const val LOCAL_CHAT_PAGE = "about:blank"
        private var instance: HubspotManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): HubspotManager =
            instance ?: HubspotManager().also { instance = it }
    }
}
