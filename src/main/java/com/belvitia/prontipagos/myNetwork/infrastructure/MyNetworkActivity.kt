/*
 * Hosts the network section: it sets the header, asks the view model for user info, inflates the
 * main layout into the content frame, then picks the fragment for the container from the status
 * returned by GetNetworkInfoUseCase. That lookup runs in a coroutine on the IO dispatcher, and the
 * container check after launch does not wait for it. Error states set viewModel.filterText before
 * showing the error fragment. Form and menu states post the payload to viewModel.pendingState
 * after the replace, handing the status data to the shared view model.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myNetwork.application.GetNetworkInfoUseCase
import com.belvitia.prontipagos.myNetwork.domain.NetworkInformationTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyNetworkActivity : Hilt_MyNetworkActivity(), FragmentListener {
    /**
     * Scoped to this activity, so fragments that use activityViewModels get this same instance.
     */
    private val viewModel by viewModels<MyNetworkViewModel>()

    @Inject
    lateinit var getNetworkInfoUseCase: GetNetworkInfoUseCase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeaderWithIcon(
            "Mi Red",
            ContextCompat.getDrawable(this, R.drawable.ic_net)
        )

        viewModel.getUserInfo()
        // With a non-null root the layout is attached to content_frame and the returned view is
        // content_frame itself, so the later search looks for the container under it.
        val mainBinding = layoutInflater.inflate(
            R.layout.activity_main,
            findViewById<ViewGroup>(R.id.content_frame)
        )
        lifecycleScope.launch(Dispatchers.IO) {
            val response = getNetworkInfoUseCase.getNetworkInfo()
            // A null response leaves the container empty.
            if (response != null) {
                when (response.code) {
                    // Only codes 0 and 3 pick a fragment; any other code shows nothing.
                    DEFAULT_CODE, SUCCESSFUL_REVIEW -> {
                        // Any missing link in the chain gives a null status, which falls to else
                        // and shows the activate fragment; status 4, for example, shows the menu.
                        val currentStatus = (response.payload as NetworkInformationTO?)
                            ?.networkTO?.networkStatusTO?.id
                        when (currentStatus) {
                            REPROVE_NETWORK -> {
                                viewModel.filterText = "Tu Registro está inactivo"
                                // return@launch only ends the coroutine early, with the same
                                // effect as falling through.
                                return@launch replaceFragment(MyNetworkErrorFragment())
                            }

                            NOT_DOCUMENTS, NOT_NOTIFIED_DOCUMENTS, REVIEW_DOCUMENTS -> {
                                replaceFragment(MyNetworkFormFragment())
                                // postValue is used because this coroutine runs on the IO
                                // dispatcher.
                                viewModel.pendingState.postValue(response.payload as NetworkInformationTO)
                            }

                            DENIED_NETWORK -> {
                                viewModel.filterText = "Tus documentos han sido rechazados"
                                return@launch replaceFragment(MyNetworkErrorFragment())
                            }

                            ACTIVATED_NETWORK -> {
                                replaceFragment(MyNetworkMenuFragment())
                                viewModel.pendingState.postValue(response.payload as NetworkInformationTO)
                            }

                            else -> replaceFragment(MyNetworkActivateFragment())
                        }
                    }

                    else -> Unit
                }
            }
        }
        // The inflated layout must contain the fragment container
        if (ViewBindings.findChildViewById<FragmentContainerView>(mainBinding, R.id.fragment_container) == null) {
            val resourceName = mainBinding.resources.getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        mainBinding as LinearLayout
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        // Order is enter, exit, pop enter, pop exit.
        transaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_out
        )
        transaction.replace(R.id.fragment_container, fragment)
        // Allows the commit even after the activity has saved its state, at the cost that the
        // change can be lost if the state is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun hideToolbar() = Unit

    override fun onStepDone() = Unit

    companion object {
        /**
         * Response codes are Int and compared with response.code; the Long values below are status
         * IDs, so the two 3s never clash.
         */
        const val DEFAULT_CODE = 0
        const val SUCCESSFUL_REVIEW = 3

        const val NOT_DOCUMENTS = 1L
        const val NOT_NOTIFIED_DOCUMENTS = 2L
        const val DENIED_NETWORK = 3L
        const val ACTIVATED_NETWORK = 4L
        const val REPROVE_NETWORK = 5L
        const val REVIEW_DOCUMENTS = 6L
    }

    override fun setTitle(title: String) {
        setHeaderText(title)
    }

    override fun setOnBackAction(action: () -> Unit) = Unit

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the network item is highlighted again when returning from other
        // screens.
        selectBottomItem(R.id.navigation_network)
    }

    override fun onStepStarted() = Unit
}
