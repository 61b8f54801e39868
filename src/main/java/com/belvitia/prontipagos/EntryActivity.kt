/*
 * Hilt entry class; its annotation sets up dependency injection for the app.
 */
package com.belvitia.prontipagos

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class EntryActivity : Hilt_EntryActivity()
