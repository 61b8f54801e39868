/*
 * Launches the supplied intent from the home fragment, the same way OpenIntentAction does.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.content.Intent

class OpenNewProductIntentAction(
    private val fragment: HomeFragment,
    private val intent: Intent,
) {
    suspend operator fun invoke() {
        fragment.startActivity(intent)
    }
}
