/*
 * Drives the balance advance's request end to end through its real screens, with the app's client
 * and backend in the session rule serving credit 1. Each test opens AdvanceBalanceActivity on the
 * menu, then clicks through the form steps or the document dialogs, and checks what the backend
 * stored through the same client. The helpers share `screen`, which `open` sets and which
 * `current` and `shown` read, so `open` or an assignment to `screen` must come before either.
 * `arrange` puts the credit in a given state through the API alone, so a test can start at the
 * analysis or contract step without the form.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.belvitia.prontipagos.AppSession
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.domain.CreateCreditRequestTO
import com.belvitia.prontipagos.credit.domain.CreditApiClient
import com.belvitia.prontipagos.credit.domain.NodeCreditFileUploadRequestTO
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.math.BigDecimal

/** The balance advance's request from its menu: form, business, references, documents, analysis, contract. */
@RunWith(RobolectricTestRunner::class)
class AdvanceBalanceRequestTest {
    /**
     * A JUnit rule, so each test gets its own session. It provides the app, its Retrofit, the
     * backend and the stored data, and starts signed in.
     */
    @get:Rule
    val session = AppSession(signedIn = true)
    /**
     * Set by `open`, or directly in the test that builds the activity without a credit. `current`
     * reads it, so it must be set before any `shown` call.
     */
    private lateinit var screen: AdvanceBalanceActivity

    /**
     * Builds a new client from the session's Retrofit on each call.
     */
    private fun api() = session.retrofit().create(CreditApiClient::class.java)
    /**
     * Fetches credit 1 synchronously. The `!!` make a missing body or payload fail the test at
     * this line.
     */
    private fun credit() = runBlocking { api().getCreditInformation(1) }.body()!!.payload!!
    /**
     * The credit's status id, read fresh from the backend each time. It is null while the credit
     * has no status.
     */
    private fun status() = credit().nodeCreditTO.creditStatusTO?.id
    /**
     * The fragment now in the activity's container, looked up on every call because each step
     * replaces it.
     */
    private fun current() = screen.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
    /**
     * Waits until the container holds a `T`, then casts. `reified` lets `is T` be checked at run
     * time, and the wait absorbs fragment transactions that have not run yet.
     */
    private inline fun <reified T> shown(): T = AppSession.await { current() is T }.let { current() as T }

    /** The advance's screen as the app opens it for its credit, on the menu. */
    private fun open(): AdvanceBalanceMenuFragment {
        // The `creditId` extra of 1 is the same id that `credit()` reads, so the screen and the
        // assertions see one credit.
        screen = Robolectric.buildActivity(AdvanceBalanceActivity::class.java,
            Intent(session.app, AdvanceBalanceActivity::class.java).putExtra("creditId", 1L)).setup().get()
        return shown()
    }

    /**
     * Fills the personal step and submits it. The `false` in `setText` sets a dropdown's text
     * without filtering or opening its list, and each dropdown's adapter is awaited first so its
     * choice is set after its list exists. `bankDropdown` is the birth-date field here, the one
     * the double-tap test opens a date picker from.
     */
    private fun personal(form: AdvanceBalanceFormFragment) = form.binding!!.run {
        AppSession.await { stateDropdown.adapter != null }
        dateInput.setText("GAAA900101MDFRRN09"); streetInput.setText("GAAA900101AB1"); bankDropdown.setText("01/01/1990")
        accountDropdown.setText("Mexicana", false); cityDropdown.setText("Ciudad de México", false); stateDropdown.setText("Femenino", false)
        zipCodeInput.setText("Ana"); noteInput.setText("García"); emailInput.setText("5511223344"); amountInput.setText("ana@example.com")
        valueInput.setText("Calle Durango"); neighborhoodInput.setText("12"); securityCodeInput.setText("06700")
        // This adapter is awaited only after the other fields are set, just before its choice.
        AppSession.await { holderDropdown.adapter != null }
        holderDropdown.setText("Roma Norte", false)
        submitButton.performClick()
    }

