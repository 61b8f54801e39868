/*
 * Shows the credit success screen, whose title is the header that GetCreditTypeUseCase returns for
 * the loan type held in the view model shared with the host activity.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.credit.application.GetCreditTypeUseCase
import com.belvitia.prontipagos.databinding.FragmentSuccessCreditBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuccessCreditFragment : Hilt_SuccessCreditFragment() {

    /**
     * Injected by Hilt when the fragment attaches, before onCreateView reads it.
     */
    @Inject
    lateinit var getCreditTypeUseCase: GetCreditTypeUseCase

    private val creditViewModel: CreditViewModel by activityViewModels()
    private var binding: FragmentSuccessCreditBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSuccessCreditBinding.inflate(inflater, container, false)
        // Setup dynamic success message
        if (binding != null) {
            val loanType = creditViewModel.loanType
            // The Long loanType is narrowed with toInt before the lookup, which may return null.
            val type = getCreditTypeUseCase.findByType(loanType.toInt())
            // A null type or a null header leaves the title empty.
            binding?.messageText?.text = type?.header ?: ""
        }
        return binding?.root
    }
}
