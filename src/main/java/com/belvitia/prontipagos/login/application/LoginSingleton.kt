/*
 * Keeps the signed-in username, optional password and token in memory; saveSession overwrites all
 * three together, nulls included.
 */
package com.belvitia.prontipagos.login.application

import javax.inject.Singleton

@Singleton
class LoginSingleton {
    var credentials: Pair<String, String?>? = null
    var token: String? = null

    fun saveSession(username: String, password: String?, token: String?) {
        credentials = Pair(username, password)
        this.token = token
    }
}
