/*
 * Names the two environments, each carrying its short string value.
 */
package com.hubspot.mobilesdk.config

enum class HubspotEnvironment(val value: String) {
    QA("qa"),
    PRODUCTION("prod")
}
