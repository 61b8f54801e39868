/*
 * Displays the activity_no_payment_options layout on creation and does nothing else; it has no
 * listeners, data or further lifecycle callbacks.
 */
package com.belvitia.prontipagos.informative.infrastructure

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.belvitia.prontipagos.R

class NopActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_payment_options)
    }
}
