/*
 * Hosts the my-account screens. On creation it posts false to companyLiveData, inflates
 * activity_my_account into the content_frame container, and sets the header to "Mi cuenta" with
 * the card icon. It also serves as the FragmentListener for the fragments it holds.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.shared.interfaces.FragmentListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity(), FragmentListener {

    private val viewModel: MyAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postValue delivers on the main thread later, so observers see false after onCreate
        // returns, not at this line.
        viewModel.companyLiveData.postValue(false)

        // Needs content_frame in the view hierarchy after super.onCreate; with a null root, the
        // layout is inflated but not attached.
        layoutInflater.inflate(R.layout.activity_my_account, findViewById<ViewGroup>(R.id.content_frame))

        setHeaderWithIcon("Mi cuenta", ContextCompat.getDrawable(this, R.drawable.ic_credit_card))
    }

    /**
     * Step-done, step-start, toolbar-hide and back-action requests from fragments do nothing here. Only
     * setTitle reaches the header.
     */
    override fun onStepDone() {
        // Pass
    }

    override fun onStepStarted() {
        // Pass
    }

    override fun hideToolbar() {
        // Pass
    }

    override fun setTitle(text: String) {
        this.setHeaderText(text)
    }

    override fun setOnBackAction(function: () -> Unit) {
        // Pass
    }

}