    /**
     * Fills the business step the same way and presses Next. `townshipInput`'s adapter is awaited
     * after the postal code is typed.
     */
    private fun business(step: AdvanceBalanceFormBussinessFragment) = step.binding!!.run {
        AppSession.await { companyTypeInput.adapter != null }
        businessNameInput.setText("Papelería Ana")
        businessTypeInput.setText("Persona física"); companyTypeInput.setText("Persona física", false)
        yearsOperatingInput.setText("5"); streetInput.setText("Av. Reforma 1"); exteriorNumberInput.setText("1")
        neighborhoodInput.setText("Roma Norte"); municipalityInput.setText("Cuauhtémoc"); descriptionInput.setText("Papelería")
        postalCodeInput.setText("06700")
        AppSession.await { townshipInput.adapter != null }
        townshipInput.setText("Roma Norte", false)
        nextButton.performClick()
    }

    /** From the menu's request step to the references step, the personal and business steps filled. */
    private fun toReferences(): AdvanceBalanceFormReferencesFragment {
        // The chevron leads from the menu to the personal step, as `editImage` does in the other
        // tests.
        open().binding.chevronImage.performClick()
        personal(shown())
        business(shown())
        return shown()
    }

    /** The request saved and documents 1–5 sent through the app's client; [send] also sends it to analysis. */
    private fun arrange(send: Boolean) = runBlocking {
        // Credit 1 is fetched before the form is saved; the result is dropped.
        credit()
        api().saveForm(CreateCreditRequestTO(name = "Ana", lastName1 = "García", birthday = "01/01/1990", mobilePhone = 5511223344,
            email = "ana@example.com", curp = "GAAA900101MDFRRN09", rfc = "GAAA900101AB1", zipCode = "06700", businessStreet = null,
            businessInteriorNumber = null, businessZipCode = null, businessZipCodeCatalogId = null, nodeCreditRelationshipTOs = null,
            standarizedBankCode = null, periodicIncomeTO = null, nodeCreditTypeTO = 1))
        // Sends documents 1 through 5, each with the same content and a file name of `foto1.jpg`
        // to `foto5.jpg`.
        for (d in 1L..5L) api().uploadCreditFile(NodeCreditFileUploadRequestTO(1, d, "AAEC", "foto$d.jpg"))
        // Reads the credit again for its node id, which must be non-null after the save.
        if (send) api().sendForAnalysis(com.belvitia.prontipagos.credit.domain.NodeCreditRequestTO(credit().nodeCreditTO.id!!))
    }

    @Test
    fun theMenuOpensTheRequestFormWhichChecksAndContinues() {
        open().binding.editImage.performClick()
        val form = shown<AdvanceBalanceFormFragment>()
        // `accountDropdown` carries the nationality hint and `cityDropdown` the birth-state hint.
        assertEquals(listOf("Nacionalidad", "Estado de nacimiento"), form.binding!!.run { listOf(accountDropdown.hint, cityDropdown.hint).map { it.toString() } })
        form.binding!!.submitButton.performClick()
        // Submitting the empty form flags the first field checked with the generic required-field
        // error.
        assertEquals("LLene el campo", form.binding!!.dateInput.error)
        personal(form)
        shown<AdvanceBalanceFormBussinessFragment>()
    }

