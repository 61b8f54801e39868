/*
 * Runs one of three fragment actions on click, chosen by the action code. Code 0 prints the
 * ticket, after a storage-permission check on older Android. Code 1 draws the ticket view into a
 * bitmap and offers it to a share chooser. Any other value hides the keyboard, checks that the
 * reference is numeric and starts a ticket search over the last seven days. Each branch casts the
 * fragment, so it must be a TicketDetailsFragment for codes 0 and 1 and a ListTicketsFragment for
 * any other code.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor's action code decides which branch every click of this instance runs, so one
 * class serves several buttons.
 */
class TicketActionListener(private val fragment: Fragment, private val action:Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(this.action){
            0-> {//printTicket
                val ticketFragment = this.fragment as TicketDetailsFragment
                // WRITE_EXTERNAL_STORAGE is checked only below Android 13 (TIRAMISU); from 13 up,
                // printing starts without asking.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    val hasPermission = ContextCompat.checkSelfPermission(
                        ticketFragment.requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    if (hasPermission) {
                        ticketFragment.printTicket()
                    } else {
                        // Without the permission, nothing prints on this click; what follows the
                        // user's answer depends on the fragment's launcher callback.
                        ticketFragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    ticketFragment.printTicket()
                }
            }
            1-> { // create image and share
                val ticketFragment = this.fragment as TicketDetailsFragment
                try {

                    // The bitmap takes the view's current laid-out size, so the view must already
                    // be measured; a zero width or height makes createBitmap throw, and the catch
                    // below turns that into the error message.
                    val bitmap = Bitmap.createBitmap(ticketFragment.binding!!.ticketContent.width,ticketFragment.binding!!.ticketContent.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Fills the canvas white first so transparent parts of the view come out white
                    // in the shared image.
                    canvas.drawColor(Color.WHITE)
                    ticketFragment.binding!!.ticketContent.draw(canvas)
                    val uri =ticketFragment.getShareableUri(ticketFragment.requireContext(),bitmap)
                    val shareIntent = Intent().apply{
                        this.action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM,
                            uri
                        )
                        // Lets the receiving app read the content URI without holding its own
                        // permission for it.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "image/*"
                    }
                    ticketFragment.startActivity(Intent.createChooser(shareIntent, "compartir en:"))
                }catch (e:Exception){
                    ticketFragment.showMessage("Error al imprimir ticket")
                }

            }
            else->{ // search ticket

                (this.fragment as ListTicketsFragment).activity?.currentFocus?.apply {
                    // Keeps the focused view, because inside the nested apply `this` becomes the
                    // system service.
                    val focusedView = this
                    (this@TicketActionListener.fragment as ListTicketsFragment).activity?.getSystemService(
                        Context.INPUT_METHOD_SERVICE)?.apply {
                        // The keyboard is closed before the input is checked, whichever way the
                        // check ends.
                        if(this is InputMethodManager)  hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                }

                // Accepts only one or more ASCII digits: "12345" passes, while "12 34" or "A12"
                // get the invalid-character error.
                val regex = "^[0-9]+\$".toRegex()
                if(this.fragment.binding!!.searchInput.text.isNullOrBlank() || this.fragment.binding!!.searchInput.text!!.isEmpty()){
                    this.fragment.binding!!.searchInput.requestFocus()
                    this.fragment.binding!!.searchInput.error = "Ingresa una referencia"
                }else if(!this.fragment.binding!!.searchInput.text.toString().matches(regex)){
                    this.fragment.binding!!.searchInput.requestFocus()
                    this.fragment.binding!!.searchInput.error = "Caracter inválidado"
                }else{
                    this.fragment.binding!!.progressIndicator.visibility = View.VISIBLE
                    // Dims and disables the buttons while the search runs; nothing in this
                    // listener turns them back on.
                    this.fragment.setButtonState(0.5f, false)
                    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    val current = LocalDateTime.now()
                    // The window runs from now minus 7 days to now, both formatted as yyyy-MM-dd
                    // with no time part, so the start day is included whole.
                    val sevenDaysAgo = current.minusDays(7)
                    val end =current.format(formatter)
                    val start = sevenDaysAgo.format(formatter)
                    // The reference is read on the main thread before launching, so the background
                    // search never touches the view.
                    val reference = this.fragment.binding!!.searchInput.text.toString()
                    // Tied to the view lifecycle scope, so the search is cancelled when the
                    // fragment's view is destroyed; it runs on the IO dispatcher.
                    this.fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                       this@TicketActionListener.fragment.searchTickets(start,end,reference)
                    }
                }
            }
        }
    }

}
