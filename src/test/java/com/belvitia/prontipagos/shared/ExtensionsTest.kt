package com.belvitia.prontipagos.shared

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.sc.UiState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The backend's envelope as the screens' states: code 0 is success, any other code an error. */
class ExtensionsTest {

    @Test
    fun codeZeroIsSuccessWithPayloadOtherCodesAreErrorsWithMessage() {
        assertEquals(UiState.Success(listOf(7)), ResponseItem(0, "OK", "ok", listOf(7)).toUiState())
        assertEquals(UiState.Error("Usuario bloqueado"), ResponseItem(3, "LOCKED", "Usuario bloqueado", listOf(7)).toUiState())
    }
}
