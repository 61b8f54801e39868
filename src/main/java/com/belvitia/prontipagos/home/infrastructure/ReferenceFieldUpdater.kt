/*
 * Puts nodeId, which may be null, into the binding's reference field.
 */
package com.belvitia.prontipagos.home.infrastructure

class ReferenceFieldUpdater(
    val homeFragment: HomeFragment,
    val nodeId: String?
) {
    operator fun invoke() {
        homeFragment.binding!!.referenceField.setText(nodeId)
    }
}
