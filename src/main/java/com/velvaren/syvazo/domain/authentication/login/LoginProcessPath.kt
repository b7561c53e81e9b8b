package com.velvaren.syvazo.domain.authentication.login

/**
 * The way through login: where it started ([loginSource]), how the login step ended and whether
 * the subscription step connected a loyalty card.
 */
data class LoginProcessPath(
    val loginSource: LoginSource = DefaultLoginSource,
    val loginProcessResult: LoginProcessResult = LoginProcessResult.INITIAL_LOGIN_PROCESS,
    val subscriptionProcessResult: SubscriptionProcessResult = SubscriptionProcessResult.NOT_CONNECTED,
)
