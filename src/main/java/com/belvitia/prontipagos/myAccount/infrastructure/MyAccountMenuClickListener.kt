/*
 * Routes taps in the account menu by action number. It opens a web page, opens the notification
 * center, or logs out to the login screen. For any other value it shows the privacy configuration
 * menu inside the activity.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Intent
import android.net.Uri
import android.view.View
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.infrastructure.LoginUserActivity
import com.belvitia.prontipagos.notificationCenter.infrastructure.NotificationCenterActivity

class MyAccountMenuClickListener(private val fragment: MyAccountMenuFragment, private val action: Int): View.OnClickListener {
    override fun onClick(v: View) {

        when(action) {
            0 -> {
                val url = "https://www.billpay.example/material_pop.html"
                // ACTION_VIEW leaves the choice of app to the system; startActivity throws
                // ActivityNotFoundException if no app can open the link.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                fragment.startActivity(i)
            }
            1 -> {
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, NotificationCenterActivity::class.java))
            }
            2 -> {
                // Logout runs before the login screen starts. CLEAR_TASK with NEW_TASK clears the
                // existing task, so Back cannot return to the account.
                fragment.authInterceptor.logout()
                val context = fragment.requireContext()
                val intent = Intent(context, LoginUserActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)

            }
            else -> {
                fragment.activity?.supportFragmentManager?.let {
                    val transaction = it.beginTransaction().apply {
                        setReorderingAllowed(true)
                        // enter, exit, pop enter and pop exit animations
                        setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                        replace(R.id.main, PrivacyConfigurationMenuFragment::class.java, null, null)
                        // Naming the back-stack entry lets the stack be popped back to this point
                        // by name.
                        addToBackStack("menuFragment")
                    }

                    transaction.commit()
                }
            }

        }

    }
}
