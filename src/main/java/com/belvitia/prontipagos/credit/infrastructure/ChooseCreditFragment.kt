/*
 * Lets the user pick one of two credits and routes to the screen that matches that credit's
 * status. A button tap launches `chooseFragment` with a fixed credit id. It fetches the credit
 * info through the injected use case and stores the id (and, when active, the payload) in the
 * activity-scoped view model. It then swaps the activity's fragment container.
 * `onAttach`/`onDetach` bound the toolbar listener, and `onCreateView`/`onDestroyView` bound the
 * view binding.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.application.GetCreditInfoUseCase
import com.belvitia.prontipagos.databinding.FragmentChooseCreditBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseCreditFragment : Hilt_ChooseCreditFragment() {

    private var _binding: FragmentChooseCreditBinding? = null
    /**
     * Non-null accessor that throws if used outside the span between `onCreateView` and
     * `onDestroyView`.
     */
    private val binding get() = _binding!!
    private var listener: FragmentListener? = null
    @Inject
    lateinit var getCreditInfoUseCase: GetCreditInfoUseCase
    /**
     * Scoped to the activity, so `loanType` and `statusLiveData` set here are read by whichever
     * fragment replaces this one.
     */
    private val viewModel:CreditViewModel by activityViewModels()
    val firstCreditId = 1L
    val secondCreditId = 2L

    /**
     * A null result does nothing. A nonzero code or an inactive payload leads to
     * `NoCreditFragment`. Otherwise status ids 1–7 go to the menu, 8 to success and 9 to info. For
     * example, code 0, active, id 8 gives `SuccessCreditFragment`.
     */
    suspend fun chooseFragment(creditID: Long) {
        val creditStatusResult = getCreditInfoUseCase.getCreditInfo(creditID)
        if (creditStatusResult != null) {
            if(creditStatusResult.code != 0){
                viewModel.loanType = creditID
                replaceFragment(NoCreditFragment())
            } else{
                if(creditStatusResult.payload?.active != true){
                    viewModel.loanType = creditID
                    replaceFragment(NoCreditFragment())
                } else {
                    viewModel.loanType = creditID
                    // `postValue` delivers the payload on the main thread later, not
                    // synchronously.
                    viewModel.statusLiveData.postValue(creditStatusResult.payload)
                    // A null status id or one outside 1–9 matches no branch, so `loanType` and
                    // status are set but the screen stays.
                    when (creditStatusResult.payload?.nodeCreditTO?.creditStatusTO?.id) {
                        1L, 2L, 3L, 4L, 5L, 6L, 7L ->
                            replaceFragment(AdvanceBalanceMenuFragment())
                        8L ->
                            replaceFragment(SuccessCreditFragment())
                        9L ->
                            replaceFragment(MyInfoCreditFragment())
                    }
                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // When the fragment is detached, `activity` is null and no transaction is made.
        activity?.supportFragmentManager?.beginTransaction()
            ?.apply {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                replace(R.id.fragment_container_view, fragment)
                // Commits even after the activity state is saved, which a late-finishing click
                // coroutine can hit; such a transaction may be lost on restore.
                commitAllowingStateLoss()
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement `FragmentListener` leave `listener` null, so the toolbar
        // call is skipped.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseCreditBinding.inflate(inflater, container, false)
        val icon = ContextCompat.getDrawable(requireContext(),R.drawable.prontu)
        // Throws if the drawable cannot be loaded.
        listener?.showToolbar("Créditos",icon!!)
        val view = binding.root

        binding.firstOption.setOnClickListener{
            // Each tap starts its own coroutine, so repeated taps can run several lookups and
            // navigations.
            lifecycleScope.launch {
                chooseFragment(firstCreditId)
            }
        }

        binding.secondOption.setOnClickListener {
            lifecycleScope.launch {
                chooseFragment(secondCreditId)
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
