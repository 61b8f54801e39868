package com.belvitia.prontipagos.shared.interfaces

/**
 * Callbacks a hosting screen implements so its fragments can drive titles and navigation.
 */
interface CmFragmentListener {
    fun setTitleRes(title: Int)
    fun onNextClicked()
    fun onCancelClicked()
    fun onCloseClicked()
    fun onBackPressed3()
    fun showMessage(message: String)
}
