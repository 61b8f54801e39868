/*
 * Runs the network programme form screen. onCreate registers three result launchers, and each
 * hands its result to MyNetworkFormResultCallback with a code: 0 for the permission answer, 1 for
 * the gallery and 2 for the camera. onCreateView gives each clickable view a
 * MyNetworkFormClickHandler code and starts loading the bank names into the bank dropdown. A
 * document row opens showStepDialog, which records currentStep; the camera path sets photoUri in
 * launchCamera. uploadFile reads the photo at photoUri and sends it base64-encoded under the
 * network id from pendingState, then marks the step in the shared formValidator.
 * sendNetworkToAnalysis picks the first send or the update by isUpdate.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyNetworkFormBinding
import com.belvitia.prontipagos.myNetwork.application.GetBankListUseCase
import com.belvitia.prontipagos.myNetwork.application.NetworkUploadFileUseCase
import com.belvitia.prontipagos.myNetwork.application.SendForAnalysisUseCase
import com.belvitia.prontipagos.myNetwork.domain.BankTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFileUploadRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormRequestTO
import com.belvitia.prontipagos.myNetwork.domain.NetworkFormStep
import com.belvitia.prontipagos.myNetwork.domain.NetworkInformationTO
import com.belvitia.prontipagos.shared.utils.CameraUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The network programme form: the four document photos (each uploaded as soon as it is taken or
 * chosen) and how the payments are received (balance, or a bank account), sent to analysis.
 * Its clicks are [MyNetworkFormClickHandler] cases and its activity results
 * [MyNetworkFormResultCallback] cases; the network record arrives through the view model's
 * pendingState ([FragmentResultHandler] case 4).
 */
@AndroidEntryPoint
class MyNetworkFormFragment : Hilt_MyNetworkFormFragment() {

    @Inject
    lateinit var getBankListUseCase: GetBankListUseCase

    @Inject
    lateinit var networkUploadFileUseCase: NetworkUploadFileUseCase

    @Inject
    lateinit var sendForAnalysisUseCase: SendForAnalysisUseCase

    /**
     * The view model belongs to the activity, so pendingState and formValidator are shared with
     * the other network screens in the same activity.
     */
    val viewModel: MyNetworkViewModel by activityViewModels()
    lateinit var binding: FragmentMyNetworkFormBinding
    /**
     * This list is empty until the bank request in onCreateView returns, and it stays empty when
     * the response or its payload is null.
     */
    var banks: List<BankTO> = emptyList()

    /** Digits of the bank account number, and the longest account holder name, the form takes. */
    val maxAttempts = 18
    /**
     * Each showStepDialog call replaces the dialog, so only the most recently built chooser is
     * held here.
     */
    lateinit var dialog: AlertDialog
    var galleryLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * launchCamera sets this before the camera starts, and uploadFile reads it; while it is null,
     * uploadFile returns without uploading.
     */
    var photoUri: Uri? = null
    /**
     * Holds the document whose chooser was opened last, as set by showStepDialog.
     */
    var currentStep: NetworkFormStep? = null

    /** The documents were seen before: the form is sent as an update of the payment data. */
    var isUpdate = false

    /**
     * registerForActivityResult must be called before the fragment is started, so the launchers
     * are created here rather than on click. Each launcher builds a new callback object for every
     * result it receives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            MyNetworkFormResultCallback(this, 0).onActivityResult(it)
        }
        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MyNetworkFormResultCallback(this, 1).onActivityResult(it)
        }
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MyNetworkFormResultCallback(this, 2).onActivityResult(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyNetworkFormBinding.inflate(inflater, container, false)
        with(binding) {
            sendButton.setOnClickListener(MyNetworkFormClickHandler(this@MyNetworkFormFragment, 0))
            idOfficialStep.setOnClickListener(MyNetworkFormClickHandler(this@MyNetworkFormFragment, 4))
            addressProofStep.setOnClickListener(MyNetworkFormClickHandler(this@MyNetworkFormFragment, 5))
            stateOfAccountStep.setOnClickListener(MyNetworkFormClickHandler(this@MyNetworkFormFragment, 6))
            certificateTaxFileStep.setOnClickListener(MyNetworkFormClickHandler(this@MyNetworkFormFragment, 7))
            firstOptionButton.setOnClickListener(MyNetworkFormClickHandler(this@MyNetworkFormFragment, 8))
            // The second payment option only reveals the bank fields and passes through no handler
            // case.
            secondOptionButton.setOnClickListener { bankDataLayout.visibility = View.VISIBLE }
        }
        // Each network record the view model publishes goes to FragmentResultHandler case 4.
        // Because the observer is tied to viewLifecycleOwner, delivery stops once the view is
        // destroyed.
        viewModel.pendingState.observe(viewLifecycleOwner, Observer<NetworkInformationTO> { FragmentResultHandler(this, 4)(it) })
        viewLifecycleOwner.lifecycleScope.launch {
            // The request runs in the view's lifecycle scope, so it is cancelled along with the
            // view. A null response or payload leaves the dropdown with no entries.
            banks = getBankListUseCase.getBankList()?.payload.orEmpty()
            binding.bankInput.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, banks.map { it.name })
            )
        }
        return binding.root
    }

    /** Opens the chooser of one document: gallery, camera or close. */
    fun showStepDialog(step: NetworkFormStep) {
        currentStep = step
        // The view is inflated with a null parent because the AlertDialog supplies its own window.
        val view = layoutInflater.inflate(R.layout.dialog_network_step, null)
        dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        // The title copies the text of the step's row. For steps with no row, stepView returns
        // null and the title keeps the layout's text.
        view.findViewById<TextView>(R.id.step_title).text = stepView(step)?.text
        view.findViewById<View>(R.id.close_button).setOnClickListener(MyNetworkFormClickHandler(this, 1))
        view.findViewById<View>(R.id.gallery_button).setOnClickListener(MyNetworkFormClickHandler(this, 2))
        view.findViewById<View>(R.id.camera_button).setOnClickListener(MyNetworkFormClickHandler(this, 3))
        dialog.show()
    }

