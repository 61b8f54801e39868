/*
 * Opens the given MaterialDatePicker when a released touch lands on the end drawable of a date
 * field. Mode 0 checks bankDropdown of AdvanceBalanceFormFragment; any other mode checks dateInput
 * of MyAccountMyInfoFragment. The picker is shown through the host activity's fragment manager and
 * is not shown again while already added.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyInfoFragment
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Shows the date picker when the end drawable of the date field is tapped.
 * Mode 0 serves [AdvanceBalanceFormFragment], any other mode [MyAccountMyInfoFragment].
 */
class DatePickerTouchListener(
    val fragment: Fragment,
    val materialDatePicker: MaterialDatePicker<*>,
    val mode: Int
) : View.OnTouchListener {
    override fun onTouch(
        view: View?,
        motionEvent: MotionEvent
    ): Boolean {
        when (mode) {
            0 -> {
                val advanceBalanceFormFragment = fragment as AdvanceBalanceFormFragment
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // compoundDrawables[2] is the right-side drawable; a tap counts only within
                    // its width of the field's right edge, e.g. right 1000 and width 48 give rawX
                    // >= 952.
                    if (motionEvent.rawX >= advanceBalanceFormFragment.binding!!.bankDropdown.right - advanceBalanceFormFragment.binding!!.bankDropdown.compoundDrawables[2].bounds.width()) {
                        // The isAdded check keeps repeated taps from showing the picker twice;
                        // showNow adds it synchronously.
                        advanceBalanceFormFragment.activity?.supportFragmentManager?.let { if (!materialDatePicker.isAdded) materialDatePicker.showNow(it, "tag") }
                    }
                }
            }
            else -> {
                val myAccountMyInfoFragment = fragment as MyAccountMyInfoFragment
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    if (motionEvent.rawX >= myAccountMyInfoFragment.binding!!.dateInput.right - myAccountMyInfoFragment.binding!!.dateInput.compoundDrawables[2].bounds.width()) {
                        myAccountMyInfoFragment.activity?.supportFragmentManager?.let { if (!materialDatePicker.isAdded) materialDatePicker.showNow(it, "tag") }
                    }
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal touch
        // handling.
        return false
    }
}
