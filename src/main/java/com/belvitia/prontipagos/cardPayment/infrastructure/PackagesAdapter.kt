/*
 * Lists balance packages, each row with a rounded price, a fee and a buy button. Buy clicks go to
 * ActionClickListener with action 2, the given PackagesCallback and that row's package, so the
 * callback receives the package that was tapped.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.cardPayment.domain.PackagePurchaseBalanceTO
import java.math.RoundingMode

class PackagesAdapter(
    private val packages: List<PackagePurchaseBalanceTO>,
    private val clickListener: PackagesCallback
) : RecyclerView.Adapter<PackagesViewHolder>() {
    override fun getItemCount(): Int {
        return packages.size
    }

    override fun onBindViewHolder(holder: PackagesViewHolder, position: Int) {
        val model = packages[position]
        with(holder.binding) {
            // setScale(0) rounds an exact half up: 50.00 shows as 50,
            // and 50.50 shows as 51.
            txtPrice.text = "${txtPrice.context.getString(R.string.label_price)}${model.sysparAmount.setScale(0, RoundingMode.HALF_UP)}"
            // HALF_DOWN at two decimals rounds an exact half down: 3.125 shows as 3.12, while
            // 3.126 shows as 3.13. The label comes from txtPrice's context, which is the same row
            // context.
            txtFee.text = "${txtPrice.context.getString(R.string.label_fee)}${model.chargeAmount.setScale(2,RoundingMode.HALF_DOWN)}"
            btnBuy.setOnClickListener(
                ActionClickListener(
                    2,
                    clickListener,
                    model
                )
            )
        }

    }

    /**
     * Every row uses layout_card_payment, and viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackagesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_card_payment, parent, false)
        return PackagesViewHolder(view)
    }
}
