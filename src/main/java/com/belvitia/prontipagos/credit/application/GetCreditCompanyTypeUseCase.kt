/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.belvitia.prontipagos.credit.application

class GetCreditCompanyTypeUseCase
