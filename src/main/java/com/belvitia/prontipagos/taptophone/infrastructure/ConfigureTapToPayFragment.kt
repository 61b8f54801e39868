/*
 * Runs a tap-to-pay enrollment screen. When the view is created, it starts a CmPagos enrollment
 * check through a view model shared with the activity, but only if no enrollment is already
 * running. While the fragment is at least STARTED, it watches three state flows. A CmPagos success
 * either saves the configuration and shows the success screen or starts Visa enrollment. A Visa
 * success sends its data to an enrollment update, whose status picks the success or the error
 * screen. Loading shows the progress indicator, and any error hides it and swaps in the error
 * fragment.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentConfigureTapToPayBinding
import com.belvitia.prontipagos.shared.sc.UiState
import kotlinx.coroutines.launch

class ConfigureTapToPayFragment : Fragment() {
    private var binding: FragmentConfigureTapToPayBinding? = null
    /**
     * Scoped to the activity, so the enrolling flag and the flows outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<TapToPhoneConfigViewModel>()
    // Messages rotated in the switcher as the enrollment steps advance
    private val messages = arrayOf(
        "Estamos Configurando tu aplicación, no cierres la aplicación",
        "",
        "Ya casi terminamos"
    )
    /**
     * Index into messages; advanceMessage wraps it back to 0 after the last entry.
     */
    private var currentMessageIndex = 0
    // Success states already acted on, so a restarted collector does not repeat a step
    private var handledCmPagosSuccess: Any? = null
    /**
     * These are compared by reference, not equality, so only the very same Success object is
     * skipped.
     */
    private var handledVisaSuccess: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentConfigureTapToPayBinding.inflate(inflater, container, false)

        binding!!.switcher.apply {
            setInAnimation(this@ConfigureTapToPayFragment.context, android.R.anim.fade_in)
            setOutAnimation(this@ConfigureTapToPayFragment.context, android.R.anim.fade_out)
            setText(messages[currentMessageIndex])
        }

        // repeatOnLifecycle cancels the collectors when the lifecycle drops below STARTED and
        // launches them again on return, which is why the success handlers are guarded.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each flow gets its own child coroutine because collect suspends; collecting them
                // in sequence would never reach the second flow.
                launch {
                    viewModel.enrollmentCmPagosStateFlow.collect { enrollmentCmPagos ->
                        when (enrollmentCmPagos) {
                            is UiState.Error -> {
                                binding!!.indicator.visibility = View.GONE
                                showErrorScreen()
                            }

                            UiState.idle -> {
                            }

                            UiState.Loading -> {
                                binding!!.indicator.visibility = View.VISIBLE
                            }

                            is UiState.Success -> {
                                if (enrollmentCmPagos === handledCmPagosSuccess) return@collect
                                handledCmPagosSuccess = enrollmentCmPagos
                                advanceMessage()
                                // true means enrollment is already done, so the configuration is
                                // saved and the flow ends here; false continues with Visa
                                // enrollment.
                                when (enrollmentCmPagos.data.enrolled) {
                                    true -> {
                                        viewModel.saveTtpConfiguration()
                                        showSuccessScreen()

                                    }

                                    false -> {
                                        // requireActivity throws if the fragment is detached; this
                                        // block only runs while the lifecycle is at least STARTED.
                                        viewModel.initEnrollmentVisa(requireActivity())
                                    }
                                }
                            }
                        }
                    }
                }
                launch {
                    viewModel.visaEnrollmentStateFlow.collect {
                        when (it) {
                            is UiState.Error -> {
                                binding!!.indicator.visibility = View.GONE
                                showErrorScreen()
                            }

                            UiState.idle -> {
                            }

                            UiState.Loading -> {
                                binding!!.indicator.visibility = View.VISIBLE
                            }

                            is UiState.Success -> {
                                if (it === handledVisaSuccess) return@collect
                                handledVisaSuccess = it
                                advanceMessage()
                                // The outcome of this update arrives on updateEnrollmentStateFlow,
                                // handled by the third collector.
                                viewModel.updateEnrollmentCmPagos(it.data)
                            }
                        }
                    }
                }
                launch {
                    viewModel.updateEnrollmentStateFlow.collect {
                        when (it) {
                            is UiState.Error -> {
                                binding!!.indicator.visibility = View.GONE
                                showErrorScreen()
                            }

                            UiState.idle -> {
                            }

                            UiState.Loading -> {
                                // Unlike the success branches, this has no guard, so every Loading
                                // emission, including one re-delivered after a restart, advances
                                // the message.
                                advanceMessage()
                                binding!!.indicator.visibility = View.VISIBLE
                            }

                            is UiState.Success -> {
                                // Both outcomes call resetState before navigating; only a true
                                // status saves the configuration.
                                when (it.data.status) {
                                    true -> {
                                        viewModel.saveTtpConfiguration()
                                        viewModel.resetState()
                                        showSuccessScreen()
                                    }

                                    false -> {
                                        viewModel.resetState()
                                        showErrorScreen()

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Log.d("visa", "${viewModel.enrolling}")
        // The flag lives in the shared view model, so a recreated view does not start a second
        // enrollment. It is set before the call so the check is already closed when work begins.
        if (!viewModel.enrolling) {
            viewModel.enrolling = true

            viewModel.initEnrollmentCmPagos()
        }
        return binding!!.root
    }

    /**
     * With three messages, index 2 becomes 3, equals the size and wraps to 0, then the switcher
     * fades to that text.
     */
    private fun advanceMessage() {
        currentMessageIndex++
        if (currentMessageIndex == messages.size) {
            currentMessageIndex = 0
        }
        binding!!.switcher.setText(messages[currentMessageIndex])
    }

    /**
     * Replaces whatever is in fragment_container_view. If the fragment has no activity, the safe
     * calls make this a no-op. commitAllowingStateLoss lets the commit go through even after the
     * activity state is saved, at the cost of losing it on restore.
     */
    private fun showSuccessScreen() {
        val fm = activity
            ?.supportFragmentManager
        fm?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )
            ?.replace(
                R.id.fragment_container_view,
                TTPEnrollmentSuccessFragment::class.java,
                null
            )
            ?.commitAllowingStateLoss()
    }

    /**
     * Same transaction and animations as showSuccessScreen, targeting the error fragment instead.
     */
    private fun showErrorScreen() {
        val fm = activity
            ?.supportFragmentManager
        fm?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )
            ?.replace(
                R.id.fragment_container_view,
                TTPEnrollmentErrorFragment::class.java,
                null
            )
            ?.commitAllowingStateLoss()
    }

}
