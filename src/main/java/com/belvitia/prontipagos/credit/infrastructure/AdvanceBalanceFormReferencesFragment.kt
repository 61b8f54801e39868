/*
 * Collects two personal references (first name, two last names, phone and relationship) for a
 * credit form and turns them into an updated copy of the credit information. onCreateView inflates
 * the view and subscribes it to the status of the CreditViewModel it shares with its activity.
 * buildCreditInformation reads the current input text together with the relationships list and
 * creditInformation fields, which other code fills in. showSendFormError reports a failed
 * submission.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.application.FindRelationshipUseCase
import com.belvitia.prontipagos.credit.application.SaveFormUseCase
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import com.belvitia.prontipagos.credit.domain.NodeCreditRelationshipTO
import com.belvitia.prontipagos.credit.domain.RelationshipTO
import com.belvitia.prontipagos.databinding.FragmentAdvanceBalanceFormReferencesBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdvanceBalanceFormReferencesFragment : Hilt_AdvanceBalanceFormReferencesFragment() {

    /**
     * Set in onCreateView and read with !! everywhere, so any method called before the view exists
     * throws.
     */
    var binding: FragmentAdvanceBalanceFormReferencesBinding? = null
    /**
     * activityViewModels gives this fragment the same CreditViewModel instance as its host
     * activity; the Lazy resolves it on first access.
     */
    val viewModelLazy: Lazy<CreditViewModel> = activityViewModels()

    @Inject
    lateinit var  saveFormUseCase: SaveFormUseCase

    @Inject
    lateinit var relationshipUseCase: FindRelationshipUseCase
    /**
     * Null until initializeSpinners stores the lookup result; while null, both relationship ids
     * built by buildCreditInformation are null.
     */
    var relationships: List<RelationshipTO>? =
        null
    /**
     * Base object that buildCreditInformation copies; it must be non-null before that call or the
     * !! throws.
     */
    var creditInformation: NodeCreditInformationTO? = null
    /**
     * Extra key under which fillRelationshipItems passes the loan type to AdvanceBalanceActivity.
     */
    val creditIdExtraKey = "creditId"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            FragmentAdvanceBalanceFormReferencesBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle, so updates stop once the view is destroyed. The updater keeps
        // the latest value for buildCreditInformation, fills the dropdowns and wires the buttons.
        viewModelLazy.value.statusLiveData.observe(
            viewLifecycleOwner, CreditFormUpdaterObserver(CreditFormUpdater(this, 1))
        )

        return binding!!.root
    }

    fun showSendFormError() {
        // Uses the view root as the snackbar anchor, so it must run on the main thread; the
        // coroutine callers switch to Dispatchers.Main first.
        Snackbar.make(
            binding!!.root,
            "Error al enviar formulario",
            Snackbar.LENGTH_LONG
        ).setBackgroundTint(ContextCompat.getColor(binding!!.root.context, R.color.danger))
            .setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
            .show()
    }

    /**
     * Matches each dropdown's text against relationship names by exact equality. With duplicate
     * names the first match wins, and text that matches nothing yields a null id. Phones go
     * through toLongOrNull, so "5512345678" becomes 5512345678 but "55 1234" or an empty field
     * becomes null.
     */
    fun buildCreditInformation(): NodeCreditInformationTO {
        val relationshipOne = relationships?.firstOrNull {
            it.name == binding!!.firstRelationshipInput.text.toString()
        }
        val relationshipTwo =
            relationships?.firstOrNull { relationshiTO: RelationshipTO -> relationshiTO.name == binding!!.secondRelationshipInput.text.toString() }

            // The copy keeps every other field and replaces the list with exactly two entries,
            // first reference then second, even when the inputs are empty (names become "", not
            // null).
            return creditInformation!!.copy(
                nodeCreditRelationshipList = listOf(
                    NodeCreditRelationshipTO(
                        binding!!.firstReferenceNameInput.text.toString(),
                        binding!!.firstReferenceLastNameInput.text.toString(),
                        binding!!.firstReferencePhoneInput.text.toString().toLongOrNull(),
                        binding!!.firstReferenceSecondLastNameInput.text.toString(),
                        relationshipOne?.id
                    ),
                    NodeCreditRelationshipTO(
                        binding!!.secondReferenceNameInput.text.toString(),
                        binding!!.secondReferenceLastNameInput.text.toString(),
                        binding!!.secondReferencePhoneInput.text.toString().toLongOrNull(),
                        binding!!.secondReferenceSecondLastNameInput.text.toString(),
                        relationshipTwo?.id
                    )
                )
            )
    }

}
