/*
 * Coroutine helpers for the references fragment: one loads the relationship catalog into both
 * dropdowns and restores saved choices, the other submits the form and moves on to
 * AdvanceBalanceActivity. Use-case calls run on Dispatchers.IO, and view work switches to Main.
 * Both run in the fragment's lifecycleScope.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.content.Intent
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.credit.domain.CreateCreditRequestTO
import com.belvitia.prontipagos.credit.domain.RelationshipTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only a non-null response with code 0 fills the dropdowns; any other response leaves them empty
 * and shows no message.
 */
fun AdvanceBalanceFormReferencesFragment.initializeSpinners() {
    lifecycleScope.launch(Dispatchers.IO) {
        val relationshiResponseTO = relationshipUseCase.findRelationship()
        if (relationshiResponseTO != null) {
            if (relationshiResponseTO.code == 0) {
                // Stored so that buildCreditInformation can map the selected names back to ids.
                relationships = relationshiResponseTO.payload as List<RelationshipTO>?
                val items: MutableList<String?> = ArrayList()
                for (relationship in relationshiResponseTO.payload as List<RelationshipTO>) {
                    items.add(relationship.name)
                }
                // A single adapter is shared by both dropdowns, so they always offer the same
                // names. requireContext runs on the IO thread and throws if the fragment has
                // detached by then.
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items)
                withContext(Dispatchers.Main) {
                    // Skips the view updates if the fragment was detached while the request ran.
                    if (isAdded()) {
                        binding!!.firstRelationshipInput.setAdapter(adapter)
                        binding!!.secondRelationshipInput.setAdapter(adapter)

                        creditInformation?.let {
                            if (!it.nodeCreditRelationshipList.isNullOrEmpty()) {
                                // Maps stored ids back to names. An unknown id, or no second
                                // entry, leaves that field as "". Passing false to setText keeps
                                // the dropdown from filtering and popping open.
                                val firstRelationship = relationships?.firstOrNull { it.id == creditInformation!!.nodeCreditRelationshipList[0].relationshipId }
                                val secondRelationship = creditInformation!!.nodeCreditRelationshipList.getOrNull(1)?.let { second -> relationships?.firstOrNull { it.id == second.relationshipId } }
                                binding!!.firstRelationshipInput.setText(firstRelationship?.name ?: "", false)
                                binding!!.secondRelationshipInput.setText(secondRelationship?.name ?: "", false)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A null response or a nonzero code both show the same error snackbar, switching to the main
 * thread first.
 */
fun AdvanceBalanceFormReferencesFragment.fillRelationshipItems(request: CreateCreditRequestTO) {
    lifecycleScope.launch(Dispatchers.IO) {
        val response = saveFormUseCase.saveForm(request)
        if(response == null) {
            withContext(Dispatchers.Main) {
                showSendFormError()
            }
        }else {
            if(response.code == 0){
                val intent = Intent(requireContext(), AdvanceBalanceActivity::class.java)
                // Finishes the current activity, then starts a new AdvanceBalanceActivity with the
                // view model's loanType under creditIdExtraKey.
                activity?.finish()
                val creditId = viewModelLazy.value.loanType
                intent.putExtra(creditIdExtraKey, creditId)
                startActivity(intent)
            }else {
                withContext(Dispatchers.Main) {
                    showSendFormError()
                }
            }
        }
    }
}
