package com.belvitia.prontipagos.shared.interfaces

/**
 * Which button of a CM fragment's dialog was used, passed on with the fragment's name.
 */
enum class CmFragmentActionButton {
    ONE_BUTTON
}
