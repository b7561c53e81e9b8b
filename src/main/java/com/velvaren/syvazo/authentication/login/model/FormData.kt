/*
 * Holds the raw strings from the login or registration form and turns them into domain value
 * types. toUserCredential reuses toEmail, and the optional name and phone fields are used only for
 * subscription registration data.
 */
package com.velvaren.syvazo.authentication.login.model

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionRegistrationData
import com.velvaren.syvazo.domain.subscription.SubscriberName

internal data class FormData(
    val email: String,
    val password: String,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val consentNewsletter: Boolean
) {

    fun toUserCredential() = UserCredential(
        email = toEmail(),
        password = Password(password)
    )

    fun toEmail() = Email(email)

    /**
     * acceptedRegulations is always true here. The phone number is wrapped only when present,
     * while null names pass through unchanged.
     */
    fun toSubscriptionRegistrationData() = SubscriptionRegistrationData(
        name = SubscriberName(
            firstName = firstName,
            lastName = lastName
        ),
        phoneNumber = phoneNumber?.let { PhoneNumber(it) },
        acceptedRegulations = true,
        consentNewsletter = consentNewsletter
    )
}
