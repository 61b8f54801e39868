/*
 * Runs the login screen. On creation it either forwards to LoginUserActivity, when a stored flag
 * shows an earlier completed login, or sets up the form, its input filters, its listeners and the
 * saved-user list for biometric sign-in. A typed login and a biometric login both build a
 * LoginRequestTO and send it through LoginUseCase off the main thread. The result either goes to
 * MfaActivity, with the password re-encrypted into LoginSingleton, or has its tokens stored as
 * preferences before HomeActivity opens. The binding is assigned inside a coroutine in onCreate,
 * so any code that touches it must run after that assignment.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.infrastructure.BankAccountsActivity
import com.belvitia.prontipagos.databinding.ActivityLoginBinding
import com.belvitia.prontipagos.home.infrastructure.HomeActivity
import com.belvitia.prontipagos.informative.infrastructure.AppInfoActivity
import com.belvitia.prontipagos.informative.infrastructure.TutorialsActivity
import com.belvitia.prontipagos.login.application.LoginSingleton
import com.belvitia.prontipagos.login.application.LoginUseCase
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.promotions.infrastructure.CampaignsActivity
import com.belvitia.prontipagos.shared.database.dao.UserDao
import com.belvitia.prontipagos.shared.database.entities.UserEntity
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.utils.SecurityUtils
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Besides being the screen, the activity is its own drawer listener, so menu selections arrive in
 * onNavigationItemSelected.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(),
                      NavigationView.OnNavigationItemSelectedListener
{
    
    companion object
    {
        const val DEFAULT_FLAG = 0
    }
    
    // Binding
    lateinit var binding: ActivityLoginBinding
    
    // Biometric
    lateinit var executor: Executor
    // Created only by startBiometricLogin. Reading it before that call throws, because it is
    // lateinit.
    lateinit var biometricPrompt: BiometricPrompt
    
    // Hilt fills these fields during super.onCreate, so they can be used from onCreate onward.
    @Inject
    lateinit var loginUseCase: LoginUseCase
    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase
    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase
    @Inject
    lateinit var userDao: UserDao
    @Inject
    lateinit var loginSingleton: LoginSingleton
    
    // Permissions
    
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), CallPermissionResultCallback(this, 0)
    )
    
    // Must run after onCreate has assigned the binding. The DAO read happens on the caller's
    // dispatcher, which is IO when called from readPreferencesAndStartBiometric.
    private suspend fun initializeListAndBiometric()
    {
        val userList = userDao.getAllUsers()
        // The field offers the saved users' names, which the listener matches by username.
        withContext(Dispatchers.Main) {
            binding.userInput.setAdapter(ArrayAdapter(this@LoginActivity, android.R.layout.simple_dropdown_item_1line, userList.map { it.username }))
        }
        // The listener gets the same list that fed the adapter, so it sees exactly the users shown
        // in the dropdown.
        binding.userInput.onItemClickListener = BiometricUserItemClickListener(
            userList, this
        )
    }
    
    // Stores the password encrypted under the key from SecurityUtils, with the ciphertext and IV
    // kept as hex strings. If the key, the encryption result or either of its parts is null, the
    // method returns without touching the table, so any previously stored user stays.
    private suspend fun saveUserCredentials(
        user: String, password: String, email: String
    )
    {
        val secretKey = SecurityUtils.getSecretKey()
        if (secretKey == null) return
        val pair = SecurityUtils.encrypt(password, secretKey)
        if (pair == null) return
        val dataBytes = pair.first
        val encodedData = if (dataBytes != null) SecurityUtils.bytesToHex(dataBytes) else null
        val ivBytes = pair.second
        val encodedIv = if (ivBytes != null) SecurityUtils.bytesToHex(ivBytes) else null
        if (encodedData != null && encodedIv != null)
        {
            val newUser = UserEntity(
                user, email, encodedData, encodedIv
            )
            // Deleting before inserting keeps at most one saved user, so the dropdown and
            // biometric login only ever offer the last account that logged in with a password.
            userDao.deleteAllUsers()
            userDao.insertUser(newUser)
        }
    }
    
    
    // Touches views, so callers reach it on the main thread: either inside
    // withContext(Dispatchers.Main) or from prompt callbacks that run on the main executor.
    private fun showSnackbar(message: String)
    {
        Snackbar.make(
            binding.root, message, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(
                ContextCompat.getColor(
                    binding.root.context, R.color.prontiRed
                )
            )
            setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.white
                )
            )
            show()
        }
    }
    
    
    // Builds the prompt and its callbacks for the given username. The success callback looks that
    // user up, decrypts the stored password and hands both to startLoginWithBiometric.
    fun startBiometricLogin(user: String)
    {
        executor = ContextCompat.getMainExecutor(this)
        // The main executor makes every callback run on the UI thread, which is why the callbacks
        // can change views directly.
        biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback()
        {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence)
            {
                super.onAuthenticationError(errorCode, errString)
                showSnackbar("Fallo al autenticar")
            }
            
            // Unlike onAuthenticationError, this is reported for each rejected attempt while the
            // prompt stays open, so one snackbar can appear per try.
            override fun onAuthenticationFailed()
            {
                super.onAuthenticationFailed()
                showSnackbar("Fallo al autenticar")
            }
            
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
            {
                super.onAuthenticationSucceeded(result)
                // Disabling the button first keeps a typed login from starting while the biometric
                // request is in flight.
                disableLoginButton()
                binding.progressIndicator.visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    val entity = userDao.getUserByUsername(user)
                    val secretKey = SecurityUtils.getSecretKey()
                    if (entity != null)
                    {
                        val password = SecurityUtils.decrypt(entity.password, secretKey, entity.passwordIv)
                        if (password != null)
                        {
                            startLoginWithBiometric(entity.username.trim(), password)
                            // Returning here skips the reset below, because
                            // startLoginWithBiometric restores the progress indicator and the
                            // button on each of its own exit paths.
                            return@launch
                        }
                    }
                    // Reached when no saved entity matches the username or decryption returns
                    // null. The UI is reset without any message.
                    withContext(Dispatchers.Main)
                    {
                        binding.progressIndicator.visibility = View.GONE
                        enableLoginButton()
                    }
                }
            }
        })
    }
    
    
    // Reads the form, sends the request on the IO dispatcher, and then branches on the response in
    // the same order as startLoginWithBiometric. Unlike the biometric path, it also saves the
    // credentials for later biometric use.
    fun startLogin()
    {
        lifecycleScope.launch(Dispatchers.IO) {
            val user = binding.userInput.text.toString()
            val password = binding.passwordInput.text.toString()
            val version = packageManager.getPackageInfo(packageName, 0).versionName.toString()
            val storedDeviceId = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("deviceId")]
            
            // A missing or blank stored id is replaced by a random UUID that is saved at once, so
            // later logins from this install send the same device id.
            val device = if (storedDeviceId == null || storedDeviceId.isBlank()) {
                val uuid = UUID.randomUUID().toString()
                savePreferenceUseCase.saveString(Preference(uuid, "deviceId"))
                uuid
            }
            else { storedDeviceId }
            
            // Only the username is normalised: " Ana " is sent as "ana", while the password goes
            // out exactly as typed.
            val username = user.trim().lowercase()
            
            val body = LoginRequestTO(
                appName = "com.example.app",
                version = version,
                username = username,
                password = password,
                deviceId = device,
                token = ""
            )
            
            val reqUserAgent = System.getProperty("http.agent")
            val response = loginUseCase.login(body, reqUserAgent!!)
            
            // A null result means the use case produced no response. A generic message is shown
            // and the button is re-enabled.
            if (response == null)
            {
                withContext(Dispatchers.Main)
                {
                    binding.progressIndicator.visibility = View.GONE
                    // Mostrar mensaje de error
                    showSnackbar("Error Al iniciar sesión")
                    enableLoginButton()
                }
                return@launch
            }
            
            // Only code 0 continues. Any other code shows the server's message and stops before
            // anything is saved.
            if (response.code != 0)
            {
                withContext(Dispatchers.Main)
                {
                    binding.progressIndicator.visibility = View.GONE
                    showSnackbar(response.message)
                    enableLoginButton()
                }
                return@launch
            }
            
            // Un usuario numérico se guarda tal cual, junto con el correo de la respuesta
            if (Regex("^\\d{1,10}$").matches(user))
            {
                // A username of one to ten digits, such as "12345", is saved untrimmed, with the
                // response email lowercased as its email field. "12345 " with a trailing space
                // fails the regex and takes the else branch instead.
                val email = (response.payload as LoginResponseTO).email.trim().lowercase()
                saveUserCredentials(user, password, email)
            }
            else
            {
                // A non-numeric username is saved trimmed and lowercased. The username from the
                // response goes into the entity's email slot.
                val normalizedUser = user.trim().lowercase()
                val responseUsername = (response.payload as LoginResponseTO).username.toString()
                saveUserCredentials(normalizedUser, password, responseUsername)
            }
            
            //Verifica is tiene mfa
            if ((response.payload as LoginResponseTO).requiresMfa)
            {
                // setIntent replaces the activity's intent, so the following intent reads refer to
                // the new MfaActivity intent carrying the response payload.
                setIntent(Intent(this@LoginActivity, MfaActivity::class.java))
                intent.putExtra("loginObject", response.payload as Serializable)
                
                // Encrypts the password again, separately from saveUserCredentials, to give
                // LoginSingleton its own hex ciphertext and IV pair.
                val decodePair = SecurityUtils.getSecretKey()
                    ?.let { aHashInfo ->
                        SecurityUtils.encrypt(password, aHashInfo)
                    }
                
                val base64Ph = decodePair?.first?.let { SecurityUtils.bytesToHex(it) }
                val base64Exp = decodePair?.second?.let { SecurityUtils.bytesToHex(it) }
                
                loginSingleton.saveSession(user.trim().lowercase(), base64Ph!!, base64Exp!!)
                
                saveMfaPreferences(response)
                startActivity(intent)
            }
            else
            {
                // Stores the tokens and sets HAS_LOGGED_ONCE. navigateToHome then leaves only if
                // both tokens are non-blank; otherwise the user stays on this screen.
                saveNoMfaPreferences(response)
                
                val result = response.payload as LoginResponseTO
                val token = result.accessToken ?: ""
                val refreshToken = result.refreshToken ?: ""
                
                navigateToHome(token, refreshToken)
            }
            
            // Runs after both branches, even after another activity has been started or this one
            // finished, so the button and indicator always end up reset.
            withContext(Dispatchers.Main)
            {
                enableLoginButton()
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }
    
    
    // Same request and branching as startLogin, but with a username and password recovered from
    // the saved entity. It never calls saveUserCredentials, so the stored user is left unchanged.
    private suspend fun startLoginWithBiometric(
        usr: String, password: String
    )
    {
        val version =  packageManager.getPackageInfo(packageName, 0).versionName.toString()
        val deviceId = readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("deviceId")]
        
        val device =  if (deviceId == null || deviceId.isBlank()) {
            val uuid  = UUID.randomUUID().toString()
            savePreferenceUseCase.saveString(Preference(uuid, "deviceId"))
            uuid
        }
        else { deviceId }
        
        val username = usr.trim().lowercase()
        
        
        val body =  LoginRequestTO(
            appName = "com.example.app",
            version = version,
            username = username,
            password = password,
            deviceId = device,
            token = ""
        )
        
        
        val reqUserAgent = System.getProperty("http.agent")
        val response = loginUseCase.login(body, reqUserAgent!!)
        
        if (response == null)
        {
            withContext(Dispatchers.Main)
            {
                binding.progressIndicator.visibility = View.GONE
                // Mostrar mensaje de error
                showSnackbar("Error Al iniciar sesión")
                
                enableLoginButton()
            }
            return
        }
        
        
        if (response.code != 0)
        {
            withContext(Dispatchers.Main)
            {
                binding.progressIndicator.visibility = View.GONE
                
                showSnackbar(response.message)

               enableLoginButton()
                
            }
            return
        }

        val resulstObj = response.payload as LoginResponseTO

        //Verifica is tiene mfa
        if (resulstObj.requiresMfa) {

            setIntent( Intent( this@LoginActivity, MfaActivity::class.java) )
            intent.putExtra( "loginObject", response.payload as Serializable )


            val decodePair = SecurityUtils.getSecretKey()
                ?.let { aHashInfo ->
                    SecurityUtils.encrypt(password, aHashInfo)
                }

            val base64Ph = decodePair?.first?.let { SecurityUtils.bytesToHex(it) }
            val base64Exp = decodePair?.second?.let { SecurityUtils.bytesToHex(it) }

            // Unlike startLogin, the session key is the username as passed in, which the caller
            // trims but does not lowercase, while the request itself was sent lowercased.
            loginSingleton.saveSession(usr, base64Ph!!, base64Exp!!)


            saveMfaPreferences( response)
            startActivity(intent)
        }
        else
        {
            //Token
            saveNoMfaPreferences( response)


            val result = response.payload as LoginResponseTO
            val token = result.accessToken ?: ""
            val refreshToken = result.refreshToken ?: ""
            

            navigateToHome( token, refreshToken )
        }

        withContext(Dispatchers.Main)
        {
            binding.progressIndicator.visibility = View.GONE
            enableLoginButton()
        }
    }
    
    
    
    // Saves only the email and username. Tokens and HAS_LOGGED_ONCE are not written here, so on
    // the next launch onCreate still shows this screen rather than forwarding.
    private suspend fun saveMfaPreferences( response: ResponseItem<LoginResponseTO> )
    {
        val result = response.payload as LoginResponseTO
        savePreferenceUseCase.saveString(
            Preference(
                value = result.email ,
                key = "emailKey"
            )
        )
        
        savePreferenceUseCase.saveString(
            Preference(
                value = result.username.toString() ,
                key = "username"
            )
        )
    }

    // Null tokens are stored as empty strings. Setting HAS_LOGGED_ONCE to true makes every later
    // onCreate forward straight to LoginUserActivity.
    private suspend fun saveNoMfaPreferences(  response: ResponseItem<LoginResponseTO> )
    {
        val result =  response.payload as LoginResponseTO ;

        savePreferenceUseCase.saveString(
            Preference(
                value = result.accessToken ?: "" ,
                key = "accessToken"
            )
        )

        savePreferenceUseCase.saveString(
            Preference(
                value = result.refreshToken ?: "" ,
                key = "refreshToken"
            )
        )


        savePreferenceUseCase.saveString(
            Preference(
                value = result.username.toString() ,
                key = "username"
            )
        )

        savePreferenceUseCase.saveString(
            Preference(
                value = result.email ,
                key = "emailKey"
            )
        )

        savePreferenceUseCase.saveString(
            Preference(
                value = result.nodeId.toString() ,
                key = "nodeId"
            )
        )

        savePreferenceUseCase.saveBoolean(
            Preference(
                value = true,
                key = "HAS_LOGGED_ONCE"
            )
        )
    }
    


    // Each entry opens its destination, and the drawer is closed afterwards whatever was picked.
    // Returning true marks every item as handled, including ids that no branch matches.
    override fun onNavigationItemSelected( item: MenuItem ): Boolean
    {
        when (item.itemId)
        {
            R.id.nav_bank_accounts ->
            {
                startActivity(
                    Intent(
                        this,
                        BankAccountsActivity::class.java
                    )
                )
            }
            
            
            R.id.nav_tutoriales_de_uso ->
            {
                startActivity(
                    Intent(
                        this,
                        TutorialsActivity::class.java
                    )
                )
            }
            
            R.id.nav_campaigns ->
            {
                startActivity(
                    Intent(
                        this,
                        CampaignsActivity::class.java
                    )
                )
            }
            
            // Both legal entries open an external page through ACTION_VIEW, leaving the choice of
            // handling app to the system.
            R.id.nav_terms_and_conditions ->
            {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://www.company" + ".example/terminos.html"
                        )
                    )
                )
            }
            
            R.id.nav_privacity ->
            {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://www.company" + ".example/privacidad.html"
                        )
                    )
                )
            }

            R.id.nav_app_info->{
                startActivity( Intent(this, AppInfoActivity::class.java))
            }


            // Support only closes the drawer here; the line after the when closes it again for
            // every item.
            R.id.nav_call_to_support ->
            {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
        
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        return true
    }
    
    
    // Nothing is inflated until the preference read finishes, so during that time the window has
    // no content and binding is still uninitialized.
    override fun onCreate( savedInstanceState: Bundle? )
    {
        super.onCreate(savedInstanceState)
        
        // Inflar el layout con viewbinding
        lifecycleScope.launch {
            
            val preferences = readPreferenceUseCase.repository.observeAll()
            // A missing key counts as false, so a fresh install always gets the form.
            val hasLoggedOnce = preferences[booleanPreferencesKey("HAS_LOGGED_ONCE")] == true
            if (hasLoggedOnce) {
                // Si ya inició sesión una vez, lanza LoginUserActivity y finaliza esta
                val loginUserIntent = Intent(this@LoginActivity, LoginUserActivity::class.java)
                startActivity(loginUserIntent)
                // finish followed by return skips all setup, so binding is never assigned on this
                // path.
                finish()
                return@launch
            }
            
            val vLayout = this@LoginActivity.layoutInflater.inflate(R.layout.activity_login, null, false)
             
            this@LoginActivity.binding = ActivityLoginBinding.bind(vLayout)
            setContentView(binding.root)
            
            // Aplica el filtro a tus EditText
            applyAllowedCharactersFilter(binding.userInput)
            applyAllowedCharactersFilter(binding.passwordInput)
            
            
            // Back presses go to LoginCallbackFunction instead of the default behaviour.
            onBackPressedDispatcher.addCallback( onBackPressed = LoginCallbackFunction( this@LoginActivity, 0) )
            // Configuración de listeners para botones
            binding.forgotPasswordText.setOnClickListener( LoginActivityClickListener( this@LoginActivity, 2) )
            binding.loginButton.setOnClickListener( LoginActivityClickListener(this@LoginActivity, 0) )
            binding.menuIcon.setOnClickListener( LoginActivityClickListener( this@LoginActivity, 3) )
            binding.signUpText.setOnClickListener( LoginActivityClickListener( this@LoginActivity, 4) )
            
            // Configuración del listener para el NavigationView
            binding.navigationView.setNavigationItemSelectedListener( this@LoginActivity  )
            
            val bottomNav: Menu = binding.navigationView.menu
            val menuItemPrincipalMenu = bottomNav.getItem( binding.navigationView.menu.size()-1 )
            
            // Called only after the binding is set, because initializeListAndBiometric writes to
            // binding.userInput.
            readPreferencesAndStartBiometric()
            
            // Listeners de las opciones del centro de ayuda
            binding.helpCenter.phoneOption.setOnClickListener( LoginActivityClickListener( this@LoginActivity, 5) )
            binding.helpCenter.emailOption.setOnClickListener( LoginActivityClickListener( this@LoginActivity, 6) )
            binding.helpCenter.chatOption.setOnClickListener( LoginActivityClickListener( this@LoginActivity, 7) )
            binding.helpCenter.webOption.setOnClickListener( LoginActivityClickListener( this@LoginActivity, 1) )
        }
    }
    
    // If both tokens are stored, it tries to go to the home screen. The user list is loaded
    // afterwards either way, since navigateToHome returns normally after starting the next
    // activity.
    private fun readPreferencesAndStartBiometric()
    {
        lifecycleScope.launch(Dispatchers.IO) {
            val preferences = readPreferenceUseCase.repository.observeAll()
            val securityToken = preferences[stringPreferencesKey("accessToken")]
            val refreshToken = preferences[stringPreferencesKey("refreshToken")]
            if ( securityToken != null &&  refreshToken != null )
            {
                // Empty stored tokens still pass the null check here, but navigateToHome ignores
                // them, so the login form stays visible.
                navigateToHome( securityToken, refreshToken )
            }
            
            initializeListAndBiometric()
        }
    }
    
    // Strips every character outside the allowed set each time the text changes. Letters and
    // digits from any script pass, so "á" stays while "€" or a tab is removed.
    private fun applyAllowedCharactersFilter(editText: TextView)
    {
        // Expresión regular con los caracteres permitidos: letras, números, espacios y signos comunes
        val allowedCharsRegex = Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")
        
        editText.addTextChangedListener(object : TextWatcher
        {
            var isFiltering = false
            
            override fun beforeTextChanged( s: CharSequence?, start: Int, count: Int, after: Int )
            {}
            
            override fun onTextChanged( s: CharSequence?, start: Int, before: Int, count: Int )
            {}
            
            override fun afterTextChanged( editable: Editable? )
            {
                // Deleting from the Editable fires the watcher again. The flag turns that nested
                // call into a no-op, so the loop is not re-entered.
                if (isFiltering) return
                
                isFiltering = true
                editable?.let {
                    var i = 0
                    while (i < it.length)
                    {
                        if (!it[i].toString().matches(allowedCharsRegex))
                        {
                            // After a deletion, i is not advanced, because the next character has
                            // moved into position i. "a€b" therefore becomes "ab" in one pass.
                            it.delete(i, i + 1)
                            continue
                        }
                        i++
                    }
                }
                isFiltering = false
            }
        })
    }
    
    // Turning off both enabled and clickable, plus dimming to half alpha, is how the screen shows
    // a login is in progress. enableLoginButton undoes each of these.
    fun disableLoginButton()
    {

            binding.loginButton.isEnabled = false
            binding.loginButton.isClickable = false;
            // Opcionalmente, puedes cambiar la apariencia del botón para que se vea deshabilitado
            binding.loginButton.alpha = 0.5f // Hacerlo más tenue

    }
    
    fun enableLoginButton()
    {
        binding.loginButton.isEnabled = true
        binding.loginButton.isClickable = true;
        // Restaurar la apariencia del botón
        binding.loginButton.alpha = 1.0f // Volver a la opacidad normal
    }
    
     // Both tokens must be non-blank, which also rules out empty strings. Otherwise the call does
     // nothing and the caller carries on.
     private fun navigateToHome(token: String,  refreshToken: String )
    {
        if (!token.isBlank() && token.isNotEmpty() && refreshToken.isNotEmpty() && refreshToken.isNotBlank())
        {
            this.finish()
            intent = Intent(
                this@LoginActivity,
                HomeActivity::class.java
            )
            // NEW_TASK with CLEAR_TASK starts HomeActivity in a fresh task, so pressing back from
            // there cannot return to this login screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
