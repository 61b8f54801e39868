/*
 * Shows the buy-balance options inside a shared menu frame. onCreate inflates the layout into
 * content_frame, sets the header and the wallet tab, and wires four option rows to goTo with
 * indexes 0 to 3. goTo passes each index to a BuyBalanceClickListener.
 */
package com.belvitia.prontipagos.menus.infrastructure

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceActivity
import com.belvitia.prontipagos.databinding.ActivityBuyBalanceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyBalanceActivity : Hilt_BuyBalanceActivity() {

    companion object {

        /**
         * Index for the credit card row; the other three rows pass 1, 2 and 3 directly.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreate; goTo reads binding.root, so goTo must not run before onCreate has bound the
     * layout.
     */
    lateinit var binding: ActivityBuyBalanceBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent: ViewGroup = findViewById(R.id.content_frame)
        // inflate with a non-null parent attaches the layout to content_frame and returns that
        // parent, which is the view bind receives.
        binding = ActivityBuyBalanceBinding.bind(layoutInflater.inflate(R.layout.activity_buy_balance, parent))
        val icon: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.ic_digitar_monto_32)

        setHeaderWithIcon(auxTextHeader = "Comprar Saldo", auxIconHeader = icon)
        selectBottomItem(R.id.navigation_wallet)
        val advanceBalanceActivity = Intent(this, AdvanceBalanceActivity::class.java)
        binding.apply {
            creditCardLinearLayout.setOnClickListener {
                goTo(value = DEFAULT_VALUE)
            }
            generatePrintedLinearLayout.setOnClickListener {
                goTo(value = 1)
            }
            qrLinearLayout.setOnClickListener {
                goTo(value = 2)
            }
            taLinearLayout.setOnClickListener{
                goTo(value = 3)
            }
        }
    }
    /**
     * Opens the screen of the option at index value (see BuyBalanceClickListener).
     */
    fun goTo(value: Int) {
        // A new listener is built on each tap and fired at once, with binding.root as its view
        // argument.
        BuyBalanceClickListener(this, value).onClick(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The wallet tab is selected again on every resume, not only in onCreate.
        selectBottomItem(R.id.navigation_wallet)
    }
}
