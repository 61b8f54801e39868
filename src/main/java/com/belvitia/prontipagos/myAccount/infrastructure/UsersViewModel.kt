package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationListUsersUseCase
import com.belvitia.prontipagos.referenced.domain.UserTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Field-injected by Hilt after the no-argument constructor runs, so the use case is usable only
 * once injection has finished.
 */
@HiltViewModel
class UsersViewModel @Inject constructor() : ViewModel() {
    val users = MutableLiveData<List<UserTO>>()
    val selectedUser = MutableLiveData<UserTO>()

    @Inject
    lateinit var preregistrationListUsersUseCase: UserPreregistrationListUsersUseCase

    fun initializeList() {
        // Each call loads the list again (after an add or an edit too). A null or non-zero response
        // posts nothing.
        viewModelScope.launch(Dispatchers.IO) {
            val response = preregistrationListUsersUseCase.listUsers()
            // Only a response with code 0 carries the user list
            if (response != null && response.code == 0) {
                // postValue, not setValue, because this runs on the IO dispatcher, off the main
                // thread.
                users.postValue(response.payload)
            }
        }
    }
}
