/*
 * Maps IOException subtypes to NetworkError.Connectivity cases and returns any other throwable
 * unchanged. toErrorType chooses by class in branch order, and any IOException not listed becomes
 * Connectivity.Generic.
 */
package com.hubspot.mobilesdk.errorhandling

import java.io.IOException
import java.io.InterruptedIOException
import java.net.BindException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.ClosedChannelException
import javax.net.ssl.SSLException

/**
 * Transforms network and/or low-level connectivity errors, specifically instances of [IOException]
 */
internal object ConnectivityErrorTransformer : ErrorTransformer {

    override fun transform(error: Throwable): Throwable {
        return when (error) {
            is IOException -> error.toErrorType()
            else -> error
        }
    }

    private fun IOException.toErrorType(): NetworkError {
        // Order matters: SocketTimeoutException extends InterruptedIOException, and
        // ConnectException, BindException, NoRouteToHostException and PortUnreachableException
        // extend SocketException, so each must be tested before its parent or it would land in
        // FailedConnection or BadConnection.
        return when(this) {
            is SocketTimeoutException -> NetworkError.Connectivity.Timeout
            is BindException,
            is NoRouteToHostException,
            is PortUnreachableException,
            is ClosedChannelException,
            is ConnectException -> NetworkError.Connectivity.HostUnreachable
            is InterruptedIOException,
            is UnknownHostException,
            is UnknownServiceException -> NetworkError.Connectivity.FailedConnection
            is SSLException,
            is SocketException,
            is ProtocolException -> NetworkError.Connectivity.BadConnection
            else -> NetworkError.Connectivity.Generic
        }
    }
}
