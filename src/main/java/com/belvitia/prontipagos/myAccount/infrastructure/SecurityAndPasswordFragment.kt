/*
 * Shows the account's security and password screen. The host listener gets the title, and each
 * option row gets a click listener that carries its own index. The view model is shared with the
 * activity, and its user info LiveData fills the rows. A background coroutine finds the stored
 * user by the saved username and colours the biometric badge. The binding lives only from
 * onCreateView to onDestroyView, and the listener only from onAttach to onDetach. Tapping through
 * can open the credential update screen, which replaces the host's main container and adds a back
 * stack entry.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentSecurityAndPasswordBinding
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shape of the observer callback given to the user info LiveData; the value arrives untyped and
 * must be cast.
 */
typealias FragmentObserverFunction = (Any?) -> Unit

@AndroidEntryPoint
class SecurityAndPasswordFragment : Hilt_SecurityAndPasswordFragment() {

    /**
     * Non-null only while the view exists, so every binding!! below assumes the view has not been
     * destroyed.
     */
    @Nullable
    private var binding: FragmentSecurityAndPasswordBinding? = null

    @Nullable
    var listener: FragmentListener? = null

    /**
     * activityViewModels gives the same instance to the host activity and its other fragments, so
     * the user stored here is visible to them.
     */
    val viewModel: MyAccountViewModel by activityViewModels()

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase



    /**
     * Does nothing when the fragment has no activity. The "securityMenu" back stack entry lets
     * Back return here, and the four animations apply in enter, exit, pop enter and pop exit
     * order.
     */
    fun openSecurityUpdate() {
        activity?.supportFragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.setReorderingAllowed(true)
            transaction.addToBackStack("securityMenu")
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
            transaction.replace(R.id.main, SecurityUpdateCredentialFragment::class.java, null, null)
            transaction.commit()
        }
    }



    fun showSnackbar(message: String) {
        // Throws if called after onDestroyView has cleared the binding.
        val view = binding!!.root
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        snackbar.setBackgroundTint(ContextCompat.getColor(view.context, R.color.ph_background))
        snackbar.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        snackbar.show()
    }


    // Loads the stored user and shows whether biometric login is enabled
    private fun fillBiometricBadge(context: Context) {
        // The lookup runs on the IO dispatcher, and each view change switches to Main. The view
        // lifecycle scope cancels the work when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val preferences = readPreferenceUseCase.repository.observeAll()
            val username = preferences[stringPreferencesKey("username")]

            // A missing username is looked up as an empty string.
            val user = userDao.getUserByUsername(username ?: "")
            if (user != null) {
                viewModel.user = user

                if (user.enableBiometric) {
                    withContext(Dispatchers.Main) {
                        binding!!.biometricBadge.setImageResource(R.drawable.baseline_check_24)
                        binding!!.biometricBadge.setColorFilter(ContextCompat.getColor(context, R.color.ph_success))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        binding!!.biometricBadge.setImageResource(R.drawable.outline_highlight_off_24)
                        binding!!.biometricBadge.setColorFilter(ContextCompat.getColor(context, R.color.ph_danger))
                    }
                }
            } else {
                // With no stored user, the badge keeps its inflated look and the biometric layout
                // stays hidden.
                return@launch
            }

            withContext(Dispatchers.Main) {
                binding!!.enableBiometricLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FragmentListener, the listener stays null and the title
        // is never set.
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecurityAndPasswordBinding.inflate(inflater, container, false)
        listener?.setTitle("Contraseña y Seguridad")
        // Runs before the observer is registered, so the LiveData can be filled by the time
        // observation starts.
        viewModel.initUserInfo()
        // The user's data fills the rows; 2FA needs both a phone and an e-mail (the user name).
        val updateUi: FragmentObserverFunction = { value ->
            val userTO = value as UserTO?
            binding?.let { bd ->
                if (userTO != null) {
                    // A null value keeps the loading view on screen.
                    bd.loadingView.visibility = View.GONE
                    bd.contentView.visibility = View.VISIBLE
                    bd.userNameText.text = userTO.userName ?: ""
                    bd.nodeNameText.text = userTO.nodeTO?.name ?: ""
                    bd.phoneText.text = userTO.msisdn?.toString() ?: ""
                    // A fixed mask; the real password is never shown.
                    bd.passwordText.text = "**********"
                    // Both flags are computed here: a user with a phone but a blank username gives
                    // true and false.
                    bd.twoFactorOption.setOnClickListener(
                        SecurityActivateGuardListener(userTO.msisdn != null, this, !userTO.userName.isNullOrBlank())
                    )
                }
            }
        }
        // Each row passes a distinct index from 0 to 6 to the same listener class, which branches
        // on it.
        binding!!.userOption.setOnClickListener(SecurityAndPasswordClickListener(this, 0))
        binding!!.emailOption.setOnClickListener(SecurityAndPasswordClickListener(this, 1))
        binding!!.smsOption.setOnClickListener(SecurityAndPasswordClickListener(this, 2))
        binding!!.devicesOption.setOnClickListener(SecurityAndPasswordClickListener(this, 3))
        binding!!.sessionsOption.setOnClickListener(SecurityAndPasswordClickListener(this, 4))
        binding!!.passwordOption.setOnClickListener(SecurityAndPasswordClickListener(this, 5))
        binding!!.biometricOption.setOnClickListener(SecurityAndPasswordClickListener(this, 6))
        fillBiometricBadge(requireContext())

        // Bound to the view lifecycle, so updates stop once the view is destroyed, and the
        // callback still guards with binding?.let.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner, updateUi)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment holds no destroyed views while it sits on the back
        // stack.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
