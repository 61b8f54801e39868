/*
 * Fills the views of the "my network" fragments when a result arrives. Each instance is built for
 * one fragment with an integer type, and invoke casts both the fragment and the untyped result to
 * the classes that type expects before writing into the fragment's binding, view model or new list
 * adapters. Types 0 to 8 each go to one fragment class, and any other value is treated as a
 * PaymentDetailFragment. A mismatched fragment or result shape fails the cast, and every branch
 * dereferences binding with !!, so invoke must run only while the fragment's view exists.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.myNetwork.domain.GraphHelperNetworkTO
import com.belvitia.prontipagos.myNetwork.domain.MyNetworkItem
import com.belvitia.prontipagos.myNetwork.domain.NetworkAccountStatementTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormStep
import com.belvitia.prontipagos.myNetwork.domain.NetworkInformationTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkStatus
import com.belvitia.prontipagos.myNetwork.domain.ResponseGeneralNetworkTO
import com.belvitia.prontipagos.referenced.domain.NodeTO
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

// Result callback shared by the "my network" fragments; type selects which fragment it serves.
class FragmentResultHandler(val fragment: Fragment, val type: Int) : Function1<Any?, Unit> {
    /**
     * A null result makes most branches do nothing, but type 0 still rebuilds the period list, and
     * types 1 and 3 need a non-null Pair because they cast with a plain as.
     */
    override fun invoke(result: Any?): Unit {
        when (type) {
            // Stores the node and shows twelve half-month ranges in periodSelector, covering the
            // current month and the five before it, newest first.
            0 -> (fragment as MyNetworkAccountStateFragment).apply {
                node = result as NodeTO?
                val months = periods
                var current = LocalDate.now()
                current.monthValue
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.MONTH, 0)

                val locale = Locale("es", "ES")
                val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)

                for (i in 0 until 6) {
                    val firstDay = current.withDayOfMonth(1)
                    val middleDay = current.withDayOfMonth(15)
                    val secondHalfStart = current.withDayOfMonth(16)
                    // lengthOfMonth gives 28 to 31 depending on the month and year, so the second
                    // half of a 30-day month reads 16/MM/yyyy - 30/MM/yyyy.
                    val lastDay = current.withDayOfMonth(current.lengthOfMonth())

                    val startDate1 = dateFormatter.format(firstDay)
                    val endDate1 = dateFormatter.format(middleDay)
                    // The second half is added before the first, so within each month the later
                    // range comes first and the whole list stays newest first.
                    months.add("${dateFormatter.format(secondHalfStart)} - ${dateFormatter.format(lastDay)}")
                    months.add("$startDate1 - $endDate1")
                    // Moving back one month can clamp the day, for example from the 31st to the
                    // 30th, which does no harm because each pass resets the day with
                    // withDayOfMonth.
                    current = current.minusMonths(1)
                }

                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, months)
                binding!!.periodSelector.adapter = adapter
            }
            1 -> (fragment as MyNetworkCommerceDetailFragment).apply {
                // first is the position shown in positionText, and second is the detail, which may
                // be null.
                val pair = result as Pair<Int, ResponseGeneralNetworkTO?>
                // The title is set before the null check, so it is set even when the detail is
                // missing.
                listener?.setTitle("Detalles de ${pair.second?.nodeName}")
                val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                // Nothing more is filled in when the detail is null.
                val to = pair.second ?: return
                // Status id 2 gets one colour resource and any other status gets the other.
                to.estatus?.let { identifier ->
                    binding!!.statusText.text = NetworkStatus.fromId(identifier).label
                    if (identifier == 2) binding!!.statusText.setTextColor(ContextCompat.getColor(requireContext(), 2131099694))
                    else binding!!.statusText.setTextColor(ContextCompat.getColor(requireContext(), 2131099693))
                }
                with(binding!!) {
                    nameText.text = to.nodeName.orEmpty()
                    positionText.text = pair.first.toString()
                    // A null nodeId shows as an empty string rather than "null".
                    nodeIdText.text = (to.nodeId ?: "").toString()
                    dateCreatedText.text = to.dateCreated?.format(format).orEmpty()
                    // The first $ is a literal dollar sign. HALF_DOWN turns 12.345 into 12.34 and
                    // 12.3451 into 12.35, and a null amount shows as $0.00.
                    totalAmountText.text =
                        "$${(to.totalAmount ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_DOWN)}"
                    totalCommissionText.text =
                        "$${(to.totalCommissionAmount ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_DOWN)}"
                }
            }
            2 -> (fragment as MyNetworkDetailedActivityFragment).apply {
                val itemList = result as List<MyNetworkItem>?
                binding!!.loadingView.visibility = View.GONE

                if (itemList != null) {
                    // Only Statement items count toward the total, and a null totalPayment counts
                    // as zero. DOWN truncates, so 10.005 plus 2.001, which is 12.006, becomes
                    // 12.00. Other item kinds are left out of the total but are still shown.
                    val total = itemList
                        .filterIsInstance<MyNetworkItem.Statement>()
                        .fold(BigDecimal.valueOf(0)) { acc, nodeDetailTO ->
                            acc.add(nodeDetailTO.data.totalPayment ?: BigDecimal.ZERO)
                        }.setScale(2, RoundingMode.DOWN)

                    with(binding!!) {
                        recyclerView.layoutManager = LinearLayoutManager(context)
                        recyclerView.adapter =
                            MyNetworkDetailAdapter(itemList, total, MyNetworkReportFunction(this@apply, 0))
                    }
                }
            }
            3 -> (fragment as MyNetworkDetailsFragment).apply {
                (result as Pair<Int, ResponseGeneralNetworkTO?>).let { (s, to) ->
                    if (to == null) return
                    with(binding!!) {
                        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                        to.estatus?.let { identifier ->
                            val status = NetworkStatus.fromId(identifier)
                            statusText.text = status.label
                            // The colour follows the ordinal, which is the declaration order of
                            // NetworkStatus. An ordinal above 2 leaves the current text colour
                            // unchanged because the when has no else.
                            when (status.ordinal) {
                                0 -> statusText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), 2131100450
                                    )
                                )

                                1 -> statusText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), 2131099694
                                    )
                                )

                                2 -> statusText.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(), 2131099693
                                    )
                                )

                            }
                        }
                        positionText.text = s.toString()
                        nodeIdText.text = (to.nodeId ?: "").toString()
                        invitationDateText.text = to.invitationDate?.format(format).orEmpty()
                        // Unlike the other fields, nodeName is assigned without orEmpty.
                        nameText.text = to.nodeName
                        dateCreatedText.text = to.dateCreated?.format(format).orEmpty()
                    }
                }
            }
            4 -> (fragment as MyNetworkFormFragment).apply {
                val networkInfo = result as NetworkInformationTO?

                networkInfo?.networkFileList?.let { files ->
                    isUpdate = if (files.isEmpty()) {
                        false
                    } else {
                        val file = files.firstOrNull { it.documentTO.id == 10L }
                        file != null && file.documentStatusTO.id == 3L
                    }
                }

                // Each file whose status is 1 or 2 marks its step as uploaded in the view model
                // and hides that step's view. A file whose document id matches no NetworkFormStep
                // falls to the empty else.
                networkInfo?.networkFileList?.takeIf { it.isNotEmpty() }?.forEach { lastFile ->
                    val status = lastFile.documentStatusTO.id?.toInt()
                    val step = NetworkFormStep.entries.firstOrNull { it.id == lastFile.documentTO.id }


                    if (status == 1 || status == 2) {
                        when (step) {
                            NetworkFormStep.ID_OFFICIAL -> {
                                viewModel.uploadedDocuments.idOfficial = true
                                binding!!.idOfficialStep.visibility = View.GONE
                            }

                            NetworkFormStep.ADDRESS_PROOF -> {
                                viewModel.uploadedDocuments.addressProof = true
                                binding!!.addressProofStep.visibility = View.GONE
                            }

                            NetworkFormStep.STATE_OF_ACCOUNT -> {
                                viewModel.uploadedDocuments.stateOfAccount = true
                                binding!!.stateOfAccountStep.visibility = View.GONE
                            }

                            NetworkFormStep.CERTIFICATE_TAX_FILE -> {
                                viewModel.uploadedDocuments.certificateTaxFile = true
                                binding!!.certificateTaxFileStep.visibility = View.GONE
                            }

                            NetworkFormStep.FIEL -> {
                                viewModel.uploadedDocuments.fiel = true
                                // The FIEL step hides its views through hideStepViews instead of a
                                // single step view.
                                hideStepViews()
                            }

                            else -> {}
                        }
                    }
                }

                // The validating state is shown whenever any file exists, whatever its status.
                if (networkInfo?.networkFileList?.isNotEmpty() == true) {
                    showValidatingState()
                }
            }
            5 -> (fragment as MyNetworkListFragment).apply {
                // Keeps only the networks whose estatus equals the selected status id, except for
                // TOTAL, which keeps them all. A null result leaves the list unchanged.
                val networkArrayList = (result as List<ResponseGeneralNetworkTO>?)?.let { networkList ->
                    if (viewModel.networkStatus != NetworkStatus.TOTAL) {
                        networkList.filter { it.estatus == viewModel.networkStatus.id }
                    } else {
                        networkList
                    }
                }
                if (networkArrayList != null) {
                    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
                    binding!!.recyclerView.adapter = MyNetworkListAdapter(networkArrayList, MyNetworkReportFunction(this, 1))
                }
            }
            6 -> (fragment as MyNetworkPaymentsMenuFragment).apply {
                val networkInfo = result as NetworkInformationTO?
                networkInfo?.let { nit ->
                    if (nit.networkTO?.networkStatusTO?.id == MyNetworkActivity.ACTIVATED_NETWORK) {
                        binding!!.activeLayout.visibility = View.VISIBLE
                        binding!!.inactiveLayout.visibility = View.GONE
                    } else {
                        binding!!.activeLayout.visibility = View.GONE
                        binding!!.inactiveLayout.visibility = View.VISIBLE
                    }
                }
            }
            7 -> (fragment as MyNetworkSumarryFragment).apply {
                (result as List<ResponseGeneralNetworkTO>?)?.let { networks ->
                    binding!!.inProcessCountText.text = networks.count {
                        // Each count compares estatus with one NetworkStatus id.
                        it.estatus == NetworkStatus.PREREGISTER.id
                    }.toString()
                    binding!!.activeCountText.text = networks.count {
                        it.estatus == NetworkStatus.ACTIVE.id
                    }.toString()
                    binding!!.rejectedCountText.text = networks.count {
                        it.estatus == NetworkStatus.INACTIVE.id
                    }.toString()
                    // The total is the full list size, so it can exceed the three counts combined
                    // when other statuses are present.
                    binding!!.totalCountText.text = networks.size.toString()
                }
            }
            8 -> (fragment as MyNetworkTotalsGraphFragment).apply {
                (result as List<ResponseGeneralNetworkTO>?)?.let { networks ->
                    val groupByMonth = networks.groupBy { YearMonth.from(it.dateCreated ?: it.invitationDate!!) }
                    val list = mutableListOf<GraphHelperNetworkTO>()
                    // Sorted by year and month, so December comes before the January after it.
                    for (keyValue in groupByMonth.toSortedMap()) {
                        // Only the month number is kept, so the same month in two years yields two
                        // entries with equal numbers, still in year order.
                        list.add(GraphHelperNetworkTO(keyValue.key.monthValue, keyValue.value))

                    }
                    val sortedList = list

                    // The pager and the month list share one list, so both show the months in the
                    // same order.
                    binding!!.viewPager.adapter = MyNetworkGraphAdapter(sortedList)
                    // The indicator is bound after the pager has its adapter, so it can read the
                    // page count.
                    binding!!.indicator.setViewPager(binding!!.viewPager)
                    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
                    binding!!.recyclerView.adapter = MyNetworkMonthListAdapter(sortedList)
                }
            }
            else -> (fragment as PaymentDetailFragment).apply {
                // Each statement is wrapped as a MyNetworkItem.Statement so it fits the adapter
                // that type 2 also uses.
                val itemList = (result as List<NetworkAccountStatementTO>?)?.mapTo(mutableListOf(), MyNetworkItem::Statement)
                if (itemList != null) {
                    binding!!.detailList.layoutManager = LinearLayoutManager(context)
                    // This screen passes a fixed zero total instead of summing the payments.
                    binding!!.detailList.adapter = MyNetworkDetailAdapter(itemList, BigDecimal.ZERO, ContextFoldOperation(0))
                }
            }
        }
    }
}
