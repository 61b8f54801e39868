/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.belvitia.prontipagos.visa.application

class VisaTransactionService
