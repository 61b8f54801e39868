/*
 * Declares a class with no members, so it holds no state or behaviour.
 */
package com.belvitia.prontipagos.freshdesk.application

class ReplyTicketUseCase {}
