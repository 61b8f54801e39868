/*
 * Shows a bank's menu screen. onCreate reads the bankId extra and looks it up in
 * BankAccountProvider.accounts. On a match it puts the account name in the header and the
 * account's imageLink drawable in the logo view. The two buttons then get BankMenuClickListener
 * instances that carry the same bankId and differ only in a 0 or 1 argument.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.application.FindBankAccountUseCase
import com.belvitia.prontipagos.bankAccounts.domain.BankAccountProvider
import com.belvitia.prontipagos.databinding.ActivityBankMenuBinding
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BankMenuActivity : Hilt_BankMenuActivity(){

    companion object {
        const val NO_ID = 0
    }

    private lateinit var binding: ActivityBankMenuBinding
    @Inject
    lateinit var findBankAccountUseCase: FindBankAccountUseCase
    @JvmField val bankIdKey: String = "bankId"
    @JvmField val operationTagKey: String = "operationTag"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankMenuBinding.bind(
            layoutInflater.inflate(R.layout.activity_bank_menu, findViewById(R.id.content_frame)))

        intent.extras?.let { extras ->
            val bankId = extras.getInt(bankIdKey)
            BankAccountProvider.accounts
                .find { bank -> bank.id == bankId}
                ?.let {
                    //Cambiar titulo y boton del menu con el nombre de la cuenta
                    val image = ContextCompat.getDrawable(this, R.drawable.dropdown_arrow)
                    setHeaderWithIcon(it.name, image)
                    //Cambiar imagen del banco
                    val logo = it.imageLink
                    // setImageResource treats imageLink as a drawable resource id, not as a URL.
                    binding.accountLogo.setImageResource(logo)
                }

            //Iniciar listeners de botones
            binding.cambioTitle.setOnClickListener(BankMenuClickListener(this, bankId, 0))
            // Both listeners are attached outside the lookup, so they use the raw bankId even when
            // it matched no account, and a missing extra yields 0.
            binding.cambioCard.setOnClickListener(BankMenuClickListener(this, bankId, 1))
        }
    }
}
