package com.velvaren.syvazo.authentication.login.model.usecase

import com.velvaren.syvazo.authentication.login.model.RemindPassword
import com.velvaren.syvazo.authentication.login.usecase.DetermineLoginRegulations

/**
 * The steps of the login form, gathered for its view model: the e-mail check, the two kinds of
 * registration, the sign-in and what follows it, the password reminder and the regulations label.
 */
internal class LoginUseCases(
    checkEmailCanSignInOrMustRegister: CheckEmailCanSignInOrMustRegister,
    completeRegistration: CompleteRegistrationWithVelvarenCom,
    completeRegistrationWithRegistrationData: CompleteRegistrationWithVelvarenComAndSubscription,
    completeSignInProcess: CompleteSignInProcess,
    determineLoginRegulations: DetermineLoginRegulations,
    registerMccPushTokenForLogin: RegisterMccPushTokenForLogin,
    remindPassword: RemindPassword,
) {
    val checkEmail = checkEmailCanSignInOrMustRegister
    val registration = completeRegistration
    val subscriptionRegistration = completeRegistrationWithRegistrationData
    val signIn = completeSignInProcess
    val completeSignIn = registerMccPushTokenForLogin
    val emailRequest = remindPassword
    val regulationsTitle = determineLoginRegulations
}
