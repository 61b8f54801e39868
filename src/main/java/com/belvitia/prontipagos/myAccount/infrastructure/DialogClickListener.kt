/*
 * Handles a click in one of three ways chosen by caseIndex, casting the three untyped constructor
 * arguments differently in each case: case 0 locks a session row's close button and hands the
 * session to a delete callback, case 1 puts a code into the sell form and switches it to the
 * special-field layout, and any other index copies a matched amount into the form; both sell cases
 * then dismiss the dialog. Arguments that do not fit the case fail with ClassCastException only
 * when clicked.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.app.AlertDialog
import android.view.View
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import com.belvitia.prontipagos.sells.infrastructure.SellProductFragment
import com.belvitia.prontipagos.sells.infrastructure.SpecialProductTextWatcher

class DialogClickListener(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val holder = primary as SessionsViewHolder
                @Suppress("UNCHECKED_CAST")
                val deleteSession = secondary as (UserSessionTO, Any) -> Unit
                val session = tertiary as UserSessionTO

                // Disabled and dimmed before the callback runs, so the button takes no further
                // taps once the delete has been requested.
                holder.binding.closeSessionButton.apply {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }

                deleteSession(session, SessionEnableAction(holder, 1))
            }
            1 -> {
                val fragment = primary as SellProductFragment
                val lastEnteredValidCode = secondary as String
                val dialog = tertiary as AlertDialog

                // Both views get the trimmed code, so " 123 " becomes "123".
                fragment.binding!!.codeInput.setText(lastEnteredValidCode.trim())
                fragment.binding!!.codeDisplay.setText(lastEnteredValidCode.trim())

                fragment.binding!!.standardFieldsLayout.visibility = View.GONE
                fragment.binding!!.codeDisplay.visibility = View.VISIBLE
                fragment.binding!!.firstSpecialField.visibility = View.VISIBLE
                fragment.binding!!.secondSpecialField.visibility = View.VISIBLE
                fragment.binding!!.thirdSpecialField.visibility = View.VISIBLE
                fragment.binding!!.fourthSpecialField.visibility = View.VISIBLE
                fragment.binding!!.fifthSpecialField.visibility = View.VISIBLE

                fragment.binding!!.codeInput.addTextChangedListener(
                    SpecialProductTextWatcher(fragment)
                )

                dialog.dismiss()
            }
            else -> {
                val matchResult = primary as MatchResult?
                val fragment = secondary as SellProductFragment
                val dialog = tertiary as AlertDialog

                // A null match gives an empty amount; otherwise every "$" is removed before
                // trimming, so "$ 50.00" becomes "50.00".
                val formattedValue = (matchResult?.value ?: "")
                    .replace("$", "")
                    .trim()

                fragment.binding!!.amountInput.setText(formattedValue)

                dialog.dismiss()
            }
        }
    }
}
