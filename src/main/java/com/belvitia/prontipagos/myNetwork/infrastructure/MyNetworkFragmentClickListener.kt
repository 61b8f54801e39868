/*
 * Runs the search or submit action of three network screens, chosen by mode. Each mode requires
 * the matching fragment type, or the cast throws: 0 is account state, 1 is affiliate commerce, and
 * any other value is the payments list. Every branch first greys out its controls. It then either
 * starts the fragment's own search or submit on an IO coroutine tied to the view lifecycle, or
 * restores the controls when the input is bad. Inputs are read straight from the fragment's
 * binding, which must be non-null while clicks arrive.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyNetworkFragmentClickListener (private val fragment: Fragment,
                                      private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode){
            0 -> {
                with(fragment as MyNetworkAccountStateFragment){
                    // Controls are disabled at half opacity first, and in this method only the
                    // error paths turn them back on, so on the success path they stay off when the
                    // method returns.
                    setButtonEnabled(0.5F, false)
                    val mBinding = binding!!

                    // The selected period is expected as two dd/MM/yyyy dates joined by a hyphen;
                    // a missing selection becomes an empty string, which splits into one part and
                    // falls to the error branch.
                    val nodeId = mBinding.periodSelector.selectedItem?.toString().orEmpty()
                    val date = nodeId.split("-")
                    val formatterList = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale("es", "ES"))
                    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))

                    when {
                        date.size >= 2 -> {
                            val node = this.node

                            if (node != null ){
                                // Each side is trimmed, so spaces around the hyphen are allowed,
                                // then rewritten from dd/MM/yyyy to yyyy-MM-dd; for example day 05
                                // of month 03 comes out as year-03-05.
                                val startDate = LocalDate.parse(date[0].trim(), formatterList).format(dateFormatter)
                                val endDate = LocalDate.parse(date[1].trim(), formatterList).format(dateFormatter)

                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                                    // The whole selector text, not just one of the dates, is
                                    // passed on as the third argument.
                                    searchReport(startDate, endDate, nodeId)
                                }
                            }else{
                                showSnackbar("Error al recuperar sus datos")
                                setButtonEnabled(1F, true)
                            }
                        }
                        else -> {
                            showSnackbar("Error al consultar reporte")
                            setButtonEnabled(1F, true)
                        }
                    }
                }
            }
            1 -> {
                with(fragment as MyNetworkAffiliateCommerceFragment){
                    // The soft keyboard is hidden using the focused view's window token; if
                    // nothing has focus, it is left alone.
                    val view = activity?.currentFocus
                    if (view != null) {
                        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    val mBinding = binding!!

                    // The loading view and button are switched back at the end of this block,
                    // unless validation passes and the method returns early.
                    mBinding.loadingView.visibility = View.VISIBLE
                    setButtonState(0.5F, false)

                    // Names may hold any Unicode letters or digits, spaces and the listed
                    // punctuation; anything else, such as an emoji, fails.
                    val namePattern = Regex("^[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+$")
                    val numberPattern = Regex("^[0-9]+$")
                    val mailPattern = Regex("^[\\w.+-]+@([\\w-]+\\.)+[\\w-]{2,}$")

                    // Fields are checked in the order name, phone, email; only the first failing
                    // field gets focus and an error text, and nothing is submitted.
                    if (mBinding.nameInput.text.isNullOrBlank()) {
                        with(mBinding.nameInput) {
                            requestFocus()
                            error = "Ingrese un nombre valido"
                        }
                    } else {
                        if (namePattern.matches(mBinding.nameInput.text.toString())){
                            // A phone must have at least 10 characters and, in the next check,
                            // only ASCII digits; there is no upper limit, so 12 digits also pass.
                            if (mBinding.phoneInput.text.isNullOrBlank() || mBinding.phoneInput.length() < 10){
                                with(mBinding.phoneInput) {
                                    requestFocus()
                                    error = "Ingrese un número valido"
                                }
                            } else {
                                if (numberPattern.matches(mBinding.phoneInput.text.toString())){
                                    if (mBinding.emailInput.text.isNullOrBlank()) {
                                        with(mBinding.emailInput) {
                                            requestFocus()
                                            error = "Ingrese un correo valido"
                                        }
                                    } else {
                                        // The mail needs a local part of word characters, dots,
                                        // plus signs or hyphens, then a domain whose last label
                                        // is at least 2 characters long.
                                        if (mailPattern.matches(mBinding.emailInput.text.toString())){
                                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                                                submitAffiliation()
                                            }
                                            // Returning here skips the reset at the end of the
                                            // block, so the loading view stays shown and the
                                            // button stays disabled once submitAffiliation has
                                            // been launched.
                                            return
                                        } else {
                                            with(mBinding.emailInput) {
                                                requestFocus()
                                                error = "Ingrese un correo valido"
                                            }
                                        }
                                    }

                                } else {
                                    with(mBinding.phoneInput) {
                                        requestFocus()
                                        error = "Caracter inválidado"
                                    }
                                }
                            }
                        } else {
                            with(mBinding.nameInput) {
                                requestFocus()
                                error = "Caracter inválidado"
                            }
                        }
                    }

                    mBinding.loadingView.visibility = View.GONE
                    setButtonState(1F, true)
                }
            }
            else -> {
                with(fragment as MyNetworkPaymentsListFragment){
                    setSearchControls(0.5F, false)

                    val mBinding = binding!!
                    // The dropdown's text is matched against the first value of each months pair;
                    // the second value must be a year-month string in yyyy-MM form for the date
                    // math below.
                    val selectedMonth = months.find { it.first == mBinding.monthsDropdown.text.toString()  }

                    if (selectedMonth != null) {
                        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("es", "ES"))

                        // The range covers the whole month: the start is day 01 and the end is set
                        // to the month's length, so a 30-day month ends on 30 and February ends on
                        // 28 or 29.
                        val startDate = "${selectedMonth.second}-01"
                        val endDate = LocalDate.parse(startDate, formatter).withDayOfMonth( LocalDate.parse(startDate, formatter).lengthOfMonth()).format(formatter)

                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                            searchReport(startDate, endDate )
                        }
                    } else {
                        // A month text with no match re-enables the controls without searching or
                        // showing any message.
                        setSearchControls(1F, true)
                    }
                }
            }
        }
    }
}
