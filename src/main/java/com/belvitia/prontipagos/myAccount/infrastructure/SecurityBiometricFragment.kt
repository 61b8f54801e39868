/*
 * Shows the user's biometric setting: it reads the user from the activity-scoped view model, draws
 * a bold, colored status line and sets the switch to match. Switch changes go to
 * SecurityBiometricCheckedListener, which gets this fragment. updateUser then saves the user
 * through userDao and, on the main thread, re-enables the switch and redraws the status. The
 * helpers read binding with !!, so they need the view to exist.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSecurityBiometricBinding
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.database.entities.UserEntity
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SecurityBiometricFragment : Hilt_SecurityBiometricFragment() {
    /**
     * activityViewModels shares the view model with the host activity, so user comes from state
     * kept at activity scope.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()

    /**
     * Set in onCreateView; every helper below dereferences it with !!, so calling them before the
     * view is created throws.
     */
    private var binding: FragmentSecurityBiometricBinding? = null

    @Inject
    lateinit var userDao: UserDao

    /**
     * The user as currently shown on screen; updateUser replaces it after a save.
     */
    var user: UserEntity? = null

    private var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host becomes the listener only if it implements FragmentListener; otherwise the safe
        // call to setTitle does nothing.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_security_biometric, container, false)

        binding = FragmentSecurityBiometricBinding.bind(root)

        listener?.setTitle("Biométrico")

        // A null user shows as Inactivo in the off color with an unchecked switch, because both
        // checks fall back to false.
        user = viewModel.user
        val header = ContextCompat.getString(binding!!.root.context, R.string.my_account_header)
        val statusSb = buildStatusText(header, if (user?.enableBiometric == true) "Activo" else "Inactivo", user?.enableBiometric ?: false)
        binding!!.statusText.text = statusSb

        // The checked state is set before the listener is attached, so this first assignment does
        // not fire the listener.
        binding!!.biometricSwitch.isChecked = user?.enableBiometric ?: false

        binding!!.biometricSwitch.setOnCheckedChangeListener(SecurityBiometricCheckedListener(this))

        return root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // Appends the status after the header and paints it bold in the on/off color.
    fun buildStatusText(header: String, status: String, active: Boolean): SpannableStringBuilder {
        val combined = "$header $status"
        val sb = SpannableStringBuilder(combined)

        val color = if (active) ContextCompat.getColor(binding!!.root.context, R.color.account_status_on)
        else ContextCompat.getColor(binding!!.root.context, R.color.account_status_off)

        // The spans cover only the status suffix. For example, a 7-character header plus a space
        // and "Activo" gives a combined length of 14, so the span runs from 8 to 14.
        sb.setSpan(ForegroundColorSpan(color), combined.length - status.length, combined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(StyleSpan(Typeface.BOLD), combined.length - status.length, combined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return sb
    }

    /**
     * alpha only dims the switch, while enable decides whether it reacts to taps; updateUser
     * restores 1f and true.
     */
    fun setSwitchState(alpha: Float, enable: Boolean) {
        binding!!.biometricSwitch.isEnabled = enable
        binding!!.biometricSwitch.isClickable = enable
        binding!!.biometricSwitch.alpha = alpha
    }

    // Persists the user, then re-enables the switch and refreshes the status on the main thread.
    suspend fun updateUser(newUser: UserEntity?) {
        // A null newUser skips the insert but is still assigned and shown as Inactivo.
        newUser?.let { userDao.insertUser(it) }
        // Views must be touched on the main thread; the insert above runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            setSwitchState(1f, true)
            user = newUser
            val header = ContextCompat.getString(binding!!.root.context, R.string.my_account_header)
            val statusSb = buildStatusText(header, if (user?.enableBiometric == true) "Activo" else "Inactivo", user?.enableBiometric ?: false)
            binding!!.statusText.text = statusSb
        }
    }
}
