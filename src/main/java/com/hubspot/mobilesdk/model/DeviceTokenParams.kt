/*
 * Plain holder pairing a portal id with a push token.
 */
package com.hubspot.mobilesdk.model

data class DeviceTokenParams(val portalId:String,val pushToken:String)
