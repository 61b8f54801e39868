/*
 * Shows a cardless-payment report as a list, using a view model shared at activity scope. On view
 * creation it resets the transaction state to a list holding only the search header. While the
 * view is at least STARTED it collects two states: transaction results rebuild the list adapter
 * with a count and subtotal, and a successful link result swaps R.id.main to CMQrReShowFragment.
 * The start and end of each loading step are reported through CmFragmentListener, which is set
 * only if the attaching context implements it.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardlessPayment.domain.CMReportItem
import com.belvitia.prontipagos.databinding.FragmentCMReportListBinding
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.belvitia.prontipagos.shared.sc.UiState
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CMReportListFragment : Fragment() {

    /**
     * Set in onAttach only when the context implements CmFragmentListener and cleared in onDetach,
     * so every call goes through ?. and is skipped when no listener is present.
     */
    private var listener: CmFragmentListener? = null
    /**
     * Scoped to the activity, so its states and lastDateSearched outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    val viewModel: CMReportViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses depend on collection being
     * stopped before the view is destroyed.
     */
    private var binding: FragmentCMReportListBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CmFragmentListener) {
            listener = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCMReportListBinding.inflate(inflater, container, false)
        // Because the view model outlives the view, this reset makes a newly created view show
        // only the search header rather than an earlier result.
        viewModel.mutableTransactionsState.value =
            UiState.Success(arrayListOf(CMReportItem.SearchHeader))
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.transactionsState.collect { state ->
                        when (state) {
                            is UiState.Error -> {
                                // Closes the step opened on Loading before the message is shown.
                                listener?.onCmStepDone()
                                listener?.showMessage(state.message)
                                // Putting back the header-only list produces a Success, which
                                // rebuilds the adapter with a count of 0 and a subtotal of 0.00.
                                viewModel.mutableTransactionsState.value =
                                    UiState.Success(arrayListOf(CMReportItem.SearchHeader))
                            }

                            is UiState.Success -> {
                                // Matches the onStepStarted call made on Loading, and runs for
                                // every non-loading result.
                                listener?.onCmStepDone()

                                val data = state.data as List<CMReportItem>

                                binding!!.reportList.layoutManager =
                                    LinearLayoutManager(context)

                                // The count and sum run on Default, and the adapter is then set on
                                // Main, the only thread allowed to touch views.
                                launch(Dispatchers.Default) {
                                    // Counts the transactions, not the search and summary headers.
                                    val total = data.count { it is CMReportItem.TransactionItem }

                                    // Sums totalAmount across transaction items and truncates the
                                    // result to two decimals. For example, 10.005 plus 5.129 gives
                                    // 15.134, which becomes 15.13 because DOWN cuts off digits
                                    // instead of rounding. An empty list gives 0.00.
                                    val subtotal =
                                        data.filterIsInstance<CMReportItem.TransactionItem>()
                                            .fold(BigDecimal.valueOf(0L)) { acc, item ->
                                                acc + item.data.totalAmount
                                            }.setScale(2, RoundingMode.DOWN)

                                    withContext(Dispatchers.Main) {
                                        // The two CMReportActionHandler instances wrap this
                                        // fragment and differ only in their second argument: 1 for
                                        // showDialogListener and 0 for getLinkListener.
                                        binding!!.reportList.adapter = CMReportAdapter(
                                            list = data,
                                            onClickListener = CMReportSearchHandler(this@CMReportListFragment),
                                            lastDateSearched = viewModel.lastDateSearched,
                                            showDialogListener = CMReportActionHandler(
                                                this@CMReportListFragment,
                                                1
                                            ),
                                            count = total,
                                            total = subtotal,
                                            getLinkListener = CMReportActionHandler(
                                                this@CMReportListFragment,
                                                0
                                            )
                                        )
                                    }
                                }
                            }

                            UiState.Loading -> listener?.onStepStarted()

                            UiState.idle -> {}
                        }
                    }
                }

                launch {
                    viewModel.linkState.collect { state ->
                        when (state) {
                            is UiState.Error -> {
                                listener?.onCmStepDone()
                                listener?.showMessage(state.message)
                            }

                            is UiState.Success -> {
                                listener?.onCmStepDone()
                                // Resetting to idle before navigating means a relaunched collector
                                // does not see the same Success again and repeat the replace.
                                viewModel.mutableLinkState.value = UiState.idle
                                // With allowStateLoss, the commit still runs after the activity's
                                // state has been saved, but the transaction may then be missing
                                // after a restore.
                                activity?.supportFragmentManager?.commit(allowStateLoss = true) {
                                    setCustomAnimations(
                                        R.anim.slide_in_left,
                                        R.anim.slide_out_left,
                                        R.anim.slide_out_right,
                                        R.anim.slide_in_right
                                    )
                                    replace<CMQrReShowFragment>(R.id.main)
                                }
                            }

                            UiState.Loading -> listener?.onStepStarted()

                            UiState.idle -> {}
                        }
                    }
                }
            }
        }

        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the detached context.
        listener = null
    }


}
