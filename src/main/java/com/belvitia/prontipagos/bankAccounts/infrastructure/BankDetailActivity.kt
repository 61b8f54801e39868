/*
 * Shows the payment details for one bank, chosen by the bankId and operationTag extras, either as
 * a cash deposit (operationTag 0) or as a bank transfer (any other value). onCreate looks the bank
 * up in BankDetailsProvider.details and switches logos, titles and paragraphs by bank id and
 * operation. It then fills the account fields and calls initializeSpans to bold and link parts of
 * two paragraphs. The copy buttons and the three BankDetailClickListener rows are wired
 * afterwards, whether or not a bank matched, and the copy buttons all go through copyToClipboard.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.bankAccounts.application.FindBankDetailsUseCase
import com.belvitia.prontipagos.bankAccounts.domain.BankDetailsProvider
import com.belvitia.prontipagos.databinding.ActivityBankDetailBinding
import com.belvitia.prontipagos.helpDesk.infrastructure.HelpDeskMenuActivity
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BankDetailActivity : Hilt_BankDetailActivity() {

    companion object {
        const val NO_ID = 0
    }

    internal lateinit var binding: ActivityBankDetailBinding
    @Inject
    lateinit var findBankDetailsUseCase: FindBankDetailsUseCase
    /**
     * Bundle.getInt returns 0 for a missing key, so an absent bankId extra leaves this at NO_ID.
     */
    private var bankId = NO_ID
    private val bankIdKey: String = "bankId"
    private val operationTagKey: String = "operationTag"
    /**
     * Holds -1 only until onCreate reads the extra; a missing operationTag reads as 0, which
     * selects the deposit layout.
     */
    private var operationType: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankDetailBinding.bind(
            layoutInflater.inflate(R.layout.activity_bank_detail, findViewById(R.id.content_frame)))

        // With no extras at all, nothing below runs: no fields are filled and no listeners are
        // attached.
        intent.extras?.let { extras ->
            bankId = extras.getInt(bankIdKey)
        operationType = extras.getInt(operationTagKey)
        val image = ContextCompat.getDrawable(this, R.drawable.dropdown_arrow)

            // If no bank has this id, the let block is skipped and the views keep their layout
            // text, but the copy listeners further down are still attached.
            BankDetailsProvider.details
                .find { bank -> bank.id == bankId }
                ?.let {
                    val bankName = it.name

                    // BBVA (bank 1) shows its own logo and a report button that opens the help desk.
                    if(bankId == 1){
                        binding.accountLogoBBVA.visibility = View.VISIBLE
                        binding.accountLogo.visibility = View.GONE
                        binding.reportBBVA.setOnClickListener {
                            startActivity(Intent(applicationContext, HelpDeskMenuActivity::class.java))
                        }
                    } else {
                        binding.accountLogoBBVA.visibility = View.GONE
                        binding.accountLogo.visibility = View.VISIBLE
                    }
                    //Si la operación es un depósito
                    if(operationType == 0){
                        // In the deposit case the transfer-type section and the concBBVAParag
                        // paragraph are hidden, and binding.clabe is never filled.
                        val accountTitle = "Deposito en Efectivo de $bankName"
                        setHeaderWithIcon(accountTitle, image)
                        binding.typeSpecLayout.visibility = View.GONE
                        binding.accountTitle.text = accountTitle
                        binding.concBBVAParag.visibility = View.GONE
                    }else{
                        //Titulos de las cuentas
                        val accountTitle = "Transferencia Bancaria $bankName"
                        setHeaderWithIcon(accountTitle, image)

                        // In the transfer case the CLABE section becomes visible and shows the
                        // bank record's clabe.
                        binding.typeSpecLayout.visibility = View.VISIBLE
                        binding.clabe.text = it.clabe
                        binding.accountTitle.text = accountTitle

                        if(bankId == 5) {
                            // Only bank 5 transfers replace concSAParag with this note, and
                            // initializeSpans later searches it for exact phrases. Any change to
                            // this wording must keep those phrases and their lengths in step with
                            // the offsets used there.
                            val tranferParag = "Nota: Si tu deposito no es referenciado, ingresa a la sección de ayuda para apoyarte. " +
                                    "Si transferiste de Coppel a Coppel, no es necesario reportar." +
                                    "Si transferiste desde otro banco a Coppel(ej. BBVA), sí debes reportarlo para procesarlo correctamente."
                            binding.concSAParag.text = tranferParag
                        }
                    }
                    //Establecer numero de cuenta
                    binding.accNum.text = it.account
                    // The holder name is fixed text and is not taken from the bank record.
                    binding.accName.text = "Comercial Ejemplo S.A de C.V"
                    // Estas condiciones dependen de si la id es 5
                    try {
                        // This runs after concSAParag may have been replaced above, so it styles
                        // the text that is actually shown. Any exception, such as setSpan on a
                        // missing marker, is only logged, and the spans after the failing step are
                        // not applied.
                        initializeSpans(bankId,operationType)
                    }catch (e: Exception){
                        Log.d("exc",e.toString())
                    }
                }
            binding.tranferIndic.setOnClickListener {
                copyToClipboard(binding.accNum, "Número de cuenta")
            }
            // Only transfers wire the CLABE copy button, because deposits never fill
            // binding.clabe.
            if(operationType != 0) {
                binding.deposIndic.setOnClickListener {
                    copyToClipboard(binding.clabe, "CLABE")
                }
            }
            binding.deposHelp.setOnClickListener {
                copyToClipboard(binding.accName, "Nombre del titular")
            }
            // Each row gets its own listener, built from this activity and a type constant.
            binding.accountTv.setOnClickListener(BankDetailClickListener(this, BankDetailClickListener.TYPE_ACCOUNT))
            binding.clabeTv.setOnClickListener(BankDetailClickListener(this, BankDetailClickListener.TYPE_CLABE))
            binding.ownerTv.setOnClickListener(BankDetailClickListener(this, BankDetailClickListener.TYPE_OWER))
        }
    }

    /**
     * Each span uses an indexOf offset plus the literal length of its marker: REFERENCIA is 10
     * characters, Nota is 4 and ayuda is 5. If a marker is absent, indexOf gives -1 and setSpan
     * throws, which the caller catches.
     */
    private fun initializeSpans(bankId: Int, operationType: Int) {
        val spannable = SpannableString(binding.concParag.text)
        var normal = binding.concParag.text
        var stPosition = normal.indexOf("REFERENCIA")
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            stPosition,
            stPosition + 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // concParag is finished and assigned before concSAParag is touched, so a failure on the
        // second paragraph keeps the first paragraph's bold.
        binding.concParag.text = spannable
        normal = binding.concSAParag.text
        stPosition = normal.indexOf("Nota")
        val enPosition = normal.indexOf("ayuda")
        val sliceBold = SpannableStringBuilder(normal)
        sliceBold.setSpan(
            StyleSpan(Typeface.BOLD),
            stPosition,
            stPosition + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The word ayuda becomes a link that opens HelpDeskMenuActivity. It reacts to taps only
        // because LinkMovementMethod is set below.
        sliceBold.setSpan(object : ClickableSpan() {override fun onClick(view: View) {
            startActivity(Intent(applicationContext, HelpDeskMenuActivity::class.java))
        }},
            enPosition,
            enPosition + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // BOLD PARTS
        if(bankId == 5 && operationType != 0){
            // The two phrases are 42 and 50 characters long, so each bold span covers exactly its
            // phrase. This branch uses the same condition under which onCreate set the bank-5
            // note.
            val stPosition1 = normal.indexOf("Coppel a Coppel, no es necesario reportar.")
            val enPosition1 = normal.indexOf("otro banco a Coppel(ej. BBVA), sí debes reportarlo")
            sliceBold.setSpan(
                StyleSpan(Typeface.BOLD),
                stPosition1,
                stPosition1 + 42,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sliceBold.setSpan(StyleSpan(Typeface.BOLD),
                enPosition1,
                enPosition1 + 50,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without this movement method the ClickableSpan would still be drawn but would ignore
        // taps.
        binding.concSAParag.movementMethod = LinkMovementMethod.getInstance()
        binding.concSAParag.text = sliceBold
    }


    /**
     * Copies whatever the TextView shows at click time under the given label, then confirms with a
     * short toast. The copied value therefore reflects whatever onCreate set, or the layout text
     * if no bank matched.
     */
    internal fun copyToClipboard(textView: TextView, label: String) {
        val txtToCopy = textView.text
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, txtToCopy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Texto copiado", Toast.LENGTH_SHORT).show()
    }
}
