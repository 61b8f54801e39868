/*
 * Shows the bank accounts screen inside the shared menu layout and turns taps into navigation.
 * onCreate binds the screen and makes this activity the click listener for five bank logos and two
 * stores panels. onClick maps the tapped view's id to an Intent, which is then started.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityBankAccountsBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

class BankAccountsActivity : SharedMenuActivity(),View.OnClickListener {
    private val bankIdExtraKey="bankId"

    private lateinit var binding: ActivityBankAccountsBinding

    override fun onClick(view: View?) {
        view?.let { v ->
            val intent = when (v.id){
                binding.ivBbva.id -> Intent(this, BankMenuActivity::class.java)
                    .putExtra(bankIdExtraKey, 1)
                binding.ivAzteca.id -> Intent(this, BankMenuActivity::class.java)
                    .putExtra(bankIdExtraKey, 2)
                binding.ivBanamex.id -> Intent(this, BankMenuActivity::class.java)
                    .putExtra(bankIdExtraKey, 3)
                binding.ivSantander.id -> Intent(this, BankMenuActivity::class.java)
                    .putExtra(bankIdExtraKey, 4)
                binding.ivBancoppel.id -> Intent(this, BankMenuActivity::class.java)
                    .putExtra(bankIdExtraKey, 5)
                // Both stores panels lead to StoresActivity, but only when loggedIn is true.
                // Otherwise the Intent is null and the tap does nothing.
                binding.llStoresPrimary.id,binding.llStoresSecondary.id ->
                    if (loggedIn) Intent(this, StoresActivity::class.java)
                    else null


                else -> Intent(this, BankMenuActivity::class.java).putExtra(bankIdExtraKey, 0)
            }
            // A null Intent skips startActivity. Any other view id falls to else and opens the
            // bank menu with bankId 0, which no provider entry uses.
            intent?.run {
                startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with content_frame as root attaches the layout and returns that root, where
        // the binding finds its views. It must be assigned before listeners fire, since onClick
        // reads it.
        binding= ActivityBankAccountsBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_bank_accounts,
                findViewById(R.id.content_frame)
            )
        )
        
        binding.ivBbva.setOnClickListener (this)
        binding.ivAzteca.setOnClickListener(this)
        binding.ivBanamex.setOnClickListener(this)
        binding.llStoresSecondary.setOnClickListener(this)
        binding.ivBancoppel.setOnClickListener(this)
        binding.ivSantander.setOnClickListener(this)
        binding.llStoresPrimary.setOnClickListener(this)

        setHeaderWithIcon("Cuentas Bancarias",
            ContextCompat.getDrawable(this, R.drawable.bank_account_header_icon))
    }
}
