/*
 * Redirect produced for signed-in users who hold a loyalty card, carrying their login path.
 */
package com.velvaren.syvazo.userstate.subscription

import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath

internal class AddCardLoyaltyOnboardingRedirect(
    val loginProcessPath: LoginProcessPath,
) : LoyaltyOnboardingRedirect()
