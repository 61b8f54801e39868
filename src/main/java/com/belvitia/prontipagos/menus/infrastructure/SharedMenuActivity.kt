package com.belvitia.prontipagos.menus.infrastructure

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.dataStore
import com.belvitia.prontipagos.databinding.ActivitySharedMenuBinding
import com.belvitia.prontipagos.login.infrastructure.LoginActivity
import com.belvitia.prontipagos.menus.application.GetCurrentBalanceUseCase
import com.belvitia.prontipagos.menus.domain.SessionEvent
import com.belvitia.prontipagos.shared.KeyDictionary
import com.belvitia.prontipagos.shared.network.AuthInterceptor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Frame of the logged-in screens: a header with the screen's title and icon, the screen's own
 * layout in content_frame, the bottom bar and the right-hand drawer, both handled by
 * SharedMenuNavigationListener. A screen inflates its layout into R.id.content_frame after
 * super.onCreate. The header icon goes back unless a screen gives it another action.
 */
@AndroidEntryPoint
open class SharedMenuActivity : Hilt_SharedMenuActivity() {

    @Inject
    lateinit var getCurrentBalanceUseCase: GetCurrentBalanceUseCase

    @Inject
    lateinit var authInterceptor: AuthInterceptor

    private val sessionViewModel: SessionViewModel by viewModels()

    private lateinit var menuBinding: ActivitySharedMenuBinding

    val drawerLayout: DrawerLayout get() = menuBinding.drawerLayout
    val bottomNavigator: BottomNavigationView get() = menuBinding.bottomNavigator
    val header: View get() = menuBinding.header
    val paymentGuide: View get() = menuBinding.paymentGuide

    /**
     * Whether an access token is stored, read once when the screen is created.
     */
    var loggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header below stands in place of the theme's action bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        menuBinding = ActivitySharedMenuBinding.inflate(layoutInflater)
        setContentView(menuBinding.root)
        menuBinding.headerIcon.setOnClickListener(MenuClickListener(this, 0))
        menuBinding.drawerOpenButton.setOnClickListener(MenuClickListener(this, 1))
        menuBinding.navView.setNavigationItemSelectedListener(SharedMenuNavigationListener(this, 0))
        menuBinding.bottomNavigator.setOnItemSelectedListener(SharedMenuNavigationListener(this, 1))
        menuBinding.root.addOnLayoutChangeListener(KeyboardLayoutListener(menuBinding.root, this))
        lifecycleScope.launch {
            loggedIn = !dataStore.data.first()[stringPreferencesKey(KeyDictionary.tokenKey)].isNullOrEmpty()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sessionViewModel.sessionManager.events.collect { onSessionEvent(it) }
            }
        }
    }

    private fun onSessionEvent(event: SessionEvent) {
        when (event) {
            SessionEvent.SessionExpired -> {
                startActivity(
                    Intent(this, LoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
            SessionEvent.NetworkError -> showSessionMessage(SessionEvent.Message().text)
            is SessionEvent.Message -> showSessionMessage(event.text)
        }
    }

    private fun showSessionMessage(message: String) {
        Snackbar.make(menuBinding.contentFrame, message, Snackbar.LENGTH_LONG).show()
    }

    fun setHeaderWithIcon(auxTextHeader: String, auxIconHeader: Drawable?) {
        setHeaderText(auxTextHeader)
        menuBinding.headerIcon.setImageDrawable(auxIconHeader)
    }

    fun setHeaderText(text: String) {
        menuBinding.headerText.text = text
    }

    fun setHeader(text: String) = setHeaderText(text)

    fun setupToolbar(title: String, icon: Drawable?) = setHeaderWithIcon(title, icon)

    open fun updateTitle(text: String) = setHeaderText(text)

    open fun setTitle(title: String) = setHeaderText(title)

    open fun showToolbar(title: String, icon: Drawable) {
        header.visibility = View.VISIBLE
        setHeaderWithIcon(title, icon)
    }

    /**
     * The header stays: like the app's other hosts, this frame keeps it on every step.
     */
    open fun hideToolbar() = Unit

    open fun hideHeader() {
        header.visibility = View.GONE
    }

    open fun hidePaymentGuide() {
        paymentGuide.visibility = View.GONE
    }

    open fun showProgress() {}

    open fun hideProgress() {}

    /**
     * A fragment starts a step that waits (a lookup, a sale): the screen shows its progress.
     */
    open fun onStepStarted() = showProgress()

    /**
     * The fragment's step is done: the screen hides the progress that onStepStarted showed.
     */
    open fun onStepDone() = hideProgress()

    /**
     * What the header icon does from now on, instead of going back.
     */
    open fun setOnBackAction(action: () -> Unit) {
        menuBinding.headerIcon.setOnClickListener(MenuClickListener(action, 2))
    }

    /**
     * The header's back: the screen's own back handling.
     */
    @Suppress("DEPRECATION")
    open fun goBack() = onBackPressed()

    /**
     * Marks the bottom bar item of this screen without opening it again.
     */
    fun selectBottomItem(@IdRes itemId: Int) {
        bottomNavigator.menu.findItem(itemId)?.isChecked = true
    }

    /**
     * Starts the app again from its launcher screen, dropping every open screen.
     */
    fun restartApp() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }
}
