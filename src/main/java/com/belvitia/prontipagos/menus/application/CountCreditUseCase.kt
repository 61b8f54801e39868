/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.belvitia.prontipagos.menus.application

class CountCreditUseCase
