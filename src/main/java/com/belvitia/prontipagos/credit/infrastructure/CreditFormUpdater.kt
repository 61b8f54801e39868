/*
 * Acts as a callback that receives credit information and fills one of three advance-balance
 * screens with it, choosing the screen from the kind value passed at construction. The public
 * invoke casts both the stored fragment and the argument, then hands off to a private overload for
 * that fragment type. The two form overloads store the data on the fragment, start a background
 * initialisation job in the view's lifecycle scope and then prefill fields and attach listeners on
 * the calling thread. The menu overload instead maps the credit status id to progress, status text
 * and which sections are visible.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Обсервер [NodeCreditInformationTO]: в зависимости от [kind] заполняет форму бизнеса (0),
 * форму ссылок (1) или меню аванса баланса (иначе).
 */
class CreditFormUpdater(val fragment: Fragment, val kind: Int) : (Any?) -> Unit {
    /**
     * Kind 0 selects the business form, 1 the references form and any other value the menu. A
     * fragment or argument of the wrong type makes the cast throw ClassCastException. A null
     * argument passes the cast.
     */
    override fun invoke(arg: Any?) = when (kind) {
        0 -> invoke(fragment as AdvanceBalanceFormBussinessFragment, arg as NodeCreditInformationTO?)
        1 -> invoke(fragment as AdvanceBalanceFormReferencesFragment, arg as NodeCreditInformationTO?)
        else -> invoke(fragment as AdvanceBalanceMenuFragment, arg as NodeCreditInformationTO?)
    }

    /**
     * The data is stored before the binding check, so the fragment keeps the latest value even
     * while it has no view.
     */
    private fun invoke(fragment: AdvanceBalanceFormBussinessFragment, creditInformation: NodeCreditInformationTO?) {

        // Присваиваем данные кредита
        fragment.creditInformation = creditInformation

        // Если binding не инициализирован, выходим
        if (fragment.binding == null) return

        // The job is bound to the view lifecycle, so it is cancelled when the view is destroyed.
        // It is not awaited: the prefill below runs right away and does not wait for it.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            initializeFields(fragment)
        }

        // Заполнение полей формы
        if (fragment.creditInformation != null) {
            fragment.binding?.companyName?.setText(fragment.creditInformation?.nodeCreditTO?.businessName ?: "")
            fragment.binding?.yearsInBusiness?.setText(fragment.creditInformation?.nodeCreditTO?.businessAntiquityYears?.toString() ?: "")
            fragment.binding?.monthsInBusiness?.setText(fragment.creditInformation?.nodeCreditTO?.businessAntiquityMonths?.toString() ?: "")
            fragment.binding?.street?.setText(fragment.creditInformation?.nodeCreditTO?.businessStreet ?: "")
            fragment.binding?.exteriorNumber?.setText(fragment.creditInformation?.nodeCreditTO?.businessExteriorNumber ?: "")
            fragment.binding?.neighborhood?.setText(fragment.creditInformation?.nodeCreditTO?.settlement ?: "")

            // The zip, town, state and township fields are filled only when a zip catalog entry
            // exists. Otherwise they keep whatever text they already had.
            if (fragment.creditInformation?.nodeCreditTO?.businessZipCodeCatalogTO != null) {
                fragment.binding?.zipCode?.setText(fragment.creditInformation?.nodeCreditTO?.businessZipCodeCatalogTO?.zipCode ?: "")
                fragment.binding?.town?.setText(fragment.creditInformation?.nodeCreditTO?.businessZipCodeCatalogTO?.townsCatalogTO?.name ?: "")
                fragment.binding?.state?.setText(fragment.creditInformation?.nodeCreditTO?.businessZipCodeCatalogTO?.townsCatalogTO?.statesCatalogTO?.name ?: "")
                // The stored entry becomes the only element of the fragment's zip code list.
                fragment.zipCodes = listOf(fragment.creditInformation!!.nodeCreditTO!!.businessZipCodeCatalogTO!!)
                // Passing false to the two-argument setText sets the text without filtering the
                // suggestion list.
                fragment.binding?.township?.setText(fragment.creditInformation?.nodeCreditTO?.businessZipCodeCatalogTO?.township ?: "", false)
            }
        }

        // The flag is set and the watcher attached only after the prefill, so the setText calls
        // above do not fire the zip-code watcher.
        fragment.zipCodeAutoFill = true

        // Обработчики событий
        fragment.binding?.postalCodeInput?.addTextChangedListener(ZipCodeTextWatcher(fragment))

