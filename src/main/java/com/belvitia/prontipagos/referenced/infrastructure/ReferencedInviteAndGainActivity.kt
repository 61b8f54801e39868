/*
 * Shows the "Invita y Gana" screen, sets its header and starts loading the referral data into the
 * shared ReferencedViewModel. onCreate inflates the layout into the content frame and launches one
 * background fetch in the view model's scope. That fetch chains two use cases, and its results
 * reach fragments through the view model's LiveData. Most FragmentListener callbacks are no-ops
 * here, and only setTitle forwards to the header.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.LayoutReferencedMainBinding
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReferencedInviteAndGainActivity : Hilt_ReferencedInviteAndGainActivity(), FragmentListener {

    private val referencedViewModel by viewModels<ReferencedViewModel>()

    override fun onStepDone() {
    }

    override fun onStepStarted() {
    }

    override fun hideToolbar() {
    }

    /**
     * Fragments that call setTitle change this activity's header text.
     */
    override fun setTitle(text: String) {
        setHeaderText(text)
    }

    override fun setOnBackAction(action: () -> Unit) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached into the R.id.content_frame container instead of replacing the window
        // through setContentView.
        val binding = LayoutReferencedMainBinding.inflate(layoutInflater,findViewById(R.id.content_frame))
        setHeaderWithIcon("Invita y Gana",ContextCompat.getDrawable(this,R.drawable.ico_referencias))

        // Running in viewModelScope on the IO dispatcher ties the fetch to the view model rather
        // than the activity, and postValue is needed because these writes happen off the main
        // thread.
        referencedViewModel.viewModelScope.launch(Dispatchers.IO) {
            // General info is requested only when the code response is non-null, and it is posted
            // whatever the response code. The referral code itself is posted only when
            // response.code is 0.
            referencedViewModel.getReferencedCodeUseCase.getReferencedCode()?.let { response ->
                referencedViewModel.getGeneralInfoUseCase.getGeneralInfo("undefined")?.let { generalInfo ->
                    referencedViewModel.infoLiveData.postValue(generalInfo.payload)
                    if (response.code==0)
                        referencedViewModel.codeLiveData.postValue(response.payload)
                }
            }
        }
    }
}
