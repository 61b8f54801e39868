package com.belvitia.prontipagos.credit.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Action 0 runs startButtonsFirst and any other value runs startButtonsSecond. Both run on IO in
 * the view's lifecycle scope, so they stop with the view.
 */
class ChooseCreditClickListener(val fragment: ChooseCreditFragment, val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    startButtonsFirst(
                        (fragment)
                    )
                }
            }
            else -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    startButtonsSecond(
                        (fragment)
                    )
                }
            }
        }
    }
}

/**
 * The first option: the balance advance's status and the screen that goes with it.
 */
suspend fun startButtonsFirst(fragment: ChooseCreditFragment) = fragment.chooseFragment(fragment.firstCreditId)

/**
 * The second option: the personal loan's status and the screen that goes with it.
 */
suspend fun startButtonsSecond(fragment: ChooseCreditFragment) = fragment.chooseFragment(fragment.secondCreditId)