        // The business form uses kind 0 for back and kind 1 for next.
        fragment.binding?.backButton?.setOnClickListener(AdvanceBalanceFormClickListener(fragment, 0))
        fragment.binding?.nextButton?.setOnClickListener(AdvanceBalanceFormClickListener(fragment, 1))

    }

    private fun invoke(fragment: AdvanceBalanceFormReferencesFragment, creditInformation: NodeCreditInformationTO?) {

        // Присваиваем данные кредита
        fragment.creditInformation = creditInformation

        // Если binding не инициализирован, выходим
        if (fragment.binding == null) return

        // As in the business form, spinner setup runs on the IO dispatcher in the view's lifecycle
        // scope and is not awaited.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fragment.initializeSpinners()
        }

        // Обработчики кнопок
        fragment.binding?.backButton?.setOnClickListener(CreditReferencesClickListener(fragment, 1))
        // Here the values run the other way: back uses 1 and next uses 0.
        fragment.binding?.nextButton?.setOnClickListener(CreditReferencesClickListener(fragment, 0))

        // Заполнение данных по ссылкам, если список не пустой
        if (fragment.creditInformation?.nodeCreditRelationshipList?.isEmpty() == true) return

        // get(0) is reached only when the list is non-empty or null, and the null case is absorbed
        // by the safe call.
        fragment.binding?.firstReferenceNameInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.get(0)?.name ?: ""
        )
        fragment.binding?.firstReferenceLastNameInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.get(0)?.lastName1 ?: ""
        )
        fragment.binding?.firstReferenceSecondLastNameInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.get(0)?.lastName2 ?: ""
        )
        fragment.binding?.firstReferencePhoneInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.get(0)?.phone?.toString() ?: ""
        )

        // getOrNull lets a list with one reference clear the second reference fields instead of
        // throwing. For example, a list of size 1 fills the first four fields and sets these four
        // to "".
        fragment.binding?.secondReferenceNameInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.getOrNull(1)?.name ?: ""
        )
        fragment.binding?.secondReferenceLastNameInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.getOrNull(1)?.lastName1 ?: ""
        )
        fragment.binding?.secondReferenceSecondLastNameInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.getOrNull(1)?.lastName2 ?: ""
        )
        fragment.binding?.secondReferencePhoneInput?.setText(
            fragment.creditInformation?.nodeCreditRelationshipList?.getOrNull(1)?.phone?.toString() ?: ""
        )
    }

    /**
     * Unlike the form overloads, a null argument here leaves the fragment's stored value
     * untouched.
     */
    private fun invoke(fragment: AdvanceBalanceMenuFragment, creditInformation: NodeCreditInformationTO?) {

        // Если binding не инициализирован или creditInformation равен null, выходим
        if (fragment.binding == null) return
        if (creditInformation == null) return

        fragment.creditInformation = creditInformation

        // A null id, or an id that matches no branch, changes nothing on screen.
        val creditStatusId = creditInformation.nodeCreditTO?.creditStatusTO?.id
        // Определяем статус и вызываем соответствующую функцию
        when (creditStatusId) {
            1L -> {

                // Status 1 sets progress to 10 and shows pending steps, but does not hide
                // completed steps as status 3 does.
                fragment.binding!!.creditProgress.progress = 10
                fragment.binding!!.pendingStepsView.visibility = View.VISIBLE
                fragment.setupLegalLinks()
            }
            2L -> {

                fragment.binding!!.statusText.text = "Se están revisando tus documentos"
                fragment.binding!!.creditProgress.progress = 50
                // Only files whose document status id is 3 are counted.
                val pendingIncorrectDocuments = creditInformation.nodeCreditFileList.filter {
                    it.documentStatusTO?.id == 3L
                }

                // With no such files, status 2 only updates the text and the progress bar.
                if (pendingIncorrectDocuments.isNotEmpty()) {
                    fragment.binding!!.pendingStepsView.visibility = View.VISIBLE
                    fragment.hideCompletedSteps(creditInformation)
                    fragment.setupLegalLinks()
                }
            }
            3L -> {

                fragment.binding!!.creditProgress.progress = 10
                fragment.binding!!.pendingStepsView.visibility = View.VISIBLE
                fragment.hideCompletedSteps(creditInformation)
                fragment.setupLegalLinks()
            }
            6L -> {

                // Status 6 sets progress to 0 and shows no extra sections.
                fragment.binding!!.statusText.text = "Se ha rechazado su crédito"
                fragment.binding!!.creditProgress.progress = 0
            }
            // Statuses 5 and 7 share this branch. It fills the bar to 100 and reveals the contract
            // view.
            5L, 7L -> {

                fragment.binding!!.creditProgress.progress = 100
                fragment.binding!!.statusText.text =
                    "Tu contrato está listo para tu aprobación,\n por favor revisa tu contrato"
                fragment.binding!!.contractView.visibility = View.VISIBLE
            }
            4L -> {

                // Status 4 shows the same text and progress as status 2, but never checks
                // documents or shows pending steps.
                fragment.binding!!.creditProgress.progress = 50
                fragment.binding!!.statusText.text = "Se están revisando tus documentos"
            }
        }
    }

}
