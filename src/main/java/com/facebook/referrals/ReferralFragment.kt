/*
 * Runs a referral flow through a custom tab. onCreate builds a ReferralClient that points back to
 * this fragment. onResume checks permission, obtains the chromePackage value, stores a random
 * state string and launches CustomTabMainActivity with request code 1. onActivityResult accepts
 * the returned URL only if its state parameter matches the stored string. On a match the query
 * parameters are copied into the result intent; otherwise the result is canceled with an error
 * message. In both cases the host activity gets the result and finishes, provided the fragment is
 * still added.
 */
package com.facebook.referrals

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.Fragment

import com.facebook.CustomTabMainActivity
import com.facebook.FacebookSdk
import com.facebook.internal.CustomTab
import com.facebook.internal.CustomTabUtils
import com.facebook.internal.Utility
import com.facebook.login.CustomTabPrefetchHelper

import java.math.BigInteger
import java.security.SecureRandom

@Deprecated("Deprecated")
open class ReferralFragment : Fragment() {
    lateinit var a: ReferralClient

    /**
     * Because the overrides are final, subclasses cannot change this flow; creating the client
     * here means a is set before onResume or onActivityResult reads it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = ReferralClient()
        client.a = this
        a = client
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val client = a
        var finalResultCode = resultCode
        // 1 is the request code used when the custom tab is launched in onResume.
        if (requestCode == 1) {
            if (data != null) {
                val extras = data.getStringExtra("CustomTabMainActivity.extra_url")
                // Only a URL starting with this app's redirect URI is processed; any other URL
                // leaves data unchanged and the original result code is passed on.
                if (extras != null && extras.startsWith(
                        CustomTabUtils.c(
                            "fb" + FacebookSdk.c() + "://authorize"
                        )
                    )
                ) {
                    // The parsed query is used as a Bundle: its state entry is checked, then every
                    // entry is copied into data.
                    var responseParameters = Utility.J(Uri.parse(extras).query)

                    var validChallenge = true
                    // A null stored state skips the check and accepts the response. The stored
                    // state is cleared after one comparison, so a later response cannot match it.
                    // For example, stored abc and returned abc pass, while a missing state
                    // parameter yields null and fails.
                    if (client.c != null) {
                        validChallenge =
                            client.c == responseParameters.getString("state")
                        client.c = null
                    }

                    if (validChallenge) {
                        data.putExtras(responseParameters)
                    } else {
                        data.putExtra(
                            "error_message", "The referral response was missing a valid challenge string."
                        )
                        finalResultCode = Activity.RESULT_CANCELED
                    }
                }
            }
            val fragment = client.a
            // A detached fragment cannot reach its activity, so the result is dropped.
            if (!fragment.isAdded) {
                return
            }
            val activity = fragment.activity ?: return
            activity.setResult(finalResultCode, data)
            activity.finish()
        }
    }

    final override fun onResume() {
        super.onResume()

        val client = a
        val fragment = client.a
        // Without an activity or the INTERNET permission the flow cannot start; an attached
        // activity is finished with RESULT_CANCELED and an error message, and with no activity
        // nothing is finished.
        if (fragment.activity == null ||
            fragment.activity?.checkCallingOrSelfPermission(Manifest.permission.INTERNET) !=
            PackageManager.PERMISSION_GRANTED) {
            val resultState = Intent().putExtra("error_message",
                    "Failed to open Referral dialog: Chrome custom tab could not be started. Please make sure internet permission is granted and Chrome is installed")
            if (fragment.isAdded) {
                val activity = fragment.activity
                if (activity != null) {
                    activity.setResult(Activity.RESULT_CANCELED, resultState)
                    activity.finish()
                }
            }
            return
        }

        // Computed once and cached on the client; if it is still null afterwards, the flow ends
        // the same way as a missing permission.
        if (client.b == null) {
            client.b = CustomTabUtils.a()
        }
        if (client.b == null) {
            val ingress = Intent().putExtra("error_message",
                    "Failed to open Referral dialog: Chrome custom tab could not be started. Please make sure internet permission is granted and Chrome is installed")
            if (fragment.isAdded) {
                val activity = fragment.activity
                if (activity != null) {
                    activity.setResult(Activity.RESULT_CANCELED, ingress)
                    activity.finish()
                }
            }
            return
        }

        val parameters = Bundle()
        val rand = SecureRandom()
        // 100 random bits written in base 32 give at most 20 digits (all bits set gives twenty v
        // digits), and leading zero bits shorten it; the same string is sent as state and checked
        // in onActivityResult.
        client.c = BigInteger(100, rand).toString(32)
        parameters.putString("redirect_uri", CustomTabUtils.c("fb" + FacebookSdk.c() + "://authorize"))
        parameters.putString("app_id", FacebookSdk.c())
        parameters.putString("state", client.c)

        // Only the prefetch depends on FacebookSdk.m; the launch below happens either way.
        if (FacebookSdk.m) {
            val uri: Uri = CustomTab.a(parameters, "share_referral")
            // Prepare a custom tab session if none exists, then prefetch the referral URL.
            if (CustomTabPrefetchHelper.b == null) {
                val prefetchClient: CustomTabsClient? = CustomTabPrefetchHelper.a
                if (prefetchClient != null) {
                    CustomTabPrefetchHelper.b = prefetchClient.newSession(null)
                }
            }
            val session: CustomTabsSession? = CustomTabPrefetchHelper.b
            // With no session available, the prefetch is skipped without error.
            session?.mayLaunchUrl(uri, null, null)
        }

        val launchIntent = Intent(fragment.activity, CustomTabMainActivity::class.java).apply {
            putExtra("CustomTabMainActivity.extra_action", "share_referral")
            putExtra("CustomTabMainActivity.extra_params", parameters)
            if (client.b == null) {
                client.b = CustomTabUtils.a()
            }
            putExtra("CustomTabMainActivity.extra_chromePackage", client.b)
        }
        // Request code 1 is the value onActivityResult matches, and the result returns to this
        // fragment.
        fragment.startActivityForResult(launchIntent, 1)
    }
}
