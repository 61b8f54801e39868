package com.belvitia.prontipagos.bankAccounts.infrastructure

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity

/**
 * The shared-menu frame (header, drawer, bottom bar) under the name this package's screens use.
 */
typealias BaseActivity = SharedMenuActivity
