/*
 * Navigation from ReferencedMenuFragment, where the branch number picks which screen replaces the
 * contents of R.id.contentView. Branch 0 opens InviteAndGainFragment, 1 opens ShareCodeFragment, 2
 * opens EstatusFragment, and any other value opens ReferencedMyRegistersFragment. All four
 * branches build the same transaction and differ only in the target class. If the fragment is not
 * attached to an activity, the click does nothing.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.view.View
import com.belvitia.prontipagos.R

class ReferencedMenuClickListener(
    private val fragment: ReferencedMenuFragment,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (branch) {
            0 -> fragment.activity?.let {
                it.supportFragmentManager.beginTransaction().apply {
                    // Reordering lets the fragment manager optimise the operations within this
                    // transaction.
                    setReorderingAllowed(true)
                    // Adding the transaction to the back stack lets Back return to the menu.
                    addToBackStack(null)
                    // The four resources are the enter, exit, pop-enter and pop-exit animations.
                    // They are set before replace so that they apply to it.
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    replace(R.id.contentView, InviteAndGainFragment::class.java, null)
                    commit()
                }
            }
            1 -> fragment.activity?.let {
                it.supportFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    replace(R.id.contentView, ShareCodeFragment::class.java, null)
                    commit()
                }
            }
            2 -> fragment.activity?.let {
                it.supportFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    replace(R.id.contentView, EstatusFragment::class.java, null)
                    commit()
                }
            }
            else -> fragment.activity?.let {
                it.supportFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    // Any branch other than 0, 1 or 2 lands here, including negative numbers.
                    replace(R.id.contentView, ReferencedMyRegistersFragment::class.java, null)
                    commit()
                }
            }
        }
    }
}
