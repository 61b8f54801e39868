/*
 * Hosts the code-redemption help screen. It wires four help sections to click listeners and, at
 * start, looks up the token passed in the intent. When the lookup succeeds, it stores the token
 * and publishes the search result in the view model.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.databinding.ActivityReddeemCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RedeemCodeActivity: Hilt_RedeemCodeActivity() {

    companion object {
        /**
         * Base for the listener types. The sections use 0 to 3, which RedeemCodeClickListener maps
         * to call, web page, email and WhatsApp.
         */
        const val DEFAULT_CODE: Int = 0

    }

    lateinit var binding: ActivityReddeemCodeBinding
    private val viewModel by viewModels<RedeemCodeViewModel>()

    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * requires. Its callback type 1 casts back to this class.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReddeemCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.helpCenterLayout.sectionOne.setOnClickListener(RedeemCodeClickListener(this, DEFAULT_CODE ))

        binding.helpCenterLayout.sectionTwo.setOnClickListener(RedeemCodeClickListener(this, DEFAULT_CODE + 1))

        binding.helpCenterLayout.sectionThree.setOnClickListener(RedeemCodeClickListener(this, DEFAULT_CODE + 2))

        binding.helpCenterLayout.sectionFour.setOnClickListener(RedeemCodeClickListener(this, DEFAULT_CODE + 3))

        // The template turns a missing extra into the text "null", which is then searched like any
        // other token.
        val token = "${intent.getStringExtra("token")}"

        viewModel.viewModelScope.launch {
            val searchResult = viewModel.searchUseCase.searchByToken(token)

            // On a null result neither view-model field changes, so token keeps its earlier value,
            // which starts empty.
            if (searchResult != null){
                viewModel.token = token
                viewModel.responseLiveData.postValue(searchResult)
            }
        }



    }
}
