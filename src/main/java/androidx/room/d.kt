/*
 * Binds three values and a caseId into a no-argument function, and invoke casts them per case.
 * Case 0 hands all three to a static connection-manager helper. Every other caseId works on a
 * certificate pinner, a TLS handshake and an address, and a mismatched type fails with
 * ClassCastException.
 */
package androidx.room

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

// Deferred call that dispatches on caseId to one of two bodies.
class d(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> BaseRoomConnectionManager.DriverWrapper.a(
                first as BaseRoomConnectionManager,
                second as BaseRoomConnectionManager.DriverWrapper,
                third as String
            )
            else -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                // The pinner's b must be set here; when it is null, !! throws NullPointerException
                // before the handshake or the address is used.
                val cleaner = pinner.b!!
                val list = handshake.a()
                cleaner.a(address.h.d, list)
            }
        }
    }
}
