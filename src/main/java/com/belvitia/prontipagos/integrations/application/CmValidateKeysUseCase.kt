/*
 * Declares a class with no constructor parameters, no body and no service dependency.
 */
package com.belvitia.prontipagos.integrations.application

class CmValidateKeysUseCase
