/*
 * Declares a class with no constructor parameters and no members.
 */
package com.belvitia.prontipagos.cardlessPayment.application

class CMGetLinkReportUseCase
