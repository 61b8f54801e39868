/*
 * Dialog that offers to turn on biometric sign-in, with accept and cancel buttons and a
 * don't-ask-again check box. Clicks go to BiometricDialogClickListener, which receives this
 * fragment and a code. updateDaoDialog reads the stored username from preferences and clears
 * showBiometricDialog on that user's database row. Whenever onDismiss runs, the dialog posts an
 * empty "closeFirstDialog" result to the parent fragment manager.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import javax.inject.Inject

@AndroidEntryPoint
class BiometricActivationDialogFragment : Hilt_BiometricActivationDialogFragment() {

    lateinit var accept: TextView
    lateinit var cancel: TextView
    /**
     * Set in onCreateView; null until then.
     */
    var checkBox: CheckBox? = null

    lateinit var executor: Executor

    lateinit var biometricPrompt: BiometricPrompt

    /**
     * Injected by Hilt and also read by BiometricAuthCallback, which reaches preferences and the
     * user table through this fragment.
     */
    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var userDao: UserDao

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_biometric_dialog, container, false)

        accept = view.findViewById(R.id.acceptButton)
        cancel = view.findViewById(R.id.cancelButton)

        checkBox = view.findViewById(R.id.dontAskAgainCheck)

        // The second argument tells the shared listener which button fired: 1 for accept, 0 for
        // cancel.
        accept.setOnClickListener(BiometricDialogClickListener(this, 1))
        cancel.setOnClickListener(BiometricDialogClickListener(this, 0))

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Notifies any listener registered on the parent fragment manager for this key; the bundle
        // carries no data.
        parentFragmentManager.setFragmentResult("closeFirstDialog", Bundle())
    }

    /**
     * Runs on the IO dispatcher in the activity's scope, so the dismiss that follows does not
     * cancel it.
     */
    fun updateDaoDialog() {
        requireActivity().lifecycleScope.launch(Dispatchers.IO) {

            val preferences = readPreferenceUseCase.repository.observeAll()

            // A missing username falls back to an empty string rather than stopping here, so the
            // lookup still runs.
            val username = preferences[stringPreferencesKey("username")]?:""

            val entity = userDao.getUserByUsername(username)

            // "Don't ask again": the user stops being offered biometric sign-in; with no matching user nothing is written.
            entity?.let {
                userDao.insertUser(
                    it.copy(showBiometricDialog = false)
                )
            }
        }
    }
}
