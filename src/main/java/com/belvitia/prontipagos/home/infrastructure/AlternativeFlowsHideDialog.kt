/*
 * Shows the fragment's video dialog only when the shared flag says it is due.
 */
package com.belvitia.prontipagos.home.infrastructure

import kotlin.jvm.internal.Ref

class AlternativeFlowsHideDialog(
    val dialogShown: Ref.BooleanRef,
    val homeFragment: HomeFragment
) {
    operator fun invoke() {
        if (dialogShown.element) {
            homeFragment.createVideoDialog().show()
        }
    }
}
