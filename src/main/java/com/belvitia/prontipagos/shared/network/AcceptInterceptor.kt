/*
 * Adds an "Accept: application/json" header and a User-Agent built from the app id, a fixed
 * version tag and the device's Build fields to each request, then passes it on.
 */
package com.belvitia.prontipagos.shared.network

import android.os.Build

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class AcceptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val app = "com.belvitia.prontipagos"
        val version = "4.4.5-legacy"
        val sdk = Build.VERSION.RELEASE
        val model = Build.MODEL
        val vendor = Build.BRAND
        val device = Build.DEVICE
        val userAgent =
            String.format(Locale.US, "%s%s (Android: %s; %s %s; %s)", app, version, sdk, model, vendor, device)

        // addHeader appends an Accept header even if the caller already set one, while header
        // replaces any existing User-Agent. With release R, model M, brand B and device D, the
        // agent reads "com.belvitia.prontipagos4.4.5-legacy (Android: R; M B; D)", with no
        // separator between id and version.
        val request = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
