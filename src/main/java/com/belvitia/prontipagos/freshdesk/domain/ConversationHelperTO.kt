/*
 * Unannotated holder pairing one message body and a single attachment with subject and time.
 */
package com.belvitia.prontipagos.freshdesk.domain

import java.util.Date

data class ConversationHelperTO(
    val body: String,
    val attachmentUrl: String,
    val attachmentName: String,
    val subject: String,
    val created: Date,
)
