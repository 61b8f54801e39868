/*
 * Shows one credit statement for the loan type held in the activity-scoped CreditViewModel.
 * onCreateView inflates the binding and starts a coroutine tied to the view's lifecycle. That
 * coroutine fetches the statement on the IO dispatcher and switches to Main to fill the labels or
 * show an error snackbar. The binding is non-null only between onCreateView and onDestroyView, and
 * every UI step dereferences it.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.application.GetStatementInfoUseCase
import com.belvitia.prontipagos.credit.domain.NodeCreditStatementDailyTO
import com.belvitia.prontipagos.databinding.FragmentMyInfoCreditBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyInfoCreditFragment : Hilt_MyInfoCreditFragment() {

    /**
     * This is set in onCreateView before the coroutine starts and cleared in onDestroyView.
     */
    var binding: FragmentMyInfoCreditBinding? = null

    @Inject
    lateinit var getStatementInfoUseCase: GetStatementInfoUseCase

    /**
     * Scoping to the activity shares one instance with the host activity, so loanType here matches
     * the value the activity holds.
     */
    private val viewModel: CreditViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyInfoCreditBinding.inflate(inflater, container, false)

        // The fetch runs on IO. All view updates go through withContext(Main), and the view
        // lifecycle scope cancels this work when the view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val newCreditStatus = getStatementInfoUseCase.getStatementInfo(viewModel.loanType)

            // A null response and a non-zero code both end in the same error snackbar.
            when (newCreditStatus) {
                null -> withContext(Dispatchers.Main) { showLoadError() }
                else -> {

                    when (newCreditStatus.code) {
                        0 -> withContext(Dispatchers.Main) {

                            val uiBinding = binding!!

                            // Only loanType 1 gets the advance-balance label. Any other value
                            // shows the personal-loan label.
                            if (viewModel.loanType == 1L) {
                                uiBinding.loanType.text = "Crédito saldo anticipado"
                            } else {
                                uiBinding.loanType.text = "Préstamo Personal"
                            }
                            // This cast is unchecked. A code-0 payload of any other type throws
                            // ClassCastException here.
                            val statement =
                                newCreditStatus.payload as NodeCreditStatementDailyTO

                            // Missing amounts fall back to zero, so they display as $0.00 after
                            // setScale(2).
                            val creditAmount =
                                statement.creditAmount
                                    ?: BigDecimal.ZERO

                            // HALF_DOWN rounds ties toward zero. For example, 10.125 shows as
                            // $10.12 and 10.126 shows as $10.13.
                            uiBinding.availableAmount.text = ("$" + creditAmount.setScale(
                                2,
                                RoundingMode.HALF_DOWN
                            ))

                            val availableCreditWithComission =
                                statement.availableCreditWithComission
                                    ?: BigDecimal.ZERO

                            uiBinding.availableAmountWithComission.text =
                                ("$" + availableCreditWithComission.setScale(
                                    2,
                                    RoundingMode.HALF_DOWN
                                ))

                            val availableCreditWithOutComission =
                                statement.availableCreditWithOutComission
                                    ?: BigDecimal.ZERO

                            uiBinding.availableAmountWithOutComission.text =
                                ("$" + availableCreditWithOutComission.setScale(
                                    2,
                                    RoundingMode.HALF_DOWN
                                ))

                            // A missing date shows the placeholder text instead of an empty label.
                            uiBinding.cutDate.text =
                                statement.formattedStatementDate ?: "No especificado"


                            // The client's current debt fills the total-installment field.
                            val totalIntallmentAmount =
                                statement.currentClientDebt
                                    ?: BigDecimal.ZERO

                            uiBinding.totalInstallmentAmount.text =
                                ("$" + totalIntallmentAmount.setScale(
                                    2,
                                    RoundingMode.HALF_DOWN
                                ))

                            uiBinding.paymentDate.text =
                                statement.formattedPaymentDate ?: "No especificado"



                            // The progress bar is swapped for the content only on success. On
                            // error, the spinner stays visible and only the snackbar appears.
                            uiBinding.progressBar.visibility = View.GONE
                            uiBinding.layoutInfoCredit.visibility = View.VISIBLE
                        }

                        else -> withContext(Dispatchers.Main) { showLoadError() }
                    }

                }
            }

        }

        return binding!!.root
    }

    /**
     * This needs a live binding, so it must run on Main while the view exists. The callers reach
     * it through withContext(Main).
     */
    private fun showLoadError() {
        val snackbar = Snackbar.make(binding!!.root, "Error al cargar estado de cuenta", Snackbar.LENGTH_LONG)
        // background color
        snackbar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.md_red_500))
        // text color
        snackbar.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.md_blue_500))
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view. onCreateView
        // inflates a new binding next time.
        binding = null
    }
}
