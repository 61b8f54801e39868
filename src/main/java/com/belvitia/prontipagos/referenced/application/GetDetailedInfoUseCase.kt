/*
 * Declares an empty use case class with no constructor parameters or members.
 */
package com.belvitia.prontipagos.referenced.application

class GetDetailedInfoUseCase
