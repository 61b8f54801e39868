/*
 * Packs four callbacks into one function object, chosen by callbackId, with target and value cast
 * to the types each branch expects, so a wrong pairing throws ClassCastException. Ids 0 and 1
 * handle back presses on the two login screens, closing the open drawer first and finishing the
 * activity otherwise. Id 2 fills a RedeemCodeFragment from a login response, shows a masked phone
 * number and restarts its countdown from the token's ttl claim. Any other id stores a pending
 * device id and access token on a SaveDeviceFragment.
 */
package com.belvitia.prontipagos.login.infrastructure

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.auth0.jwt.JWT
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.domain.LoginResponseTO

class LoginCallbackFunction(
    val target: Any,
    val callbackId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> {
                val activity = target as LoginActivity
                val callback = value as OnBackPressedCallback
                if (activity.binding.drawerLayout.isDrawerOpen(8388613)) {
                    activity.binding.drawerLayout.closeDrawer(8388613)
                } else {
                    activity.finish()
                }
                return
            }

            1 -> {
                val activity = target as LoginUserActivity
                val callback = value as OnBackPressedCallback
                if (activity.binding.drawerLayout.isDrawerOpen(8388613)) {
                    activity.binding.drawerLayout.closeDrawer(8388613)
                } else {
                    activity.finish()
                }
                return
            }

            2 -> {
                val fragment = target as RedeemCodeFragment
                val to = value as LoginResponseTO
                // toString on a nullable value gives the text "null" instead of failing, so
                // missing fields still produce strings.
                fragment.email = to.nodeId.toString()
                val accessToken = to.accessToken
                // A missing token becomes the empty string, which JWT.decode rejects, so the
                // countdown below is not restarted.
                fragment.userId = accessToken?:""
                fragment.phone = to.msisdn.toString()

                fragment.binding?.let {
                    // Shows the first two and last two phone characters around six asterisks; e.g.
                    // "0123456789" becomes "01******89".
                    it.messageText.text =
                        ContextCompat.getString(
                            it.contentLayout.context,
                            R.string.message_redeem_code
                        ) + " " + (fragment.phone[0].toString() + "" + fragment.phone[1].toString() + "******" + fragment.phone[fragment.phone.length - 2].toString() + "" + fragment.phone[fragment.phone.length - 1].toString())
                }

                // A token that fails to decode or lacks a numeric ttl claim ends in the empty
                // catch, leaving any earlier timer running.
                try {
                    val ttl = JWT.decode(fragment.userId).getClaim("ttl").asLong()
                    // The ttl claim may come in seconds; the timer expects milliseconds
                    val time = if (ttl < 1000) ttl * 1000 else ttl
                    // Cancelling first keeps two countdowns from running when this callback fires
                    // again.
                    fragment.timer?.cancel()
                    fragment.initializeClock(time)
                }catch (e: Exception){
                }

                return
            }
            else -> {
                val fragment = target as SaveDeviceFragment
                val to = value as LoginResponseTO
                // The values are only stored on the fragment here; nothing is sent.
                fragment.pendingDeviceId = to.deviceId
                val accessToken = to.accessToken
                fragment.pendingAccessToken = accessToken ?: ""
                return
            }
        }
    }
}
