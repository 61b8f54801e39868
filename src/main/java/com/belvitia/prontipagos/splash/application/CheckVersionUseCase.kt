/*
 * Only wraps a LoginApiService, which the splash screen calls directly.
 */
package com.belvitia.prontipagos.splash.application

import com.belvitia.prontipagos.login.application.LoginApiService

class CheckVersionUseCase(val loginApiService: LoginApiService) {

}
