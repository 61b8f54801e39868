/*
 * Shows the registration error screen with a help-center menu and two exit buttons. Help entries
 * open a web page, go back, or dial a support number. Dialing asks for CALL_PHONE first and, if
 * needed, dials from the permission callback once it is granted. onCreate also bolds one phrase
 * inside the error description.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityErrorRegisterBinding

class ErrorRegisterActivity : AppCompatActivity() {

    lateinit var binding: ActivityErrorRegisterBinding

    /**
     * Registered while the activity is constructed, since result launchers must be registered
     * before the activity is started; a denied permission does nothing.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openPhone()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorRegisterBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.helpCenter.sectionOne.setOnClickListener {
            openUrl("https://help.example/recarga/recargabilletera")
        }

        binding.helpCenter.sectionTwo.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.helpCenter.sectionThree.setOnClickListener { }

        binding.helpCenter.sectionFour.setOnClickListener { callPhone() }

        // finish closes only this activity, while the first button and section two go through back
        // dispatch, which also lets registered back callbacks run.
        binding.secondButton.setOnClickListener { finish() }

        binding.firstButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        //Colocando negrita a uno de los textos
        val boldText = ContextCompat.getString(this, 2131952497)
        val description = ContextCompat.getString(this, R.string.resume_register_error_description)
        val spannable = SpannableString(description)
        // indexOf returns -1 when the phrase is absent, leaving the text unstyled; with
        // description "Try again later" and phrase "again", the span covers indices 4 to 9.
        val start = spannable.indexOf(boldText)
        if (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, boldText.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.messageText.text = spannable
    }

    private fun openUrl(url: String) {
        (Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }).also { if (it.resolveActivity(packageManager) != null) startActivity(it) }
    }

    private fun callPhone() {
        if (checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            openPhone()
        } else {
            permissionLauncher.launch(android.Manifest.permission.CALL_PHONE)
        }
    }

    private fun openPhone() {
        Uri.parse("tel:5550100")
            .let { startActivity(Intent(Intent.ACTION_DIAL, it)) }
    }

    companion object {

        const val DEFAULT_ID = 0

    }
}
