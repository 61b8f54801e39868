/*
 * Loads the user's sessions and closes them, publishing the results through LiveData. Both
 * operations run their use case on the IO dispatcher and use postValue, so observers receive
 * values on the main thread. A successful close calls initSessions again, so the list reloads
 * after each delete.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.myAccount.application.CloseSessionUseCase
import com.belvitia.prontipagos.myAccount.application.ListMySessionsUseCase
import com.belvitia.prontipagos.myAccount.domain.CloseSessionTO
import com.belvitia.prontipagos.myAccount.domain.UserSessionTO
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SessionsViewModel @Inject constructor(): ViewModel() {

    val sessions: MutableLiveData<ArrayList<UserSessionTO>> = MutableLiveData()
    val deleteResult: MutableLiveData<Boolean> = MutableLiveData()
    @Inject lateinit var listMySessionsUseCase: ListMySessionsUseCase
    @Inject lateinit var closeSessionUseCase: CloseSessionUseCase

    fun initSessions() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result or a non-zero code leaves sessions untouched. A null payload posts
            // null.
            val result = listMySessionsUseCase.listMySessions() ?: return@launch
            if (result.code != 0) return@launch
            sessions.postValue(result.payload?.let { ArrayList(it) })
        }
    }

    fun deleteSessions(to: CloseSessionTO, onDone: () -> Unit, onSuccess: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // onDone runs only on the failure paths, a null response or a non-zero code, and it
            // runs on the IO thread. A caller that touches views in it must switch to the main
            // thread first.
            val responseTO = closeSessionUseCase.closeSession(to) ?: return@launch onDone()
            if (responseTO.code != 0) {
                deleteResult.postValue(false)
                return@launch onDone()
            }
            // The payload is posted as it is and may be null.
            deleteResult.postValue(responseTO.payload)
            initSessions()
        }
    }
}