    /** The camera app writes the photo to [photoUri]. */
    fun launchCamera() {
        // The uri is created before the intent is built. The output extra and the write-grant flag
        // let the camera app store the picture at that uri.
        photoUri = CameraUtil.createImageUri(requireContext())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraLauncher.launch(intent)
    }

    /**
     * Uploads the photo at [photoUri] as the document of [step]; once stored, the step counts as
     * sent and its row is hidden.
     */
    fun uploadFile(fileName: String, mime: String?, step: NetworkFormStep) {
        // Without a photo uri there is nothing to read, so the call ends silently and nothing is
        // uploaded.
        val uri = photoUri ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Reading and base64-encoding run on the IO dispatcher. If the stream cannot be
                // opened, this block yields null, and the check below reports that as a failed
                // upload.
                val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    ?: return@withContext null
                // The file is sent under the id of the latest record in pendingState, or under 0
                // if no record has arrived yet.
                val networkFileId = viewModel.pendingState.value?.networkTO?.id ?: 0L
                networkUploadFileUseCase.uploadFile(
                    NetworkFileUploadRequestTO(networkFileId, step.id, Base64.encodeToString(bytes, Base64.NO_WRAP), fileName)
                )
            }
            // A null response gives a null code, which is not 0, so it takes this branch as well
            // as any server code other than 0. The server message is shown if there is one,
            // otherwise a fixed Spanish text.
            if (response?.code != 0) {
                showErrorSnackbar(response?.message ?: "Error al subir el documento")
                return@launch
            }
            // Only the four photo steps set a validator flag. Other steps are uploaded but change
            // no flag.
            when (step) {
                NetworkFormStep.PHOTO_FRONT_INE -> viewModel.formValidator.isFirstFieldValid = true
                NetworkFormStep.PHOTO_BACK_INE -> viewModel.formValidator.isSecondFieldValid = true
                NetworkFormStep.PHOTO_BUSINESS_DIR -> viewModel.formValidator.isThirdFieldValid = true
                NetworkFormStep.PHOTO_SELFIE -> viewModel.formValidator.isFourthFieldValid = true
                else -> {}
            }
            // Only the four photo steps have a row, so for other steps nothing is hidden.
            stepView(step)?.visibility = View.GONE
        }
    }

    /** Sends the payout data (and so the uploaded documents) to analysis; runs off the main thread. */
    suspend fun sendNetworkToAnalysis(fragment: MyNetworkFormFragment, request: NetworkFormRequestTO) {
        // isUpdate chooses between the update call and the first send. The call runs on the
        // caller's dispatcher, which the caller is expected to keep off the main thread.
        val response = if (fragment.isUpdate) {
            fragment.sendForAnalysisUseCase.updateFormToAnalysis(request)
        } else {
            fragment.sendForAnalysisUseCase.sendFormToAnalysis(request)
        }
        // The views may only be touched on the main thread, so the outcome is handled on
        // Dispatchers.Main. Only code 0 counts as success; a null response shows the fixed error
        // text.
        withContext(Dispatchers.Main) {
            if (response?.code == 0) {
                fragment.showValidatingState()
            } else {
                fragment.showErrorSnackbar(response?.message ?: "Error al enviar tus datos")
            }
        }
    }

    fun showErrorSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Hides all four document rows at once; these are the same rows stepView maps the photo steps
     * to.
     */
    fun hideStepViews() {
        with(binding) {
            idOfficialStep.visibility = View.GONE
            addressProofStep.visibility = View.GONE
            stateOfAccountStep.visibility = View.GONE
            certificateTaxFileStep.visibility = View.GONE
        }
    }

    /** The documents are with the reviewers: the form gives way to the waiting message. */
    fun showValidatingState() {
        binding.formLayout.visibility = View.GONE
        binding.validatingText.visibility = View.VISIBLE
    }

    /**
     * Rows are matched to steps by position, not by their names. The front ID photo uses the
     * official-id row, the back ID photo the address-proof row, the business photo the
     * account-statement row, and the selfie the tax-certificate row.
     */
    private fun stepView(step: NetworkFormStep): TextView? = when (step) {
        NetworkFormStep.PHOTO_FRONT_INE -> binding.idOfficialStep
        NetworkFormStep.PHOTO_BACK_INE -> binding.addressProofStep
        NetworkFormStep.PHOTO_BUSINESS_DIR -> binding.stateOfAccountStep
        NetworkFormStep.PHOTO_SELFIE -> binding.certificateTaxFileStep
        else -> null
    }
}
