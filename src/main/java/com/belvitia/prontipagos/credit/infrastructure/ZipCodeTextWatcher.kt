/*
 * Watches the zip-code input. Once the text is longer than four characters and zipCodeAutoFill is
 * on, it runs the lookup on the IO dispatcher in the view's lifecycle scope. If rows come back, it
 * stores them on the fragment, fills state and town from the first row, and offers the townships
 * as dropdown choices. An empty result clears all three fields. A null result or an error code
 * changes nothing.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZipCodeTextWatcher(private val fragment: AdvanceBalanceFormBussinessFragment): TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No se necesita acción
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No se necesita acción
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s ?: ""
        // Five characters or more start a lookup: "0123" does not, "01234" does. Every later edit
        // that keeps the length above four starts another lookup, and earlier ones are not
        // cancelled.
        if(text.length > 4)
            if(fragment.zipCodeAutoFill) {
                val zipCodeText = text.toString()
                // Running in the view's lifecycle scope means the coroutine is cancelled when the
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val zipCodeExists = fragment.findByZipCodeUseCase.findByZipCode(zipCodeText)
                    if (zipCodeExists != null && zipCodeExists.code == 0) {
                        val zipCodeList = zipCodeExists.payload as List<ZipCodesCatalogTO>
                        if (zipCodeList.isEmpty()) {
                            withContext(Dispatchers.Main) {
                                fragment.binding!!.townshipInput.setText("", false)
                                fragment.binding!!.stateInput.setText("", false)
                                fragment.binding!!.townInput.setText("", false)
                            }
                        } else {
                            // Stored so that submitForm can turn the chosen township name back
                            // into its catalog entry.
                            fragment.zipCodes = zipCodeList
                            val defaultZipCode = zipCodeList[0]
                            val zipCodeNames = zipCodeList.map { it.township }
                            val zipCodeAdapter = ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_list_item_1,
                                zipCodeNames
                            )
                            withContext(Dispatchers.Main) {
                                fragment.binding!!.stateInput.setText(defaultZipCode.townsCatalogTO.statesCatalogTO.name, false)
                                fragment.binding!!.townInput.setText(defaultZipCode.townsCatalogTO.name, false)
                                // The township is cleared rather than preset, so the user picks it
                                // from the new list.
                                fragment.binding!!.townshipInput.setText("", false)
                                fragment.binding!!.townshipInput.setAdapter(zipCodeAdapter)
                            }
                        }
                    }
                }

            }
    }
}
