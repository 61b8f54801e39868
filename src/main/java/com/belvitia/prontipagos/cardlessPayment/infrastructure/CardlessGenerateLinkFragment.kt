/*
 * Watches the shared view model's link state and turns each state into calls on the host's
 * listener and a screen change. Collection is tied to the view's lifecycle and runs only while it
 * is at least STARTED. Loading calls onStepStarted. Error calls onCmStepDone and then showMessage.
 * Success calls onCmStepDone, swaps the container's content for CardlessQrFragment on the back
 * stack and resets the state to idle. The binding lives from onCreateView to onDestroyView, and
 * the listener from onAttach to onDetach.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentCardlessGenerateLinkBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.belvitia.prontipagos.shared.sc.UiState
import kotlinx.coroutines.launch

class CardlessGenerateLinkFragment : Fragment() {
    /**
     * activityViewModels gives the same instance to the activity and all its fragments, so link
     * state set elsewhere reaches this screen.
     */
    val viewModel: CardlessViewModel by activityViewModels()
    private var listener: CmFragmentListener? = null
    var binding: FragmentCardlessGenerateLinkBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, listener stays null and every ?. call on
        // it is skipped.
        if(context is CmFragmentListener){
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCardlessGenerateLinkBinding.inflate(inflater, container, false)
        val view = binding!!.root

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.linkState.collect {
                    when (it) {
                        is UiState.Error -> {
                            listener?.onCmStepDone()
                            listener?.showMessage(it.message)
                        }
                        UiState.Loading -> {
                            listener?.onStepStarted()
                        }
                        is UiState.Success -> {
                            listener?.onCmStepDone()

                            // With no activity attached, the navigation is skipped but the state
                            // is still reset below.
                            activity?.supportFragmentManager?.let { fragmentManager ->
                                val transaction: FragmentTransaction =
                                    fragmentManager.beginTransaction()
                                transaction.setReorderingAllowed(true)
                                // The arguments are enter, exit, pop-enter and pop-exit, so
                                // pressing back plays the last two.
                                transaction.setCustomAnimations(
                                    R.anim.slide_in_down,
                                    R.anim.slide_out_up,
                                    R.anim.slide_in_up,
                                    R.anim.slide_out_down
                                )
                                transaction.replace(R.id.fragmentContainer, CardlessQrFragment::class.java, null, null)
                                transaction.addToBackStack(null)
                                transaction.commit()
                            }
                            // A restarted collection then sees idle instead of Success and does
                            // not navigate a second time.
                            viewModel.mutableLinkState.value = UiState.idle
                        }
                        UiState.idle -> {}
                    }
                }

            }
        }

        binding!!.backButton.setOnClickListener(CardlessClickHandler(this, 1))

        binding!!.generateButton.setOnClickListener(CardlessClickHandler(this, 0))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point would throw.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