    @Test
    fun aDoubleTapOnTheBirthDateOpensOnePicker() {
        open().binding.editImage.performClick()
        val form = shown<AdvanceBalanceFormFragment>()
        // Two `ACTION_UP` events at (1,1) stand for a quick double tap on the birth-date field.
        repeat(2) { form.binding!!.bankDropdown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0)) }
        // Runs the posted fragment transactions so that every picker that was shown is counted.
        ShadowLooper.idleMainLooper()
        // Only one `MaterialDatePicker` among the form's child fragments means the second tap did
        // not open another.
        assertEquals(1, form.childFragmentManager.fragments.count { it is MaterialDatePicker<*> })
    }

    @Test
    fun theBusinessStepKeepsTheBusinessApartFromThePersonalAddress() {
        open().binding.editImage.performClick()
        personal(shown())
        val step = shown<AdvanceBalanceFormBussinessFragment>()
        // Next on the empty business step stops at the business name.
        step.binding!!.nextButton.performClick()
        assertEquals("LLene el campo", step.binding!!.businessNameInput.error)
        business(step)
        shown<AdvanceBalanceFormReferencesFragment>()
        // The view model is scoped to the activity, so it outlives the step fragments and holds
        // the request built so far.
        val to = (ViewModelProvider(screen)[CreditViewModel::class.java].statusLiveData.value as NodeCreditInformationTO).nodeCreditTO
        // `street` keeps the personal address ("Calle Durango"), apart from `businessStreet`. The
        // postal code "06700" is kept as text and also gives catalog id 6700, and the years typed
        // as "5" become the integer 5.
        assertEquals(listOf("Calle Durango", "Papelería Ana", "Av. Reforma 1", "1", "06700", 6700L, 5),
            listOf(to.street, to.businessName, to.businessStreet, to.businessExteriorNumber, to.businessZipCode, to.businessZipCodeCatalogTO?.id, to.businessAntiquityYears))
    }

    @Test
    fun theReferencesStepSavesTheRequestAndReopensTheMenu() {
        val step = toReferences()
        step.binding!!.run {
            // Waits until the relationship list has its 3 options before the first Next.
            AppSession.await { firstRelationshipInput.adapter?.count == 3 }
            nextButton.performClick()
            assertEquals("LLene el campo", firstReferenceNameInput.error)
            firstReferenceNameInput.setText("Luis"); firstReferenceLastNameInput.setText("Pérez")
            firstRelationshipInput.setText("Familiar", false); firstReferencePhoneInput.setText("5511112222")
            secondReferenceNameInput.setText("Eva"); secondReferenceLastNameInput.setText("Ruiz")
            secondRelationshipInput.setText("Amistad", false); secondReferencePhoneInput.setText("5533334444")
            // Goes back to the business step with the references typed but not saved.
            backButton.performClick()
        }
        // Regresar, then Siguiente: the references step shows what was typed.
        shown<AdvanceBalanceFormBussinessFragment>().binding!!.nextButton.performClick()
        // A new references fragment instance, not `step`, must be shown before its fields are
        // read.
        AppSession.await { current() !== step && current() is AdvanceBalanceFormReferencesFragment }
        (current() as AdvanceBalanceFormReferencesFragment).binding!!.run {
            // The restored fields fill in after the view exists, so the last one is awaited.
            AppSession.await { secondRelationshipInput.text.isNotEmpty() }
            assertEquals(listOf("Luis", "Pérez", "5511112222", "Eva", "Ruiz", "Amistad"), listOf(firstReferenceNameInput, firstReferenceLastNameInput,
                firstReferencePhoneInput, secondReferenceNameInput, secondReferenceLastNameInput, secondRelationshipInput).map { it.text.toString() })
            nextButton.performClick()
        }
        // Status 3 is reached only once the references step has saved the request.
        AppSession.await { status() == 3L }
        val saved = credit()
        // "Familiar" and "Amistad" are stored as relationship ids 1 and 2, in that order.
        assertEquals(listOf(1L, 2L), saved.nodeCreditRelationshipList.map { it.relationshipId })
        assertEquals("Av. Reforma 1", saved.nodeCreditTO.businessStreet)
        // The request's own documents (the menu's last two steps) come with it.
        assertEquals(listOf(6L, 7L), saved.nodeCreditFileList.map { it.documentTO?.id })
        // A started activity must be recorded before it is read, so its appearance is awaited
        // first.
        AppSession.await { shadowOf(session.app).peekNextStartedActivity() != null }
        // The menu reopens as a new AdvanceBalanceActivity.
        assertEquals(AdvanceBalanceActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun documentsGoFromTheCameraAndFromAPickedFile() {
        // Both permissions are granted up front, so neither the camera path nor the files path
        // stops at a permission request.
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val menu = open()
        val picked = Uri.parse("content://media/external/images/media/9")
        // The picked URI resolves to a three-byte stream, which is what the upload reads.
        shadowOf(session.app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        menu.binding.helpImage.performClick()
        // The help document's dialog offers the files button, which starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.filesButton).performClick()
        // Returns the picked URI as the result of the intent the screen started.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The help document's icon hides once its document is taken.
        AppSession.await { menu.binding.helpImage.visibility == View.GONE }

        menu.binding.shareImage.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.cameraButton).performClick()
        // A camera result with an empty intent is handled as a taken photo.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        AppSession.await { credit().nodeCreditFileList.size == 2 }
        // The help icon's document is id 1 and the share icon's is id 2.
        assertEquals(listOf(1L, 2L), credit().nodeCreditFileList.map { it.documentTO?.id })
    }

    @Test
    fun theFilesButtonOpensThePickerWithoutTheStoragePermission() {
        // No permission is granted in this test.
        open().binding.helpImage.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.filesButton).performClick()
        // `ACTION_GET_CONTENT` is started even though storage permission is missing.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun theFilesButtonOffersPicturesOnly() {
        open().binding.helpImage.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.filesButton).performClick()
        // The picker's MIME type limits it to images.
        assertEquals("image/*", shadowOf(screen).nextStartedActivityForResult?.intent?.type)
    }

    @Test
    fun aCreditChosenJustBeforeTheAppIsLeftStillOpensItsScreen() {
        // Without a `creditId` extra the activity starts on ChooseCreditFragment.
        val controller = Robolectric.buildActivity(AdvanceBalanceActivity::class.java).setup()
        screen = controller.get()
        shown<ChooseCreditFragment>().requireView().findViewById<View>(R.id.first_option).performClick()
        // The app is left and its state saved right after the choice, while the navigation may
        // still be pending.
        controller.pause().stop().saveInstanceState(Bundle())
        // The menu must still be reached after the state is saved.
        shown<AdvanceBalanceMenuFragment>()
    }

    @Test
    fun aCompleteRequestIsSentToAnalysisOnceTheTermsAreAccepted() {
        // Saves the request and five documents without sending it to analysis.
        arrange(send = false)
        val menu = open()
        // The chevron hides once the menu sees a complete request.
        AppSession.await { menu.binding.chevronImage.visibility == View.GONE }
        // All four checkboxes are ticked before the send button.
        menu.binding.run { listOf(autoPayCheckBox, enabledCheckBox, favoriteCheckBox, notifyCheckBox).forEach { it.isChecked = true } }
        menu.binding.cancelButton.performClick()
        shown<ConfirmationSuspendBalanceScreenFragment>()
        // Status 4 follows the send to analysis.
        assertEquals(4L, status())
    }

    @Test
    fun anApprovedContractIsDownloadedAndSigned() {
        // Sends the request to analysis, so the backend can review it.
        arrange(send = true)
        // The backend reviews credit 1 of node 101 with a positive result.
        session.backend.reviewCredit(101, 1, true)
        // The balance is taken before the contract is signed, for the comparison at the end.
        val before = session.backend.balance(101)
        val menu = open()
        // The contract section shows only once the approved credit is loaded.
        AppSession.await { menu.binding.contractView.visibility == View.VISIBLE }
        menu.binding.actionButton.performClick()
        AppSession.await { shadowOf(screen).peekNextStartedActivity() != null }
        // The action button opens the contract as a PDF.
        assertEquals("application/pdf", shadowOf(screen).nextStartedActivity.type)
        menu.binding.saveCheckBox.isChecked = true
        menu.binding.confirmButton.performClick()
        shown<SuccessCreditFragment>()
        // Status 9 follows signing.
        assertEquals(9L, status())
        // `compareTo` ignores scale, so 1000 and 1000.00 count as equal. The balance must have
        // grown by exactly 5000.
        assertEquals(0, (before + BigDecimal(5000)).compareTo(session.backend.balance(101)))
    }
}
