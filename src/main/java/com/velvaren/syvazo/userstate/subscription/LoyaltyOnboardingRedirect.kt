/*
 * Sealed root of the onboarding redirects, so a when over its variants can be checked for
 * exhaustiveness.
 */
package com.velvaren.syvazo.userstate.subscription

internal sealed class LoyaltyOnboardingRedirect
