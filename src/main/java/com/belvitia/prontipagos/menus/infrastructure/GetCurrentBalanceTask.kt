package com.belvitia.prontipagos.menus.infrastructure

import android.view.MenuItem
import com.belvitia.prontipagos.R
import com.google.android.material.snackbar.Snackbar
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The drawer's balance item: fetches the current balance and shows it as the item's title, in
 * pesos cut (not rounded) to two decimals. A failed fetch leaves the title and shows a message.
 */
suspend fun getCurrentBalanceTask(activity: SharedMenuActivity, item: MenuItem) {
    val response = activity.getCurrentBalanceUseCase.getCurrentBalance()
    val balance = response?.takeIf { it.code == 0 }?.payload?.firstOrNull()?.balance
    withContext(Dispatchers.Main) {
        if (balance == null) {
            Snackbar.make(activity.drawerLayout, R.string.balance_error, Snackbar.LENGTH_LONG).show()
        } else {
            val money = NumberFormat.getCurrencyInstance(Locale("es", "MX")).apply {
                currency = Currency.getInstance("MXN")
            }.format(balance.setScale(2, RoundingMode.DOWN))
            item.title = activity.getString(R.string.saldo) + " " + money
        }
    }
}
