/*
 * Redirect produced for signed-out users, carrying the login intention chosen by the strategy.
 */
package com.velvaren.syvazo.userstate.subscription

import com.velvaren.syvazo.domain.authentication.login.LoginIntention

internal class LoginLoyaltyOnboardingRedirect(val loginIntention: LoginIntention) :
    LoyaltyOnboardingRedirect()
