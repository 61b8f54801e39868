/*
 * Routes selections from both the side drawer and the bottom bar of a SharedMenuActivity, with
 * kind choosing which menu is handled. For kind 0, each drawer item id maps to an Intent: an app
 * screen, a web page, or SellActivity with a category extra. A built Intent closes the drawer and
 * is started, while the balance item and unknown ids give null. Other kinds map bottom-bar ids to
 * activity classes and start one only if it differs from the current screen; the more item opens
 * the drawer instead.
 */
package com.belvitia.prontipagos.menus.infrastructure

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity
import com.belvitia.prontipagos.cardlessPayment.infrastructure.CardlessMenuActivity
import com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceActivity
import com.belvitia.prontipagos.helpDesk.infrastructure.HelpDeskMenuActivity
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.informative.infrastructure.AppInfoActivity
import com.belvitia.prontipagos.informative.infrastructure.TutorialsActivity
import com.belvitia.prontipagos.integrations.infrastructure.IntegrationsMenuActivity
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountActivity
import com.belvitia.prontipagos.myActivity.infrastructure.MyActivityDetailActivity
import com.belvitia.prontipagos.myNetwork.infrastructure.MyNetworkActivity
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.belvitia.prontipagos.qrSell.infrastructure.QrSellActivity
import com.belvitia.prontipagos.referenced.infrastructure.ReferencedInviteAndGainActivity
import com.belvitia.prontipagos.search.infrastructure.SearchActivity
import com.belvitia.prontipagos.sells.domain.CategoriesEnum
import com.belvitia.prontipagos.sells.infrastructure.SellActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharedMenuNavigationListener(
    private val activity: SharedMenuActivity,
    private val kind: Int,
) : NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener {

    /**
     * Resource ids used as when branches raise the NonConstantResourceId lint, which this
     * suppresses.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Both interfaces declare onNavigationItemSelected(MenuItem), so this one method serves
        // drawer and bottom bar; kind 0 means drawer, any other value means bottom bar.
        when (kind) {
            0 -> {
                val options: Intent? = when (item.itemId) {
                    R.id.myBanks -> Intent(activity, BankAccountsActivity::class.java)
                    R.id.refered -> Intent(activity, TutorialsActivity::class.java)
                    R.id.myAds -> Intent(activity, CampaignsActivity::class.java)
                    // Web pages go out as ACTION_VIEW intents, so an outside app that handles the
                    // link opens them.
                    R.id.terms -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.payments-app.example/terminos.html"))
                    R.id.privacity -> Intent(Intent.ACTION_VIEW, Uri.parse("https://www.payments-app.example/privacidad.html"))
                    R.id.appInfo -> Intent(activity, AppInfoActivity::class.java)
                    // Ends the session on the server and drops the stored tokens (blocking until
                    // done), then opens login as the only screen left.
                    R.id.logout -> Intent(activity, LoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .also { activity.authInterceptor.logout() }
                    R.id.currentBalance -> {
                        // Launch the async fetch on a background dispatcher and return null
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            // getCurrentBalanceTask runs on an IO thread within the activity's
                            // lifecycle scope, so it is cancelled when that scope ends.
                            getCurrentBalanceTask(activity, item)
                        }
                        // With null the drawer stays open and the method returns false, so the
                        // item is not shown as selected.
                        null
                    }
                    // The four sales items all open SellActivity and differ only in the
                    // CATEGORYEXTRA id taken from CategoriesEnum.
                    R.id.syncSales1 -> Intent(activity, SellActivity::class.java).apply { putExtra("CATEGORYEXTRA", CategoriesEnum.PREPAGO.id) }
                    R.id.syncSales2 -> Intent(activity, SellActivity::class.java).apply { putExtra("CATEGORYEXTRA", CategoriesEnum.COUNTRYCLOUD.id) }
                    R.id.syncSales3 -> Intent(activity, SellActivity::class.java).apply { putExtra("CATEGORYEXTRA", CategoriesEnum.BILLETERA.id) }
                    R.id.syncSales4 -> Intent(activity, SellActivity::class.java).apply { putExtra("CATEGORYEXTRA", CategoriesEnum.ROAMING.id) }
                    R.id.searchProduct -> Intent(activity, SearchActivity::class.java)
                    R.id.balanceAdvance -> Intent(activity, AdvanceBalanceActivity::class.java)
                    R.id.myAccount -> Intent(activity, MyAccountActivity::class.java)
                    R.id.qrSell -> Intent(activity, QrSellActivity::class.java)
                    R.id.helpDesk -> Intent(activity, HelpDeskMenuActivity::class.java)
                    R.id.referInvite -> Intent(activity, ReferencedInviteAndGainActivity::class.java)
                    R.id.myNetwork -> Intent(activity, MyNetworkActivity::class.java)
                    // Opens the same CampaignsActivity as myAds.
                    R.id.myAds1 -> Intent(activity, CampaignsActivity::class.java)
                    R.id.buyBalance -> Intent(activity, BuyBalanceActivity::class.java)
                    R.id.myMovements -> Intent(activity, MyActivityDetailActivity::class.java)
                    R.id.integrations -> Intent(activity, IntegrationsMenuActivity::class.java)
                    R.id.cardlessPayment -> Intent(activity, CardlessMenuActivity::class.java)
                    else -> null
                }

                // let runs only for a non-null Intent, and startActivity returns Unit, which is
                // non-null. The result is therefore true exactly when an Intent was started:
                // logout gives true, while currentBalance gives false.
                return options?.let {
                    activity.drawerLayout.closeDrawer(GravityCompat.END)
                    activity.startActivity(it)
                } != null
            }
            else -> {
                // Bottom-bar items map to classes rather than Intents so the target can be
                // compared with the running screen.
                val target: Class<*>? = when (item.itemId) {
                    R.id.navigation_sell -> HomeActivity::class.java
                    R.id.navigation_network -> MyNetworkActivity::class.java
                    R.id.navigation_campaigns -> CampaignsActivity::class.java
                    R.id.navigation_wallet -> BuyBalanceActivity::class.java
                    R.id.navigation_more -> {
                        // More opens the drawer and yields null, so no screen is started.
                        activity.drawerLayout.openDrawer(GravityCompat.END)
                        null
                    }
                    else -> null
                }
                // Comparing class names skips relaunching the current screen; for example, tapping
                // wallet while BuyBalanceActivity is shown does nothing.
                if (target != null && target.name != activity.javaClass.name) {
                    // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target back to
                    // the top, finishing the screens above it, and reuses it rather than creating
                    // a new one.
                    Intent(activity, target).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                        .also { activity.startActivity(it) }
                }
                // activity.intent is the Intent that started the activity, so this result does not
                // depend on the tapped item; it is true for every item whenever that Intent is
                // non-null.
                return activity.intent != null
            }
        }
    }
}
