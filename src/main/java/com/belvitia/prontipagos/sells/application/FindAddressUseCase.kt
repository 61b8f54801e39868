/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.belvitia.prontipagos.sells.application

class FindAddressUseCase
