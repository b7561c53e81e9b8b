package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.config.regulation.RegulationsType

/**
 * The way through login: where it started ([loginSource]), how the login step ended and whether
 * the subscription step connected a loyalty card.
 */
data class LoginProcessPath(
    val loginSource: LoginSource = DefaultLoginSource,
    val loginProcessResult: LoginProcessResult = LoginProcessResult.INITIAL_LOGIN_PROCESS,
    val subscriptionProcessResult: SubscriptionProcessResult = SubscriptionProcessResult.NOT_CONNECTED,
) {
    /** The regulations the form shows: those of signing up with a subscription when the login joins one. */
    val regulationsType: RegulationsType
        get() = if (loginSource is SubscriptionJoinLoginSource) RegulationsType.SIGN_UP_WITH_PREMIUM else RegulationsType.SIGN_UP

    /** The path of a new pass through the form: the same source, no step ended yet. */
    fun restart() = LoginProcessPath(loginSource)

    /**
     * The path once the e-mail check has answered: an existing shop account signs in
     * ([LoginProcessResult.ALREADY_SIGNED_IN]); a subscription account is already connected.
     */
    fun withAccountStatus(
        accountRemovedFromVelvarenCom: Boolean,
        arePremiumPbPAndVelvarenComAccountsMismatched: Boolean,
    ) = copy(
        loginProcessResult = if (accountRemovedFromVelvarenCom) LoginProcessResult.ALREADY_SIGNED_IN else loginProcessResult,
        subscriptionProcessResult = if (arePremiumPbPAndVelvarenComAccountsMismatched) SubscriptionProcessResult.CONNECTED else subscriptionProcessResult,
    )
}
