/*
 * Shows the send-code login screen by inflating its layout, with no binding, listener or state
 * handling.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.R

class CMLoginSendCodeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_c_m_login_send_code, container, false)
    }
}
