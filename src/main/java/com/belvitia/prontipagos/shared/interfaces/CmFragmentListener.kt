package com.belvitia.prontipagos.shared.interfaces

/**
 * Callbacks a hosting screen implements so its fragments can drive its step progress, messages and navigation.
 */
interface CmFragmentListener {
    fun setStepProgress(progress: Int)
    fun onStepStarted()
    fun showStepProgress()
    fun hideStepProgress()
    fun onCmStepDone()
    fun showMessage(message: String)
}
