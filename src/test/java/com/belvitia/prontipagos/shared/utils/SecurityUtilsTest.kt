package com.belvitia.prontipagos.shared.utils

import javax.crypto.KeyGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The stored biometric password: encrypted, kept as hex ciphertext and hex IV, read back with the
 * same key. (The Keystore key itself needs a device; a plain AES key stands for it here.)
 */
class SecurityUtilsTest {
    private val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

    @Test
    fun passwordStoredAsHexReadsBack() {
        val (data, iv) = SecurityUtils.encrypt("Contraseña#2024", key)!!
        val storedData = SecurityUtils.bytesToHex(data)
        val storedIv = SecurityUtils.bytesToHex(iv)
        assertEquals("Contraseña#2024", SecurityUtils.decrypt(storedData, key, storedIv))
    }

    @Test
    fun anotherKeyOrAnAlteredCiphertextReadsNothing() {
        val (data, iv) = SecurityUtils.encrypt("secreto", key)!!
        val otherKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        assertNull(SecurityUtils.decrypt(SecurityUtils.bytesToHex(data), otherKey, SecurityUtils.bytesToHex(iv)))
        data[0] = (data[0] + 1).toByte()
        assertNull(SecurityUtils.decrypt(SecurityUtils.bytesToHex(data), key, SecurityUtils.bytesToHex(iv)))
    }
}
