/*
 * Routes a value delivered to an observer into one of several account and security screens,
 * picking the screen by the integer selector given at construction. Each branch casts the held
 * fragment to the type that selector expects, stores the value on that fragment, and where its
 * binding exists fills in views and attaches click, key and text listeners. Background work is
 * started on the fragment's view lifecycle scope; branches that then touch views switch back to
 * the main dispatcher first. The handler keeps no state of its own between calls, so each delivery
 * wires a fresh set of listeners that replaces the previous set.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.app.AlertDialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.myAccount.domain.DisplayUserDeviceTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import com.belvitia.prontipagos.referenced.domain.UserTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.math.RoundingMode

/**
 * Observador que aplica el valor recibido al [Fragment] indicado.
 *
 * El [selector] determina el tipo de fragmento y la forma en que se procesa el valor.
 *
 * @property fragment El fragmento que recibe las actualizaciones.
 * @property selector Indica qué fragmento y qué tratamiento corresponden al valor.
 */
class FragmentResultHandler(val fragment: Fragment,val selector: Int) : (Any?) -> Unit {

    /**
     * Procesa el valor recibido según el [selector] y actualiza la vista del fragmento.
     */
    override fun invoke(value: Any?) {
        // Pairing matters: the cast at the top of each branch throws ClassCastException if the
        // fragment is not the type that selector expects, and a non-nullable value cast throws on
        // null.
        when(selector){
            0->{
                // Selector 0 stores the user even when the view is gone, so the fragment still has
                // it if it builds its view later.
                val fragmentTyped = fragment as BusinessSchemeFragment
                val userTO = value as UserTO?
                fragmentTyped.user = userTO

                // With no binding the report is skipped; only the user field changes.
                if (fragmentTyped.binding != null) {
                    // The report is built from the user's node, which may be null when the user or
                    // its node is absent; a null result means no report is loaded.
                    val htmlContent = fragmentTyped.buildReportParams(userTO?.nodeTO,"html")
                    if(htmlContent != null){
                        // The report is loaded in the view lifecycle scope, so it is cancelled
                        // when the fragment's view is destroyed.
                        fragmentTyped.initializeHtmlReport(htmlContent)
                    }
                }
            }
            1->{
                // Selector 1 sets up the six-box code entry screen and restarts the countdown
                // using the response's ttl.
                val fragmentTyped = fragment as MyAccountMfaFragment
                val result =value as SendCodeResponseTO?
                fragmentTyped.binding?.let { bd->

                    bd.changeSmsButton.setOnClickListener{
                        // Each change button navigates to the same form and passes which kind of
                        // change to make.
                        fragmentTyped.requireView().findNavController().navigate(
                            MyAccountMfaFragmentDirections.goMfaForm(SmsChange())
                        )
                    }

                    bd.changeEmailButton.setOnClickListener{
                        fragmentTyped.requireView().findNavController().navigate(
                            MyAccountMfaFragmentDirections.goMfaForm(EmailChange())
                        )
                    }

                    // The phone is loaded off the main thread on the view lifecycle scope, so that
                    // work is cancelled if the view is destroyed.
                    fragmentTyped.viewLifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
                        fragmentTyped.loadPhone()
                    }

                    // Crear validadores y sanitizadores
                    val validator = NumericFieldValidator(fragmentTyped.requireContext(), 10,minimumLength = 4)
                    // Each sanitizer is built from a pattern of characters that are allowed; here
                    // only digits are kept for the code boxes.
                    val numericSanitizer = NewSanitizerUtil(containRegex = "[0-9]")
                    val mailSanitizer = NewSanitizerUtil(containRegex = "[a-zA-Z@.\\s]")

                    // Aplicar sanitizadores y validadores
                    val fields = listOf(
                        Triple(bd.codeDigit1, numericSanitizer, validator),
                        Triple(bd.codeDigit2, numericSanitizer, null),
                        Triple(bd.codeDigit3, numericSanitizer, null),
                        Triple(bd.codeDigit4, numericSanitizer, null),
                        Triple(bd.codeDigit5, numericSanitizer, null),
                        Triple(bd.codeDigit6, numericSanitizer, null),
                    )

                    // Every box gets its own watcher with the numeric sanitizer, but only the
                    // first box also carries the validator, so length validation is tied to that
                    // one field.
                    fields.forEach { (field, sanitizer, validator) ->
                        val sanitizedTextWatcher = FieldTextWatcher(field, sanitizer, validator)
                        field.addTextChangedListener(sanitizedTextWatcher)
                    }
                    // Boxes 2 to 6 share one backspace rule, each pointing to the box before it;
                    // box 1 has no such listener because no box comes before it.
                    bd.codeDigit2.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                            // When this field is already empty, backspace clears the previous
                            // field instead of doing nothing. Focus also moves to that
                            // field.
                            if (bd.codeDigit2.text.isNullOrEmpty()) {
                                // Elimina el contenido del campo anterior
                                bd.codeDigit1.apply {
                                    requestFocus()
                                    text = null // Borrar todo el contenido del EditText precedente
                                }
                                // Returning true consumes the key so the now-focused previous box
                                // does not also receive the delete.
                                true
                            } else {
                                // The box still has text, so the normal delete removes it and
                                // focus stays.
                                false // Permitir el comportamiento normal
                            }

                        } else {

                            // Every key other than a delete press, including the delete release,
                            // is left to the default handling.
                            false
                        }
                    }

                    // Configurar el listener para el evento Backspace (eliminar carácter)
                    bd.codeDigit3.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                            // Si el campo actual está vacío, mueve el foco al campo anterior y elimina su contenido
                            if (bd.codeDigit3.text.isNullOrEmpty()) {
                                // Solicita foco y elimina el contenido
                                bd.codeDigit2.apply {
                                    // Same rule one step back: an empty box 3 moves focus to box 2
                                    // and clears it.
                                    requestFocus()
                                    text = null // Borrar todo el contenido del EditText precedente
                                }
                                true
                            }else{
                                false
                            }
                        } else {
                            false
                        }
                    }

                    // Configurar el listener para el evento Backspace (eliminar carácter)
                    bd.codeDigit4.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                            // Si el campo actual está vacío, mueve el foco al campo anterior y elimina su contenido
                            if (bd.codeDigit4.text.isNullOrEmpty()) {
                                // Solicita foco y elimina el contenido
                                bd.codeDigit3.apply {
                                    // An empty box 4 hands the delete back to box 3.
                                    requestFocus()
                                    text = null // Borrar todo el contenido del EditText precedente
                                }
                                true
                            }else{
                                false
                            }
                        } else {
                            false
                        }
                    }
                    // Configurar el listener para el evento Backspace (eliminar carácter)
                    bd.codeDigit5.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                            // Si el campo actual está vacío, mueve el foco al campo anterior y elimina su contenido
                            if (bd.codeDigit5.text.isNullOrEmpty()) {
                                // Solicita foco y elimina el contenido
                                bd.codeDigit4.apply {
                                    // An empty box 5 hands the delete back to box 4.
                                    requestFocus()
                                    text = null // Borrar todo el contenido del EditText precedente
                                }
                                true
                            }else{
                                false
                            }
                        } else {
                            false
                        }
                    }


                    // Configurar el listener para el evento Backspace (eliminar carácter)
                    bd.codeDigit6.setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                            // Si el campo actual está vacío, mueve el foco al campo anterior y elimina su contenido
                            if (bd.codeDigit6.text.isNullOrEmpty()) {
                                // Solicita foco y elimina el contenido
                                bd.codeDigit5.apply {
                                    // An empty box 6 hands the delete back to box 5, so repeated
                                    // backspaces walk from the last box to the first.
                                    requestFocus()
                                    text = null // Borrar todo el contenido del EditText precedente
                                }
                                true
                            }else{
                                false
                            }
                        } else {
                            false
                        }
                    }
                    // Iniciar el temporizador con el tiempo proporcionado por la respuesta (ttl)
                    val countdownTime = result?.ttl ?: 0L

                    // Cancelar el temporizador actual antes de crear uno nuevo
                    fragmentTyped.clockTimer?.cancel()
                    // Asignar el nuevo temporizador a la propiedad clockTimer y guardar la referencia
                    fragmentTyped.clockTimer = createClockTimer(countdownTime,fragmentTyped).start()
                }
            }
            2->{
                // Selector 2 fills the security summary, but only when both the user and the
                // binding are non-null; otherwise the loading view stays visible.
                val fragmentTyped = fragment as SecurityAndPasswordFragment
                val userTO  = value as UserTO?
                if (userTO != null) fragmentTyped.binding?.let { bd ->
                    bd.loadingView.setVisibility(View.GONE)
                    // The content is shown before it is filled, so the fields below are set on a
                    // visible layout.
                    bd.contentView.setVisibility(View.VISIBLE)
                    bd.userNameText.setText(userTO.userName ?: "")
                    bd.nodeNameText.setText(userTO.nodeTO?.name ?: "")
                    // A missing phone number becomes an empty string rather than the text "null".
                    bd.phoneText.setText(userTO.msisdn?.toString() ?: "")
                    // The real password is never shown; a fixed mask of asterisks stands in its
                    // place.
                    bd.passwordText.setText("**********")

                    val imageView = bd.twoFactorStatusIcon
                    val context = imageView.context
                    // Green check when two-factor security is on, red error icon when it is off.
                    if(userTO.security2FA){
                        imageView.setImageResource(R.drawable.baseline_check_circle_24)
                        imageView.setColorFilter(
                            ContextCompat.getColor(context,R.color.ok_dark_green))
                    } else {
                        imageView.setImageResource(R.drawable.baseline_error_24)
                        imageView.setColorFilter(
                            ContextCompat.getColor(context,R.color.error_dark_red))
                    }
                    // The user name counts as set only if it is neither null nor blank; for
                    // example, "  " gets the red icon.
                    if (!userTO.userName.isNullOrEmpty() && !userTO.userName.isNullOrBlank()) {
                        bd.userNameStatusIcon.setImageResource(R.drawable.baseline_check_circle_24)
                        bd.userNameStatusIcon.setColorFilter(
                            ContextCompat.getColor(context,R.color.ok_dark_green))
                    } else {
                        bd.userNameStatusIcon.setImageResource(R.drawable.baseline_error_24)
                        bd.userNameStatusIcon.setColorFilter(
                            ContextCompat.getColor(context,R.color.error_dark_red))
                    }


                    // Same non-blank test for the node name, where a missing node also gives the
                    // red icon.
                    if (!userTO.nodeTO?.name.isNullOrEmpty() && !userTO.nodeTO?.name.isNullOrBlank()) {
                        bd.nodeNameStatusIcon.setImageResource(R.drawable.baseline_check_circle_24)
                        bd.nodeNameStatusIcon.setColorFilter(
                            ContextCompat.getColor(context,R.color.ok_dark_green))
                    } else {
                        bd.nodeNameStatusIcon.setImageResource(R.drawable.baseline_error_24)
                        bd.nodeNameStatusIcon.setColorFilter(
                            ContextCompat.getColor(context,R.color.error_dark_red))
                    }

                    // Any non-null phone number counts as present, with no check on its content.
                    if (userTO.msisdn != null) {
                        bd.phoneStatusIcon.setImageResource(R.drawable.baseline_check_circle_24)
                        bd.phoneStatusIcon.setColorFilter(
                            ContextCompat.getColor(context,R.color.ok_dark_green))
                    } else {
                        bd.phoneStatusIcon.setImageResource(R.drawable.baseline_error_24)
                        bd.phoneStatusIcon.setColorFilter(
                            ContextCompat.getColor(context,R.color.error_dark_red))
                    }

                    // Strong biometrics or the device credential are accepted together, so a
                    // device with only a PIN can still return success.
                    val biometricManager = BiometricManager.from(bd.root.context)
                    val result =biometricManager.canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    )

                    // Only when the device can authenticate is the stored biometric state looked
                    // up and shown.
                    if (result == BiometricManager.BIOMETRIC_SUCCESS) {
                        // Si se puede autenticar, consultar el estado y mostrarlo en el hilo principal
                        val rootContext=bd.root.context
                        // The lookup runs on the IO dispatcher in the view lifecycle scope, so it
                        // stops if the view is destroyed.
                        fragmentTyped.viewLifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
                            val biometricsIsActive = fragmentTyped.isBiometricsActive(rootContext)
                            // View changes must happen on the main thread, so the result is
                            // applied there.
                            withContext(Dispatchers.Main) {
                                if(biometricsIsActive){
                                    bd.biometricStatusIcon.setImageResource(R.drawable.baseline_check_circle_24)
                                    bd.biometricStatusIcon.setColorFilter(ContextCompat.getColor(rootContext,R.color.ok_dark_green))
                                }else{
                                    bd.biometricStatusIcon.setImageResource(R.drawable.baseline_error_24)
                                    bd.biometricStatusIcon.setColorFilter(ContextCompat.getColor(rootContext,R.color.error_dark_red))
                                }
                            }
                        }
                    } else {
                        // Si no se puede autenticar, ocultar la vista
                        bd.contentView.setVisibility(View.VISIBLE)
                        // The biometric row is hidden entirely, which also makes its click
                        // listener unreachable.
                        bd.biometricStatusIcon.setVisibility(View.GONE)
                        bd.biometricOption.setVisibility(View.GONE)
                    }

                    // Both flags are captured now; if the user's data changes later, the
                    // two-factor button keeps these values until the next delivery.
                    val hasPhone = userTO.msisdn != null
                    val hasUserName = !userTO.userName.isNullOrEmpty() && !userTO.userName.isNullOrBlank()

                    bd.smsOption.setOnClickListener(View.OnClickListener {
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goUpdate(SmsChange())
                        )
                    })

                    bd.facialBiometricOption.setOnClickListener(View.OnClickListener {
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goUpdate(FacialBiometricChange())
                        )
                    })

                    bd.emailOption.setOnClickListener{
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goUpdate(EmailChange())
                        )
                    }

                    bd.userOption.setOnClickListener{
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goUpdate(UserChange())
                        )
                    }

                    bd.securityQuestionsOption.setOnClickListener{
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goUpdate(SecurityQuestions())
                        )
                    }

                    bd.passwordOption.setOnClickListener{
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goUpdate(PasswordChange())
                        )
                    }

                    bd.twoFactorOption.setOnClickListener{
                        // Two-factor setup opens only when the user has both a phone number and a
                        // non-blank user name; otherwise the tap does nothing.
                        if(!hasPhone || !hasUserName){
                            return@setOnClickListener
                        }
                        // This route takes no argument, unlike the other options, which all go to
                        // the same update destination with a change type.
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goF2A()
                        )
                    }

                    bd.biometricOption.setOnClickListener{
                        fragmentTyped.requireView().findNavController().navigate(
                            SecurityAndPasswordFragmentDirections.goUpdate(PhoneChange())
                        )
                    }
                }
            }
            3->{
                // Selector 3 fills the user edit form and needs a live binding.
                val fragmentTyped = fragment as UsersUpdateInfoFragment
                val userTO =  value as UserTO?
                fragmentTyped.user = userTO
                // Throws IllegalStateException if the view has already been destroyed.
                val bd = checkNotNull(fragmentTyped.binding)
                bd.backButton.setOnClickListener{
                    fragmentTyped.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                bd.updatePasswordButton.setOnClickListener{
                    // The user is read from the fragment when the button is tapped, not when it
                    // was bound, so a later delivery changes what is passed.
                    fragmentTyped.findNavController().navigate(
                        UsersUpdateInfoFragmentDirections.goUpdatePassword(fragmentTyped.user)
                    )
                }
                // With a null user the buttons work, but the inputs keep whatever they held
                // before.
                userTO?.let{user->
                    bd.phoneInput.setText(user.msisdn?.toString() ?: "")
                    bd.userNameInput.setText(user.userName)
                    // A null active flag leaves the switch off.
                    bd.activeSwitch.setChecked(user.active ==true)
                    fragmentTyped.viewLifecycleOwner.lifecycleScope.async(Dispatchers.Main){
                        // The end icon listener is attached from a main-dispatcher coroutine on
                        // the view lifecycle scope.
                        bd.nameInputLayout.setEndIconOnClickListener {

                            fragmentTyped.viewLifecycleOwner.lifecycleScope.async(Dispatchers.Main) {
                                // If the name field is showing an error, the error is reported
                                // with a fixed title and the tap stops here.
                                bd.nameInputLayout.error?.let {
                                    fragmentTyped.errorHandle(bd.nameInputLayout.context.getString(R.string.name_field_error), it.toString())
                                    return@async
                                }
                                (fragmentTyped.requireActivity() as? LoadActivity)?.showLoading()

                                (fragmentTyped.requireActivity() as? LoadActivity)?.hideLoading()
                                val originalDrawable =
                                    AppCompatResources.getDrawable(bd.root.context, R.drawable.baseline_check_circle_24)

                                // Focus moves on to the phone field once the name is accepted.
                                bd.phoneInput.requestFocus()
                                bd.nameStatusIcon.background = originalDrawable
                                // Establecer el color del ícono de fin
                                val color = ContextCompat.getColor(bd.root.context, R.color.ok_dark_green)
                                bd.nameStatusIcon.setColorFilter(color)
                                // Removing the listener makes the end icon act only once per
                                // delivery.
                                bd.nameInputLayout.setEndIconOnClickListener(null)

                            }
                        }
                    }
                }
            }
            4->{
                // Selector 4 expects a pair of the product list and the commission configurations;
                // any other shape fails at the cast.
                val fragmentTyped = fragment as MyAccountCommissionFragment
                @Suppress("UNCHECKED_CAST")
                val pair =value as Pair<List<*>?, List<ProductTypeCommissionConfig>?>

                // Both lists are stored before the binding check, so they are kept even when no
                // view exists.
                fragmentTyped.products = pair.first
                fragmentTyped.commissionConfigs = pair.second
                fragmentTyped.binding?.let { bd->
                    if (fragmentTyped.isAdded) {

                        // Each field takes the first configuration whose product type id matches;
                        // with none, the variable is null and the field shows no amount.
                        val manual = fragmentTyped.commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 1L }
                        val qr = fragmentTyped.commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 3L }
                        val links = fragmentTyped.commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 2L }
                        val cards = fragmentTyped.commissionConfigs?.find { it.productTypeCommissionTO?.productTypeTO?.id == 10L }

                        // The amount is rounded to two decimals with HALF_DOWN: 12.346 becomes
                        // 12.35, but the exact tie 12.345 becomes 12.34; a missing amount gives an
                        // empty string.
                        val tvManual= "${manual?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                        // In the template the first dollar sign is literal, so the field shows
                        // "$12.35", or just "$" when there is no amount.
                        bd.manualCommissionText.setText("$$tvManual")


                        val tvLinks= "${links?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                        bd.linksCommissionText.setText("$$tvLinks")

                        val tvQr= "${qr?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                        bd.qrCommissionText.setText("$$tvQr")


                        val tvCards= "${cards?.productTypeCommissionTO?.commission?.setScale(2, RoundingMode.HALF_DOWN) ?: ""}"

                        bd.cardsCommissionText.setText("$$tvCards")

                        // A missing configuration defaults to showing the ticket.
                        fragmentTyped.showManualTicket = manual?.showTicket ?: true
                        fragmentTyped.showQrTicket = qr?.showTicket ?: true
                        fragmentTyped.showLinksTicket = links?.showTicket ?: true
                        fragmentTyped.showCardsTicket = cards?.showTicket ?: true

                        // Ahora que las variables están inicializadas, podemos usarlas para configurar las imágenes
                        val res1 = if (fragmentTyped.showQrTicket) R.drawable.night_eye else R.drawable.night_d_eye
                        // Each ticket icon shows the open-eye image when its flag is true and the
                        // other image when it is false.
                        val res2 = if (fragmentTyped.showManualTicket) R.drawable.night_eye else R.drawable.night_d_eye
                        val res3 = if (fragmentTyped.showLinksTicket) R.drawable.night_eye else R.drawable.night_d_eye
                        val res4 = if (fragmentTyped.showCardsTicket) R.drawable.night_eye else R.drawable.night_d_eye

                        bd.qrTicketIcon.setImageResource(res1)
                        bd.manualTicketIcon.setImageResource(res2)
                        bd.linksTicketIcon.setImageResource(res3)
                        bd.cardsTicketIcon.setImageResource(res4)


                        // The save listener gets the four configurations found above, including
                        // nulls for any that are missing.
                        bd.saveButton.setOnClickListener(
                            SaveCommissionClickListener(
                            fragment = fragmentTyped,
                            manual =  manual,
                            links = links,
                            qr = qr,
                            cards = cards
                        )
                        )

                        // Each tap flips the fragment's flag and redraws its icon, so the flag and
                        // the image stay in step.
                        bd.manualTicketIcon.setOnClickListener {
                            fragmentTyped.showManualTicket = !fragmentTyped.showManualTicket
                            val res2 = if (fragmentTyped.showManualTicket) R.drawable.night_eye else R.drawable.night_d_eye
                            bd.manualTicketIcon.setImageResource(res2)
                        }

                        bd.qrTicketIcon.setOnClickListener {
                            fragmentTyped.showQrTicket = !fragmentTyped.showQrTicket
                            val res1 = if (fragmentTyped.showQrTicket) R.drawable.night_eye else R.drawable.night_d_eye
                            bd.qrTicketIcon.setImageResource(res1)
                        }

                        bd.linksTicketIcon.setOnClickListener {
                            fragmentTyped.showLinksTicket = !fragmentTyped.showLinksTicket
                            val res3 = if (fragmentTyped.showLinksTicket) R.drawable.night_eye else R.drawable.night_d_eye
                            bd.linksTicketIcon.setImageResource(res3)
                        }

                        bd.cardsTicketIcon.setOnClickListener {
                            fragmentTyped.showCardsTicket = !fragmentTyped.showCardsTicket
                            val res4 = if (fragmentTyped.showCardsTicket) R.drawable.night_eye else R.drawable.night_d_eye
                            bd.cardsTicketIcon.setImageResource(res4)
                        }

                        // Each commission field opens its own listener with its configuration and
                        // a fixed integer: 1, 2, 3 and 0 in the order below.
                        bd.manualCommissionText.setOnClickListener(
                            CommissionTypeClickListener(
                                fragment = fragmentTyped,
                                ptc =  manual,
                                1
                            )
                        )
                        bd.linksCommissionText.setOnClickListener(
                            CommissionTypeClickListener(
                                fragment = fragmentTyped,
                                ptc =  links,
                                2
                            )
                        )
                        bd.qrCommissionText.setOnClickListener(
                            CommissionTypeClickListener(
                                fragment = fragmentTyped,
                                ptc =  qr,
                                3
                            )
                        )
                        bd.cardsCommissionText.setOnClickListener(
                            CommissionTypeClickListener(
                                fragment = fragmentTyped,
                                ptc =  cards,
                                0
                            )
                        )
                    }
                    // The content replaces the loading layout only once a product list has
                    // arrived.
                    if (fragmentTyped.products != null) {
                        if (fragmentTyped.isAdded) {
                            bd.contentLayout.setVisibility(View.VISIBLE)
                            bd.loadingLayout.setVisibility(View.GONE)
                        }
                    }
                    // A node id of -1 makes the screen editable; any other node id makes it
                    // read-only.
                    if( fragmentTyped.args.nodeId != -1L){
                        fragmentTyped.setEditable(false)
                    } else {
                        fragmentTyped.setEditable(true)
                    }
                }
            }
            5->{
                // Selector 5 only stores the value; no views are touched.
                val fragmentTyped = fragment as MyAccountMyBussinessFragment
                val addressAndCompanyTO = value as AddressAndCompanyTO?
                fragmentTyped.addressAndCompany = addressAndCompanyTO

            }
            6->{
                val fragmentTyped = fragment as MyDevicesFragment
                // The cast is to a non-null type, so a null device throws here.
                val device = value as DisplayUserDeviceTO
                val deviceName = device.deviceName
                val deviceId = device.id
                // Inflar el layout personalizado
                val layoutInflater = fragmentTyped.layoutInflater
                // Inflated with no parent because the dialog supplies its own container.
                val dialogView = layoutInflater.inflate(R.layout.alert_custom_dialog, null)
                // Obtener referencias a las vistas
                val messageTextView = dialogView.findViewById<TextView>(R.id.tr)
                val cancelButton = dialogView.findViewById<ImageView>(R.id.close_image)
                val okButton = dialogView.findViewById<Button>(R.id.af)
                // Throws IllegalStateException if the fragment has no view.
                val bd = checkNotNull(fragmentTyped.binding)
                // Configurar el mensaje dinámico
                messageTextView.text = "${ContextCompat.getString(bd.root.context, R.string.do_you_want_to_delete_this_device)} $deviceName?"
                // The dialog uses the binding's context, so it belongs to the fragment's current
                // view.
                val builder = AlertDialog.Builder(bd.root.context)
                // Agregar la vista personalizada al diálogo
                builder.setView(dialogView)

                // Crear el diálogo
                val dialog = builder.create()

                // Configurar el botón de cancelar
                cancelButton.setOnClickListener {
                    // Closing only dismisses the dialog; nothing is deleted.
                    dialog.dismiss() // Cerrar el diálogo
                }

                // Configurar el botón de aceptar
                // OK does not close the dialog here. The delete listener receives it and decides
                // when to dismiss it.
                okButton.setOnClickListener(DeleteDeviceClickListener(fragmentTyped, deviceId, dialog))

                // Mostrar el diálogo
                dialog.show()
            }
            7->{
                // Selector 7 casts to a non-null Boolean, so a null value throws.
                val fragmentTyped = fragment as PrivacyConfigurationMenuFragment
                // Whether the owner has re-authenticated, so the security menu opens directly.
                fragmentTyped.openSecurityMenu = value as Boolean
            }
            8->{
                // Selector 8 shows either the deactivate or the activate control for two-factor
                // security.
                val fragmentTyped = fragment as SecurityActivateF2AFragment
                val userTO = value as UserTO?
                fragmentTyped.binding?.let { bd->
                    val state = if(userTO !=null) userTO.security2FA else true
                    // A null user counts as active, which shows the deactivate control.
                    if(state) {
                        bd.deactivateButton.setVisibility(View.VISIBLE)
                        bd.button.setVisibility(View.GONE)

                        // Asignar el listener para el botón visible
                        bd.deactivateButton.setOnClickListener(
                            SecurityActivateClickListener(
                                fragment = fragmentTyped,
                                boolean =  true
                            )
                        )
                    }else{
                        bd.deactivateButton.setVisibility(View.GONE)
                        bd.button.setVisibility(View.VISIBLE)
                        // In the inactive state the info and hint views are hidden and the title
                        // is replaced with the activation text.
                        bd.infoView.setVisibility(View.GONE)
                        bd.hintView.setVisibility(View.GONE)
                        bd.titleText.text = ContextCompat.getString(bd.root.context, R.string.activate_security)

                        // Asignar el listener para el botón visible
                        bd.button.setOnClickListener(
                            SecurityActivateClickListener(
                                fragment = fragmentTyped,
                                boolean =  false
                            )
                        )
                    }
                    val textView = bd.statusText
                    // The label and a space come first, then the state word last, so the spans
                    // below can be measured back from the end.
                    val status = ContextCompat.getString(bd.root.context, R.string.status)+" "+if (state) "Activo" else "Inactivo"
                    // Crear el contenido del texto con SpannableStringBuilder
                    val spannableBuilder = SpannableStringBuilder(status)

                    // Establecer el color y negrita solo para la palabra del estado
                    val color = if(state) ContextCompat.getColor(bd.root.context,R.color.ok_dark_green) else ContextCompat.getColor(bd.root.context,R.color.error_dark_red)
                    // The span covers only the state word: with a 7-character label, "Activo"
                    // gives a 14-character string and a span of 8 to 14, and "Inactivo" gives 16
                    // and a span of 8 to 16.
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(color),
                        status.length - (if(state) "Activo" else "Inactivo").length,
                        status.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        status.length - (if(state) "Activo" else "Inactivo").length,
                        status.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Establecer el texto en el TextView
                    textView.text = spannableBuilder

                }
            }
            9->{
                // Selector 9 stores the user, which may be null, then asks the fragment to set up
                // its input, but only if a view exists.
                val fragmentTyped = fragment as SecurityUpdateCredentialFragment
                fragmentTyped.user = value as UserTO?
                if (fragmentTyped.binding != null) {
                    // The fragment reads the user just stored, so this call has to come after the
                    // assignment.
                    fragmentTyped.configureInputForState()
                }
            }
            10->{
                // Selector 10 only takes the phone number as the fragment's user id.
                val fragmentTyped = fragment as SecurityUpdatePasswordFragment
                val userTO = value as UserTO?
                if (userTO != null) {
                    // With a null user or phone number, the previous user id is left unchanged.
                    userTO.msisdn?.let { fragmentTyped.userId = it.toString() }
                }
            }
            else->{
                // Every other selector, including negative ones, ends up here and must come with
                // the matching fragment type.
                val fragmentTyped = fragment as UsersUpdatePasswordFragment
                val userTO = value as UserTO?
                fragmentTyped.user = userTO
            }
        }
    }

}
