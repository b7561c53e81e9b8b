/*
 * Wraps a FragmentResult and runs a callback only when its codes match a fixed string. Each runOn
 * method checks one case and does nothing otherwise, so a caller may call several of them on the
 * same result. More than one callback can fire, for example when both a request-code check and a
 * result-code check match.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import com.velvaren.syvazo.common.view.navigation.FragmentResult

data class SubscriptionPremiumOfferResult(
    val content: FragmentResult
) {
    fun runOnStepsFinished(runnable: () -> Unit) {
        // Both codes must match; an OPEN_STEP request with any other result code is ignored.
        if (content.requestCode == "OPEN_STEP" &&
            content.resultCode == "ALL_STEPS_FINISHED"
        ) runnable()
    }

    fun runOnLoginSuccess(runnable: () -> Unit) {
        if (content.resultCode == "LOGIN_PROCESS_SUCCESS") runnable()
    }

    fun runOnCurrentStepClosed(runnable: () -> Unit) {
        if (content.requestCode == "CURRENT_STEP_CLOSED_TO_OPEN_NEXT_STEP") runnable()
    }

    fun runOnRegisterSuccess(runnable: () -> Unit) {
        if (content.isRegisterWithSubscriptionSuccess()) runnable()
    }

    fun runOnThankYouPage(runnable: () -> Unit) {
        if (content.requestCode == "SUBSCRIPTION_THANK_YOU_PAGE") runnable()
    }

    /**
     * A match in either the request code or the result code counts as success.
     */
    private fun FragmentResult.isRegisterWithSubscriptionSuccess(): Boolean =
        arrayOf(requestCode, resultCode).contains("REGISTER_WITH_SUBSCRIPTION_DATA_SUCCESS")
}
