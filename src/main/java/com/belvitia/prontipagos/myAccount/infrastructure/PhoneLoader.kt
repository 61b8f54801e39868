/*
 * Reads the stored "username" preference and shows it, masked, in codeTextView3 after the
 * code_sent_to_phone text. load reads on the caller's dispatcher and switches to the main thread
 * for the view write, so the binding must still exist when it gets there.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneLoader(private val fragment: MyAccountMfaFragment) {

    suspend fun load() {
        val preferences = fragment.readPreferenceUseCase.repository.observeAll()
        val phone = preferences[stringPreferencesKey("username")]

        withContext(Dispatchers.Main) {
            fragment.binding!!.let { safeBinding ->
                val codeMark = ContextCompat.getString(safeBinding.messageTextView.context, R.string.code_sent_to_phone)
                val numberMark = "******"
                val numPhone = phone ?: "**********"

                // Mostrar solo los dos primeros y los dos últimos dígitos
                val result = numPhone[0].toString() + numPhone[1].toString() + numberMark + numPhone[numPhone.length - 2].toString() + numPhone[numPhone.length - 1].toString()
                // The middle always becomes six asterisks, so "5512345678" shows as "55******78".
                // A missing value falls back to ten asterisks, so only asterisks appear.
                safeBinding.codeTextView3.text = codeMark + " " + result
            }
        }
    }
}
