package com.belvitia.prontipagos.myAccount.domain

/** Which credential the security screens are changing or confirming. */
enum class CredentialEnum {
    UNKNOWN,
    EMAIL,
    MSISDN,
    MOBILE,
    NUMBER,
    NODE,
    USERNAME,
    PASSWORD
}
