/*
 * Callback for PackagesFragment whose job is chosen by caseIndex: case 0 shows the package list,
 * case 1 renders the card payment limits, and any other value records the chosen package in the
 * view model and opens BuyPackageFragment. The list adapter is given a PackagesCallback with
 * caseIndex 2, so tapping a package re-enters this class through the last branch.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoClientInfoTO
import com.belvitia.prontipagos.cardPayment.domain.PackagePurchaseBalanceTO
import java.math.BigDecimal

@Suppress("UNCHECKED_CAST")
class PackagesCallback(val fragment: PackagesFragment, val caseIndex: Int) : (Any?) -> Unit{

    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{
                fragment.binding!!.packagesRecyclerView.layoutManager = LinearLayoutManager(fragment.context)
                // Packages are sorted by ascending sysparAmount. A null list leaves the adapter
                // null, yet the layout is still shown and the step is still reported done.
                fragment.binding!!.packagesRecyclerView.adapter = (p1 as List<PackagePurchaseBalanceTO>?)
                    ?.sortedBy { it.sysparAmount }?.let {
                    PackagesAdapter(
                        it,
                        PackagesCallback(
                            fragment,
                            2
                        )
                    )
                }

                fragment.binding!!.packagesLayout.visibility = View.VISIBLE
                (fragment.activity as CardPaymentActivity).onStepDone()
            }
            1 ->{
                val mercadoPagoInfo = (p1 as MercadoPagoClientInfoTO?)
                // Missing info or limits print as 0.00. Each amount is formatted twice: once
                // appended to the tip text, and once with a $ prefix as the substring to
                // highlight. For example, a dailyLimit of 150 gives "150.00" and "$150.00".
                val dailyString = fragment.getString(R.string.daily_payments_tips) +
                    String.format("%.2f", mercadoPagoInfo?.limitCardPaymentTO?.dailyLimit ?: BigDecimal.ZERO)
                val dailyPaymentsHighlighted = fragment.highlightSubstring(dailyString,
                    "$" + String.format("%.2f", mercadoPagoInfo?.limitCardPaymentTO?.dailyLimit ?: BigDecimal.ZERO))
                val monthlyString = fragment.getString(R.string.monthly_payments_tips) +
                    String.format("%.2f", mercadoPagoInfo?.limitCardPaymentTO?.monthlyLimit ?: BigDecimal.ZERO)
                val monthlyPaymentsHighlighted = fragment.highlightSubstring(monthlyString,
                    "$" + String.format("%.2f", mercadoPagoInfo?.limitCardPaymentTO?.monthlyLimit ?: BigDecimal.ZERO))
                fragment.binding!!.dailyLimitText.text = dailyPaymentsHighlighted
                fragment.binding!!.monthlyLimitText.text = monthlyPaymentsHighlighted
            }
            else ->{
                // A null argument throws here, before any navigation happens.
                fragment.viewModel.selectedPackage = (p1 as PackagePurchaseBalanceTO?)!!
                val fm = fragment.activity?.supportFragmentManager
                (fm)?.let {
                    it.beginTransaction().apply {
                        setReorderingAllowed(true)
                        addToBackStack(null)
                        setCustomAnimations(
                            R.anim.slide_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out
                        )
                        replace(R.id.fragContView, BuyPackageFragment::class.java, null)
                    }.commit()
                }
            }
        }

    }

}
