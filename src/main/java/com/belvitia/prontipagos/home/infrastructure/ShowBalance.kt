/*
 * Fetches the current balance and updates the home fragment's balance label, moving each UI change
 * onto the main thread. A null response or a non-zero code shows an error snackbar. Otherwise the
 * alert level of the first payload entry picks a colour, and the fragment's isFirstLoad flag
 * decides whether the label shows the formatted balance or the prompt to check it.
 */
package com.belvitia.prontipagos.home.infrastructure

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.menus.domain.AlertColorsEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The balance request runs on the caller's dispatcher; only the snackbar and label updates switch
 * to Dispatchers.Main.
 */
suspend fun showBalance(fragment: HomeFragment) {
    val balanceResponse = fragment.currentBalanceUseCase.getCurrentBalance()
    if (balanceResponse == null) {
        withContext(Dispatchers.Main){
        fragment.showSnackbar("Error al mostrar saldo")}

    } else if (balanceResponse != null && balanceResponse.code != 0) {
           withContext(Dispatchers.Main) {
            fragment.showSnackbar("Error al mostrar saldo")
        }
    } else {

        // A missing alert level falls back to id 4. The payload must be non-null and non-empty, or
        // the !! or [0] throws.
        val colorRes =
            AlertColorsEnum.fromId(balanceResponse.payload!![0].alertLevelTO?.id ?: 4L).colorRes

    withContext(Dispatchers.Main){
        if (!fragment.isFirstLoad) {
            // The balance is truncated, not rounded, and shown as pesos in the es-MX format; for
            // example, 1234.567 becomes 1234.56 and displays as $1,234.56.
            val formatedMoney =
                NumberFormat.getCurrencyInstance(Locale("es", "MX")).apply {
                    currency = Currency.getInstance("MXN")
                }.format(balanceResponse.payload!![0].balance.setScale(2, RoundingMode.DOWN))
            fragment.binding!!.balanceText.text =
                ContextCompat.getString(fragment.requireContext(), R.string.saldo) + " $formatedMoney"
            val color = ContextCompat.getColor(fragment.requireContext(), colorRes)
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // uses of the same resource.
            val drawableArrow = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.arrow_clockwise
            )?.mutate()
            val wrapArrow = DrawableCompat.wrap(drawableArrow!!)
            DrawableCompat.setTint(wrapArrow, color)
            fragment.binding!!.balanceText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                wrapArrow,
                null
            )
            fragment.binding!!.balanceText.setTextColor(color)
        } else {
            // The prompt state uses a different arrow icon with the same alert colour.
            fragment.binding!!.balanceText.text =
                ContextCompat.getString(fragment.requireContext(), R.string.consultar_saldo)
            val color = ContextCompat.getColor(fragment.requireContext(), colorRes)
            val drawableArrow = ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.arrow_clockwise_no
            )?.mutate()
            val wrapArrow = DrawableCompat.wrap(drawableArrow!!)
            DrawableCompat.setTint(wrapArrow, color)
            fragment.binding!!.balanceText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                wrapArrow,
                null
            )
            fragment.binding!!.balanceText.setTextColor(color)
        }
            // Alternate between showing the balance and the prompt on each call
            fragment.isFirstLoad=!fragment.isFirstLoad
    }

}
}
