/*
 * ViewModel injected by Hilt that only holds the SessionManager it receives.
 */
package com.belvitia.prontipagos.menus.infrastructure

import androidx.lifecycle.ViewModel
import com.belvitia.prontipagos.menus.domain.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SessionViewModel @Inject constructor(val sessionManager: SessionManager) :
    ViewModel() {

    }
