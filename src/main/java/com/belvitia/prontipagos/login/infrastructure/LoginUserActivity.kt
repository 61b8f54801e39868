/*
 * Lets a returning user whose record is stored locally sign in again, either by typing a password
 * or through a biometric prompt that decrypts a stored password. onCreate loads the user from
 * userDao off the main thread, or sends the user to LoginActivity when none is stored. Both login
 * paths build a LoginRequestTO that carries a device id, which is generated once and kept in
 * preferences. They then call loginUseCase. On success they either pass the payload to MfaActivity
 * after storing an encrypted session in loginSingleton, or save the tokens and open HomeActivity.
 * The login button stays disabled and the progress indicator visible while a request runs, and
 * both are reset afterwards. currentUser and waitingForPassword are the state shared between the
 * callbacks.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.LoginUserBinding
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.login.application.LoginSingleton
import com.belvitia.prontipagos.login.application.LoginUseCase
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.database.entities.UserEntity
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.utils.SecurityUtils
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LoginUserActivity : Hilt_LoginUserActivity() {

    /**
     * The helpers take the activity as an explicit parameter, so they can be called from callbacks
     * and from coroutines on any dispatcher.
     */
    companion object {
        const val DEFAULT_VALUE = 0


        /**
         * Keeps the first two and last two characters and stars out the middle, so "abcdefgh"
         * becomes "ab****gh" and "abcde" becomes "ab*de". Names of four characters or fewer are
         * shown unchanged.
         */
        private fun maskUsername(username: String): String {
            return if (username.length > 4) {
                username.take(2) + "*".repeat(username.length - 4) + username.takeLast(2)
            } else {
                username
            }
        }

        /**
         * Runs inside the IO coroutine that the biometric success callback starts, so every UI
         * change here is wrapped in withContext(Dispatchers.Main).
         */
        private suspend fun startLoginWithBiometric(activity: LoginUserActivity, username: String, password: String) {
            val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.toString()
            val appId = "com.belvitia.prontipagos"
            val deviceIdKey = "deviceId"

            // Reads the whole preference set and picks the deviceId entry. A missing entry becomes
            // an empty string, which the next check treats as blank.
            val prefs = activity.readPreferenceUseCase.repository.observeAll()
            val deviceId = prefs[stringPreferencesKey(deviceIdKey)] ?: ""
            var finalDeviceId = deviceId

            // The first login on a device creates a random UUID and persists it, so every later
            // request sends the same id.
            if (deviceId.isBlank()) {
                finalDeviceId = UUID.randomUUID().toString()
                val deviceIdPrefs = Preference(finalDeviceId, deviceIdKey)
                activity.savePreferenceUseCase.saveString(deviceIdPrefs)
            }

            // The username is trimmed and lowercased before sending, and the last request field is
            // left empty.
            val loginRequest = LoginRequestTO(appId, version, username.trim().lowercase(), password, finalDeviceId, "")
            val userAgent = System.getProperty("http.agent")
            val response = activity.loginUseCase.login(loginRequest, userAgent!!)

            // A null result means no usable response came back, while a non-zero code is a
            // server-side rejection whose message is shown. Both cases restore the button and
            // stop.
            if (response == null) {
                withContext(Dispatchers.Main) {
                    activity.binding.progressIndicator.visibility = View.GONE
                    showSnackbar(activity, "Error Al iniciar sesión")
                    enableLoginButton(activity)
                }
                return
            } else if (response.code != 0) {
                withContext(Dispatchers.Main) {
                    activity.binding.progressIndicator.visibility = View.GONE
                    showSnackbar(activity, response.message)
                    enableLoginButton(activity)
                }
                return
            }

            // When MFA is required, the payload travels to MfaActivity as a Serializable extra
            // under "loginObject". The password is encrypted with the SecurityUtils key, and the
            // hex ciphertext and IV are stored with the username in loginSingleton.
            if (response.payload!!.requiresMfa) {
                // Replaces this activity's own intent property with the one that is then started.
                activity.intent = Intent(activity, MfaActivity::class.java)
                activity.intent.putExtra("loginObject", response.payload as Serializable)

                val key = SecurityUtils.getSecretKey()
                val encryptedData = key?.let { SecurityUtils.encrypt(password, it) }
                val encryptedPassword = encryptedData?.first?.let { SecurityUtils.bytesToHex(it) }
                val iv = encryptedData?.second?.let { SecurityUtils.bytesToHex(it) }

                activity.loginSingleton.saveSession(username, encryptedPassword!!, iv!!)
                // Only the email and msisdn are saved on this branch. No tokens are stored until
                // MFA finishes elsewhere.
                activity.saveMfaPreferences(response)
                activity.startActivity(activity.intent)
            } else {
                // The tokens are saved before navigateToHome, which leaves the screen only if both
                // tokens are non-blank.
                activity.saveNoMfaPreferences(response)
                activity.navigateToHome(response.payload!!.accessToken ?: "", response.payload!!.refreshToken ?: "")
            }

            // Reached after either branch, so the indicator and button are reset even when
            // navigation did not happen.
            withContext(Dispatchers.Main) {
                activity.binding.progressIndicator.visibility = View.GONE
                enableLoginButton(activity)
            }
        }

        /**
         * Reverses disableLoginButton: it sets enabled, clickable and full opacity, against 0.5
         * alpha while disabled.
         */
        private fun enableLoginButton(activity: LoginUserActivity) {
            activity.binding.loginButton.isEnabled = true
            activity.binding.loginButton.isClickable = true
            activity.binding.loginButton.alpha = 1f
        }

        /**
         * Each step returns silently on null, so a missing key or failed encryption leaves the
         * stored user untouched. deleteAllUsers runs before insertUser, so the new record replaces
         * whatever was stored.
         */
        private suspend fun saveUserCredentials(activity: LoginUserActivity, username: String, password: String, secondaryUsername: String) {
            val key = SecurityUtils.getSecretKey() ?: return
            val encryptedData = SecurityUtils.encrypt(password, key) ?: return
            val encryptedPassword = SecurityUtils.bytesToHex(encryptedData.first ?: return)
            val iv = SecurityUtils.bytesToHex(encryptedData.second ?: return)

            val userEntity = UserEntity(
                username = username,
                secondaryUsername = secondaryUsername,
                password = encryptedPassword,
                passwordIv = iv
            )

            activity.userDao.deleteAllUsers()
            activity.userDao.insertUser(userEntity)
        }

        /**
         * A long-duration snackbar on the root view, tinted with the app's fijoCTE color and
         * showing white text.
         */
        private fun showSnackbar(activity: LoginUserActivity, message: String) {
            val snackBar = Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(ContextCompat.getColor(activity.binding.root.context, R.color.fijoCTE))
                setTextColor(ContextCompat.getColor(activity.binding.root.context, R.color.md_white))
            }
            snackBar.show()
        }
    }

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginUserBinding

    @Inject
    lateinit var loginUseCase: LoginUseCase
    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase
    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase
    @Inject
    lateinit var userDao: UserDao
    /**
     * Stays null until the onCreate coroutine loads the stored user. initializeButtons and
     * startBiometricLogin do nothing while it is null.
     */
    var currentUser: UserEntity? = null
    /**
     * Becomes true once the password field has been shown after a biometric error. It is saved in
     * onSaveInstanceState, so after recreation the field stays visible instead of being hidden for
     * biometrics.
     */
    var waitingForPassword = false

    @Inject
    lateinit var loginSingleton: LoginSingleton

    /**
     * The password-field login path. The preference lookup and the network call run on IO, and the
     * UI work afterwards runs on the caller's dispatcher, which is the main thread when launched
     * from lifecycleScope. The password is read from passwordInput at each use instead of being
     * captured once.
     */
    suspend fun startLogin(userEntity: UserEntity) {
        val response = withContext(Dispatchers.IO) {
            val deviceIdKey = "deviceId"
            val prefs = readPreferenceUseCase.repository.observeAll()
            val deviceId = prefs[stringPreferencesKey(deviceIdKey)] ?: ""
            var finalDeviceId = deviceId

            if (deviceId.isBlank()) {
                finalDeviceId = UUID.randomUUID().toString()
                val deviceIdPrefs = Preference(finalDeviceId, deviceIdKey)
                savePreferenceUseCase.saveString(deviceIdPrefs)
            }

            // Unlike the biometric path, the request is not trimmed and versionName is passed
            // without conversion.
            val version = packageManager.getPackageInfo(packageName, 0).versionName
            val loginRequest = LoginRequestTO(
                "com.belvitia.prontipagos",
                version,
                userEntity.username.lowercase(),
                "${binding.passwordInput.text}",
                finalDeviceId,
                ""
            )
            val userAgent = System.getProperty("http.agent")

            loginUseCase.login(loginRequest, userAgent)
        }

        // The spinner and button are reset before the outcome is checked, so both failure and
        // success leave them restored.
        binding.progressIndicator.visibility = View.GONE
        enableLoginButton(this)

        if (response == null || response.code != 0) {
            // Uses the server message when there is a response, and the fixed error text when the
            // response is null.
            val message = response?.message ?: "Error al iniciar sesión"
            showSnackbar(this, message)
            return
        }

        // The credentials are saved only after a successful response. The secondary username is
        // the email, or the msisdn rendered as a string when the email is null.
        saveUserCredentials(this, userEntity.username, "${binding.passwordInput.text}",
            response.payload!!.email ?: "${response.payload!!.msisdn}")

        // On this path the session is saved only when both the ciphertext and the IV exist.
        // MfaActivity is started either way.
        if (response.payload!!.requiresMfa) {
            val intent = Intent(this, MfaActivity::class.java)
            intent.putExtra("loginObject", response.payload as Serializable)

            val key = SecurityUtils.getSecretKey()
            val encryptedData = key?.let { SecurityUtils.encrypt("${binding.passwordInput.text}", it) }
            val encryptedPassword = encryptedData?.first?.let { SecurityUtils.bytesToHex(it) }
            val iv = encryptedData?.second?.let { SecurityUtils.bytesToHex(it) }

            if (encryptedPassword != null && iv != null) {
                loginSingleton.saveSession(userEntity.username, encryptedPassword, iv)
            }

            startActivity(intent)
        } else {
            saveNoMfaPreferences(response)
            navigateToHome(response.payload!!.accessToken ?: "", response.payload!!.refreshToken ?: "")
        }
    }

    /**
     * Clears all preferences and the user table, then restarts LoginActivity in a fresh task, so
     * Back cannot return to this screen.
     */
    private suspend fun logoutAndReturnToLogin() {
        readPreferenceUseCase.repository.clearAll()
        withContext(Dispatchers.IO) {
            userDao.deleteAllUsers()
        }
        val intent = Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    fun disableLoginButton() {
        binding.loginButton.isEnabled = false
        binding.loginButton.isClickable = false
        binding.loginButton.alpha = 0.5f
    }

    /**
     * onCreate calls this twice. The first call returns early because currentUser is still null,
     * and the second call after loading wires the listeners.
     */
    fun initializeButtons() {
        currentUser ?: return

        // Back closes this activity together with the activities below it in the task that share
        // its affinity.
        onBackPressedDispatcher.addCallback(this, onBackPressed = {
            finishAffinity()
        })

        binding.linkText.setOnClickListener {
            lifecycleScope.launch{
                logoutAndReturnToLogin()
            }
        }

        // Validates, locks the button and shows progress before launching. A copy with both
        // biometric flags off is sent, and currentUser itself is not changed.
        binding.loginButton.setOnClickListener {
            if (!validatePassword()) return@setOnClickListener
            disableLoginButton()
            binding.progressIndicator.visibility = View.VISIBLE

            lifecycleScope.launch {
                startLogin(currentUser!!.copy(enableBiometric = false, showBiometricDialog = false))
            }
        }

        binding.usernameText.text = maskUsername(currentUser!!.username)
    }

    /**
     * Acts only when both tokens are non-blank. An empty or whitespace token leaves the user on
     * this screen with no message.
     */
    private fun navigateToHome(accessToken: String, refreshToken: String) {
        if (accessToken.isNotBlank() && accessToken.isNotEmpty() &&
            refreshToken.isNotEmpty() && refreshToken.isNotBlank()) {
            finish()
            // Starts Home in a new, cleared task, so the login screens are removed from the back
            // stack.
            intent = Intent(this, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }
    }

    /**
     * Stores the email under "emailKey" and the msisdn as a string under "username".
     */
    private suspend fun saveMfaPreferences(response: ResponseItem<LoginResponseTO>) {
        savePreferenceUseCase.saveStringValue(Preference(response.payload!!.email, "emailKey"))
        savePreferenceUseCase.saveStringValue(Preference("${response.payload!!.msisdn}", "username"))
    }

    /**
     * Stores both tokens, with null saved as an empty string, the user identifiers and nodeId, and
     * marks HAS_LOGGED_ONCE. The flag is set only on the non-MFA path.
     */
    private suspend fun saveNoMfaPreferences(response: ResponseItem<LoginResponseTO>) {
        savePreferenceUseCase.saveStringValue(Preference(response.payload!!.accessToken ?: "", "accessToken"))
        savePreferenceUseCase.saveStringValue(Preference(response.payload!!.refreshToken ?: "", "refreshToken"))
        savePreferenceUseCase.saveStringValue(Preference("${response.payload!!.msisdn}", "username"))
        savePreferenceUseCase.saveStringValue(Preference(response.payload!!.email, "emailKey"))
        savePreferenceUseCase.saveStringValue(Preference("${response.payload!!.nodeId}", "nodeId"))
        savePreferenceUseCase.saveBoolean(Preference(true, "HAS_LOGGED_ONCE"))
    }

    /**
     * Makes the password field visible, editable and focused, and records the wait so it survives
     * recreation.
     */
    fun showPasswordInput() {
        waitingForPassword = true
        binding.apply {
            passwordLayout.visibility = View.VISIBLE
            passwordInput.visibility = View.VISIBLE
            passwordInput.isEnabled = true
            passwordInput.isFocusableInTouchMode = true
            passwordInput.requestFocus()
        }
        Log.d("DEBUG", "showPasswordInput(): waiting=$waitingForPassword")
    }

    /**
     * Does nothing until currentUser is loaded. Any error, including a tap on the negative button,
     * falls back to the password field. A failed match only shows a snackbar while the prompt
     * stays open.
     */
    fun startBiometricLogin() {
        currentUser ?: return

        val biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    showPasswordInput()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    showSnackbar(this@LoginUserActivity, "Fallo al autenticar")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    disableLoginButton()
                    binding.progressIndicator.visibility = View.VISIBLE

                    // Decryption and login run on IO. A missing key or failed decryption resets
                    // the UI on Main and asks for the password instead.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val password = SecurityUtils.getSecretKey()?.let { key ->
                            SecurityUtils.decrypt(currentUser!!.password, key, currentUser!!.passwordIv)
                        }
                        if (password != null) {
                            val username = currentUser!!.username.trim()
                            startLoginWithBiometric(this@LoginUserActivity, username, password)
                        } else {
                            withContext(Dispatchers.Main) {
                                binding.progressIndicator.visibility = View.GONE
                                enableLoginButton(this@LoginUserActivity)
                                showPasswordInput()
                                showSnackbar(this@LoginUserActivity, "Error Al iniciar sesión")
                            }
                        }
                    }
                }
            })

        // Only strong biometrics are accepted. BiometricPrompt requires a negative button whenever
        // device credentials are not allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Ingresa a Prontipagos")
            .setSubtitle("Escanea tu huella para ingresar")
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .setNegativeButtonText("Usar contraseña")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Rejects blank input first and then anything outside the anchored character class. The whole
     * text must consist of allowed characters, at least one of them. Each failure sets an error on
     * the field and focuses it.
     */
    fun validatePassword(): Boolean {
        val passwordPattern = Regex("^[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+\$")

        if (binding.passwordInput.text.isNullOrBlank() ||
            binding.passwordInput.text.isNullOrEmpty()) {
            binding.passwordInput.error = "LLene el campo"
            binding.passwordInput.requestFocus()
            return false
        }

        if (!binding.passwordInput.text.toString().matches(passwordPattern)) {
            binding.passwordInput.requestFocus()
            binding.passwordInput.error = "Caracter inválidado"
            return false
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restores the flag after recreation, and defaults to false on a first launch.
        waitingForPassword = savedInstanceState?.getBoolean("waitingForPassword") ?: false
        // Matches a single character of the same class that validatePassword checks across the
        // whole text.
        val allowedPattern = Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

        // Removes every character that is not allowed in the password field
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            // Deleting from the Editable fires afterTextChanged again. The flag makes that nested
            // call return at once.
            private var isFiltering = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                if (isFiltering) return
                isFiltering = true

                s?.let {
                    // Walks backwards so a deletion never shifts characters that are still
                    // unchecked. For "ab|c", index 2 holds "|", which is outside the class and is
                    // removed, leaving "abc".
                    for (i in it.length - 1 downTo 0) {
                        if (!it[i].toString().matches(allowedPattern)) {
                            it.delete(i, i + 1)
                        }
                    }
                }

                isFiltering = false
            }
        })

        // The four help-center sections only show a snackbar when tapped.
        binding.helpCenter.sectionOne.apply {
            setOnClickListener {
                showSnackbar(this@LoginUserActivity, "La Sección 1 está comentada. Esto es solo una versión de depuración.")
            }
        }

        binding.helpCenter.sectionTwo.apply {
            setOnClickListener {
                showSnackbar(this@LoginUserActivity, "La Sección 2 está comentada. Esto es solo una versión de depuración.")
            }
        }

        binding.helpCenter.sectionThree.apply {
            setOnClickListener {
                showSnackbar(this@LoginUserActivity, "La Sección 3 está comentada. Esto es solo una versión de depuración.")
            }
        }

        binding.helpCenter.sectionFour.apply {
            setOnClickListener {
                showSnackbar(this@LoginUserActivity, "La Sección 4 está comentada. Esto es solo una versión de depuración.")
            }
        }

        initializeButtons()

        // Loads the stored user on IO and then continues on the main thread to update the screen.
        lifecycleScope.launch {
            val user = withContext(Dispatchers.IO) {
                userDao.getCurrentUser()
            }

            if (user != null) {
                val enableBio = user.enableBiometric
                currentUser = user
                binding.usernameText.text = maskUsername(user.username)
                // Hides the password field only when biometrics are enabled for this user,
                // available on the device, and not already abandoned for the password field.
                if (enableBio && isBiometricAvailable() && !waitingForPassword) {
                    binding.passwordInput.visibility = View.GONE
                } else {
                    binding.passwordInput.visibility = View.VISIBLE
                }
                initializeButtons()

                // Opens the prompt automatically when the user record asks for it, and writes an
                // unchanged copy of the record back through insertUser on IO.
                if (enableBio && user.showBiometricDialog && isBiometricAvailable()) {
                    startBiometricLogin()
                    val userCopied = user.copy()
                    this@LoginUserActivity.lifecycleScope.launch(Dispatchers.IO) {
                        userDao.insertUser(userCopied)
                    }
                }
            } else {
                // With no stored user there is nothing to re-authenticate, so the full login
                // screen is opened and this one is closed.
                startActivity(Intent(this@LoginUserActivity, LoginActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Persists waitingForPassword so onCreate can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("waitingForPassword", waitingForPassword)
        super.onSaveInstanceState(outState)
    }

    /**
     * Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, counts as
     * unavailable.
     */
    fun isBiometricAvailable(): Boolean {
        val biometricManager = BiometricManager.from(this)
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CallPermissionResultCallback(this, 1)
    )
}
