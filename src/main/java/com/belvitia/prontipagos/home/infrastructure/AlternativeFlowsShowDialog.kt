package com.belvitia.prontipagos.home.infrastructure

import kotlin.jvm.internal.Ref

class AlternativeFlowsShowDialog(
    val dialogFragment: BiometricActivationDialogFragment,
    val homeFragment: HomeFragment,
    val dialogShown: Ref.BooleanRef
) {
    operator fun invoke() {
        dialogFragment.show(homeFragment.parentFragmentManager, "first")
        // Listens on the view lifecycle, so the listener is removed once this fragment's view is
        // destroyed.
        homeFragment.parentFragmentManager.setFragmentResultListener(
            "closeFirstDialog",
            homeFragment.viewLifecycleOwner,
        ) { _, _ ->
            // Once the biometric offer closes, the video dialog follows as on the other path.
            AlternativeFlowsHideDialog(dialogShown, homeFragment)()
        }
    }
}
