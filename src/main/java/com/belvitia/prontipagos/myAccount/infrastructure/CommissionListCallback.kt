/*
 * Receives data for the commission list screen, with the kind value passed in selecting the role.
 * Kind 0 takes a pair of commissions and pending configurations, stores both on the fragment and
 * lists the commissions whose product type matches the fragment's selected id. Each list item
 * reports back through a kind 1 instance of this class. That path looks up the chosen commission,
 * places it in the pending configuration for the selected product type, posts the updated list and
 * leaves the screen. Kind 0 must run first, since the other path reads what it stores.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommission
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig

class CommissionListCallback(
    private val fragment: CommissionListFragment,
    private val kind: Int
) : (Any?) -> Unit{
    override fun invoke(obtained: Any?) {
        when (kind) {
            // Receives the commissions and the configurations and shows the list
            0 -> {
                // Throws ClassCastException if the value is not a Pair; both halves may be null.
                val pair = obtained as Pair<*, *>

                @Suppress("UNCHECKED_CAST")
                fragment.commissions = pair.first as List<ProductTypeCommission>?

                @Suppress("UNCHECKED_CAST")
                fragment.pendingCommissions =
                    pair.second as List<ProductTypeCommissionConfig>?

                fragment.binding?.let { binding ->
                    val commissions =
                        fragment.commissions?.filter {
                            // Only commissions for the selected product type are shown: with
                            // selectedId 3, a commission whose productTypeTO.id is 5 is left out.
                            it.productTypeTO.id == fragment.selectedId
                        }
                    // The data may arrive after the fragment is detached, in which case the stored
                    // lists are kept but the view is left untouched.
                    if (fragment.isAdded) {
                        binding.commissionList.layoutManager = LinearLayoutManager(fragment.context)
                        // A null commission list shows as an empty list; items call back with kind
                        // 1.
                        binding.commissionList.adapter = CommissionListAdapter(
                            commissions ?: listOf(),
                            CommissionListCallback(fragment, 1)
                        )
                        binding.content.visibility = View.VISIBLE
                    }
                }
            }
            // Applies the selected commission to the matching configuration
            else -> {
                // Smart-casts the value; a different type throws ClassCastException.
                obtained as ProductTypeCommission
                // The choice is matched by id against the list stored by kind 0, so a commission
                // not loaded there counts as no selection.
                val responseCommission =
                    fragment.commissions?.firstOrNull { it.id == obtained.id }
                responseCommission?.let { commission ->
                    val foundCommission =
                        fragment.pendingCommissions?.firstOrNull {
                            // The configuration is picked by the selected product type, not by the
                            // chosen commission, and only the first match is changed.
                            it.productTypeCommissionTO?.productTypeTO?.id == fragment.selectedId
                        }
                    foundCommission?.let {
                        fragment.pendingCommissions?.toMutableList()?.let { list ->
                            val commissionIndex = list.indexOf(it)
                            // The configuration object is changed in place, so the fragment's own
                            // pendingCommissions list sees the new commission as well.
                            it.productTypeCommissionTO = commission
                            list[commissionIndex] = it
                            fragment.viewModel.commissionConfigs.postValue(list)
                        }
                        fragment.activity?.supportFragmentManager?.popBackStack()
                        return
                    }
                }
                // Reached when commissions are missing, the id is unknown or no configuration
                // matches the selected product type.
                fragment.showSelectionError()
            }
        }
    }
}
