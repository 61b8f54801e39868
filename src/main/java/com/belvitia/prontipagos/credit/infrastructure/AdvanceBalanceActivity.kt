/*
 * Decides which credit screen fills a single fragment container. On first creation it reads a
 * credit id from the intent. With an id, once the activity is started, it fetches the credit info
 * off the main thread, stores the id and status in the shared CreditViewModel, and routes by
 * status. Without an id it shows the credit chooser. Every screen change goes through
 * showFragment. As a FragmentListener it forwards titles to the header and passes one menu action
 * on to the menu fragment, ignoring the other callbacks.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.application.GetCreditInfoUseCase
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.progressindicator.LinearProgressIndicator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AdvanceBalanceActivity : Hilt_AdvanceBalanceActivity(), FragmentListener {

    @Inject
    lateinit var getCreditInfoUseCase: GetCreditInfoUseCase

    /**
     * Intent extra key; a missing extra reads as 0, which onCreate treats as no credit chosen.
     */
    private val creditIdExtra = "creditId"
    /**
     * Activity-scoped, so the stored id and status survive configuration changes.
     */
    private val creditViewModel: CreditViewModel by viewModels()

    override fun setTitle(text: String) {
        setHeaderText(text)
    }

    override fun hideToolbar() {
        //do nothing
    }

    override fun onStepStarted() {
        //do nothing
    }

    override fun setOnBackAction(onBackAction: () -> Unit) {
        //do nothing
    }

    override fun onStepDone() {
        //do nothing
    }

    /**
     * The menu's action leads to the credit request form, shown over the menu so that Back returns to it.
     */
    override fun navigateTo(action: Int) {
        val menu = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        // Any other action, or this action while another fragment is showing, is ignored.
        if (action == R.id.action_advanceBalanceMenuFragment_to_advanceBalanceAdvisorFragment && menu is AdvanceBalanceMenuFragment) {
            MenuClickListener(menu, 3).onClick(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates activity_main and attaches it to content_frame at once.
        val view = layoutInflater.inflate(R.layout.activity_main,
            findViewById<ViewGroup>(R.id.content_frame), true)
        // The layout must contain these views, as a view binding would require
        val missingId = when {
            ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.progress_indicator) == null ->
                R.id.progress_indicator
            ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container_view) == null ->
                R.id.fragment_container_view
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_layout) == null ->
                R.id.content_layout
            else -> null
        }
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val constraintLayout = view as LinearLayout
        val creditId = intent.getLongExtra(creditIdExtra, 0)
        // After recreation the fragment manager has already restored the last screen, so nothing
        // new is added and no second credit lookup runs.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (restored == null && creditId != 0L) {
            // Waits until STARTED so the fragment transaction is not committed before the activity
            // is ready for it.
            lifecycleScope.launchWhenStarted {
                chooseFragment(creditId)
            }
        } else if (restored == null) {
            showFragment(ChooseCreditFragment())
        }
    }

    private suspend fun chooseFragment(creditId: Long) {
        // The lookup runs on the IO dispatcher and resumes on the lifecycle scope's dispatcher for
        // the transaction; a null response shows no fragment at all.
        withContext(Dispatchers.IO) { getCreditInfoUseCase.getCreditInfo(creditId) }?.let { response ->
            if (response.code != 0) {
                creditViewModel.loanType = creditId
                showFragment(NoCreditFragment())
            } else {
                if (response.payload?.active != true) {
                    creditViewModel.loanType = creditId
                    showFragment(NoCreditFragment())
                } else {
                    creditViewModel.loanType = creditId
                    // postValue delivers the status to the observers of the shared view model.
                    creditViewModel.statusLiveData.postValue(response.payload)
                    // For example, status 5 opens the menu, 8 the success screen, 9 the info
                    // screen, and a null or any other id the no-credit screen.
                    when (response.payload?.nodeCreditTO?.creditStatusTO?.id) {
                        in 1L..7L -> {
                            showFragment(AdvanceBalanceMenuFragment())
                        }
                        8L -> {
                            showFragment(SuccessCreditFragment())
                        }
                        9L -> {
                            showFragment(MyInfoCreditFragment())
                        }
                        else -> showFragment(NoCreditFragment())
                    }
                }
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Not added to the back stack, so Back leaves the activity instead of restoring the
        // replaced screen.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // Arguments are enter, exit, pop-enter and pop-exit, so forward moves slide left and
            // reverse moves slide right.
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            replace(R.id.fragment_container_view, fragment)
        }
    }
}
