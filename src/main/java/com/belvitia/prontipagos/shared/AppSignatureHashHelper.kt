/*
 * Declares a ContextWrapper subclass with a null base context and an empty companion.
 */
package com.belvitia.prontipagos.shared

import android.content.ContextWrapper

/**
 * The protected constructor limits instance creation to this class and its subclasses.
 */
class AppSignatureHashHelper protected constructor() : ContextWrapper(null) {
    companion object
}
