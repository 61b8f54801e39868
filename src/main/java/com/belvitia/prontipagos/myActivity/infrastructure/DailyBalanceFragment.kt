/*
 * Shows one account's daily balance. On view creation it sets the host toolbar, then fetches the
 * balance on the IO dispatcher and switches to the main thread to either hide the progress
 * indicator and show a snackbar, or fill the balance card with currency-formatted amounts. The
 * binding field is shared by onCreateView, the coroutine and showMessage. It holds a value only
 * from onCreateView until onDestroyView. The listener is set only when the host implements
 * FragmentListener and is cleared on detach.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentDailyBalanceBinding
import com.belvitia.prontipagos.myActivity.application.GetDailyBalanceUseCase
import com.belvitia.prontipagos.myActivity.domain.AccountSnapshotTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DailyBalanceFragment : Hilt_DailyBalanceFragment() {
    /**
     * Host callback used to configure the toolbar; stays null when the host is not a
     * FragmentListener, in which case the toolbar call is skipped.
     */
    private var listener: FragmentListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the coroutine and showMessage both
     * dereference it with !!.
     */
    private var binding: FragmentDailyBalanceBinding? = null

    @Inject
    lateinit var getDailyBalanceUseCase: GetDailyBalanceUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only hosts implementing the interface are kept, so other hosts attach without a
        // listener.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyBalanceBinding.inflate(inflater, container, false)
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.back
        )
        // Gives the host the screen title and the back icon to show.
        listener?.showToolbar(
            "Saldo del D\u00eda", drawable!!
        )
        val view = binding!!.root

        binding?.let {
            // Runs in the view lifecycle's scope, so the job is cancelled when the view is
            // destroyed; the network call stays off the main thread and every UI update goes back
            // through Dispatchers.Main.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val balances = getDailyBalanceUseCase.getDailyBalance()
                // A null result, a non-zero code and an empty payload are the three failure cases;
                // each hides the spinner and shows a snackbar, and only the non-zero code shows
                // the server's own message.
                if (balances == null) {
                    withContext(Dispatchers.Main) {
                        binding!!.progressIndicator.visibility = View.GONE
                        showMessage(this@DailyBalanceFragment, "Error Al Recuperar Saldo")
                    }
                } else if (balances.code != 0) {
                    withContext(Dispatchers.Main) {
                        binding!!.progressIndicator.visibility = View.GONE
                        showMessage(this@DailyBalanceFragment, balances.message)
                    }
                } else if ((balances.payload as List<AccountSnapshotTO>).isEmpty()) {
                    withContext(Dispatchers.Main) {
                        binding!!.progressIndicator.visibility = View.GONE
                        showMessage(this@DailyBalanceFragment, "Error Al Recuperar Saldo")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        val snapshot = (balances.payload as List<AccountSnapshotTO>)[0]
                        // Amounts are formatted as Mexican pesos under the es-MX locale.
                        val nf: NumberFormat = NumberFormat.getCurrencyInstance(Locale("es", "MX"))
                        nf.currency = Currency.getInstance("MXN")
                        snapshot.run {
                            this@DailyBalanceFragment.binding!!.let {
                                it.accountText.text = this.accountId.toString()
                                // Each amount is cut to two decimals toward zero, not rounded:
                                // 12.349 becomes 12.34 and -5.679 becomes -5.67. A null field is
                                // shown as zero.
                                it.startBalanceText.text =
                                    nf.format(this.startBalance?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.depositsText.text =
                                    nf.format(this.deposits?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.sellsText.text = nf.format(this.sells?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.withdrawalsText.text =
                                    nf.format(this.withdrawals?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.reversesText.text =
                                    nf.format(this.reverses?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.platformFeeText.text =
                                    nf.format(this.platformFee?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.currentBalanceText.text =
                                    nf.format(this.currentBalance?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.utilityText.text =
                                    nf.format(this.utility?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                                it.promotionText.text =
                                    nf.format(this.promotion?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO)
                            }
                        }
                        // The card becomes visible only after every field has been filled, and the
                        // spinner is hidden at the same moment.
                        binding!!.progressIndicator.visibility = View.GONE
                        binding!!.balanceCard.visibility = View.VISIBLE
                    }

                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which is recreated the next time
        // onCreateView runs.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        /**
         * Needs the fragment's binding to be present and must run on the main thread, as it does
         * in each call from the coroutine above.
         */
        fun showMessage(fragment: DailyBalanceFragment, message: String) {
            Snackbar.make(fragment.binding!!.root, message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(fragment.binding!!.root.resources.getColor(R.color.colorPrimaryDark))
                .setTextColor(fragment.binding!!.root.context.resources.getColor(R.color.white))
                .show()
        }
    }
}
