/*
 * Keeps the fragment's total label equal to the product fee plus the typed amount, recomputing
 * after every edit. The other two TextWatcher callbacks are empty.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.belvitia.prontipagos.sells.domain.ProductTO
import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("unused")
class InitializeSpecialProductWatcher(
    private val product: ProductTO,
    private val fragment: SellProductFragment
) :
    TextWatcher {
    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
        val fee = product.fee ?: BigDecimal.ZERO
        // Text that BigDecimal cannot parse counts as zero, including empty input and a null
        // Editable, whose toString gives "null". Digits past two decimals are dropped, not
        // rounded.
        val toFiat = try {
            BigDecimal(s.toString().trim()).setScale(2, RoundingMode.DOWN)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
        // For example, fee 5 and input "12.349" show "$17.34".
        fragment.binding!!.totalText.text = "$${fee.add(toFiat).setScale(2, RoundingMode.DOWN)}"
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        //Do nothing. Only to implement interface
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        //Do nothing. Only to implement interface
    }
}
