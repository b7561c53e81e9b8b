package com.velvaren.syvazo.account.model

import com.velvaren.syvazo.domain.APIAccountState
import com.velvaren.syvazo.domain.APIPasswordChangeRequest
import com.velvaren.syvazo.domain.APIPasswordRemindRequest
import com.velvaren.syvazo.domain.APIRegistrationRequest
import com.velvaren.syvazo.domain.APIVelvarenComAndLoyaltyProgramRegistrationBody
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.APIUserPersonalData
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.auth.SignInResult
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionRegistrationData
import com.velvaren.syvazo.network.model.mappers.auth.mapSignIn
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.network.retrofit.service.UserProfileService
import io.reactivex.Single

/**
 * The shop account calls that the login form makes before anyone is signed in: whether an
 * account exists for an e-mail (the shop answers 404 when none does), the password reminder and
 * the registrations, which sign the new account in; and the signed-in user's password change,
 * which answers with the session's new credentials, and the change of the user's personal data.
 */
class AccountRepository(private val networkCaller: NetworkCaller) {

    private val service: AuthService by lazy { networkCaller.create(AuthService::class.java) }
    private val profile: UserProfileService by lazy { networkCaller.create(UserProfileService::class.java) }

    fun fetchAccountState(email: Email): Single<APIAccountState> = service.getAccountState(email.value)

    fun remindPassword(email: Email): Single<APISuccessStatus> =
        service.remindPassword(APIPasswordRemindRequest(email.value))

    fun registerWithVelvarenCom(credential: UserCredential, newsletterAgreement: Boolean): Single<SignInResult> =
        service.register(APIRegistrationRequest(credential.email.value, credential.password.value, newsletterAgreement))
            .map { it.mapSignIn() }

    fun registerWithVelvarenComAndSubscription(credential: UserCredential, data: SubscriptionRegistrationData): Single<SignInResult> =
        service.fullRegistration(
            APIVelvarenComAndLoyaltyProgramRegistrationBody(
                email = credential.email.value,
                password = credential.password.value,
                consentConditions = data.acceptedRegulations,
                consentNewsletter = data.consentNewsletter,
                firstName = data.name.firstName,
                lastName = data.name.lastName,
                phoneNumber = data.phoneNumber?.value,
            )
        ).map { it.mapSignIn() }

    fun changePassword(currentPassword: Password, newPassword: Password): Single<SignInResult> =
        service.changePassword(APIPasswordChangeRequest(currentPassword.value, newPassword.value))
            .map { it.mapSignIn() }

    fun updatePersonalData(data: APIUserPersonalData): Single<APISuccessStatus> = profile.updatePersonalData(data)
}
