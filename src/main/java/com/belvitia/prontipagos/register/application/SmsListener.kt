/*
 * Declares SmsListener as an interface with no members, so implementing it requires no methods.
 */
package com.belvitia.prontipagos.register.application

interface SmsListener
