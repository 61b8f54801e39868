/*
 * Applies loaded data to one of three fragments, chosen by branch, with each branch casting
 * fragment to its own type. Branch 0 summarises a list of references on EstatusFragment by
 * counting statuses. Branch 1 stores a user on InviteAndGainFragment. Other branches store a user
 * on ShareCodeFragment and enable its share button.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.referenced.domain.ReferencedStatus
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import com.belvitia.prontipagos.referenced.domain.UserTO

class ReferencedResultHandler(private val fragment: Fragment, private val branch: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (branch) {
            0 -> with(fragment as EstatusFragment) {
                (result as List<ResponseGeneralReferenceTO>?)?.let {
                    val referenced = it.size
                    // For example, five items with two PRE_REGISTRO, two ACTIVO and one TERMINADO
                    // give pending 2, validated 2, invalidated 1 and referenced 5. Items with any
                    // other status only add to referenced.
                    val pending =
                        it.filter { item -> item.estatus == ReferencedStatus.PRE_REGISTRO.id }.size
                    val validated =
                        it.filter { item -> item.estatus == ReferencedStatus.ACTIVO.id }.size
                    val invalidated =
                        it.filter { item -> item.estatus == ReferencedStatus.TERMINADO.id }.size
                    binding!!.validatedCount.text = "$validated"
                    binding!!.invalidatedCount.text = "$invalidated"
                    binding!!.pendingCount.text = "$pending"
                    binding!!.referencedCount.text = "$referenced"
                    // The cards become clickable only for a non-empty list, and each passes its
                    // own branch number to StatusClickListener.
                    if (it.isNotEmpty()) {
                        binding!!.referencedCard.setOnClickListener(StatusClickListener(this, 2))
                        binding!!.pendingCard.setOnClickListener(StatusClickListener(this, 1))
                        binding!!.validatedCard.setOnClickListener(StatusClickListener(this, 0))
                        binding!!.invalidatedCard.setOnClickListener(StatusClickListener(this, 3))
                    }
                }
            }
            1 -> {
                (fragment as InviteAndGainFragment).user = result as UserTO?
            }
            else -> with(fragment as ShareCodeFragment) {
                user = result as UserTO?
                binding!!.shareButton.isClickable = true
                binding!!.shareButton.isEnabled = true
                binding!!.shareButton.alpha = 1f
                binding!!.codeText.text = user?.nodeTO?.code ?: ""
            }
        }
    }
}
