/*
 * Redirect produced for signed-in users without a loyalty card, carrying their login path.
 */
package com.velvaren.syvazo.userstate.subscription

import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath

internal class RegisterLoyaltyOnboardingRedirect(
    val loginProcessPath: LoginProcessPath,
) : LoyaltyOnboardingRedirect()
