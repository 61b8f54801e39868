package com.belvitia.prontipagos.integrations.domain

/**
 * Step of the CM Pagos sign-up: the form (REGISTER), the SMS and e-mail codes (SENDSMS, SENDEMAIL),
 * the business data (FINALSTEP); WHATSAPP and MAIL pick the channel a code is sent through.
 */
enum class CMIntegrationSteps {
    REGISTER,
    SENDSMS,
    SENDEMAIL,
    FINALSTEP,
    WHATSAPP,
    MAIL
}
