/*
 * Turns the registration screen's arguments into the FragmentResult sent back when registration
 * succeeds. createResult picks one of three shapes, and the secured-web-view and after-login
 * builders attach a Bundle made by the two bundle helpers.
 */
package com.velvaren.syvazo.authentication.subscription.view

import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.authentication.login.LoginProcessResult
import com.velvaren.syvazo.domain.authentication.login.LoginSource
import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginSource
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource
import com.velvaren.syvazo.parcelabledomain.securedweb.PCLSecuredWebSiteArgs

class SubscriptionRegisterResultFactory {

    /**
     * Order matters: a secured-web-view source wins even when requestCode is not "DEFAULT", and
     * only after that check is the caller's own requestCode used.
     */
    fun createResult(args: SubscriptionRegisterFragmentArgs) = when {
        args.loginPath.loginSource() is SecuredWebViewLoginSource -> createSecuredWebViewResult(args)

        args.requestCode != "DEFAULT" -> createFreeSuccessResult(args)

        else -> createFreeSuccessAfterLoginResult(args)
    }

    fun createFreeSuccessResult(args: SubscriptionRegisterFragmentArgs) = FragmentResult(
        requestCode = args.requestCode,
        resultCode = "REGISTER_WITH_SUBSCRIPTION_FREE_SUCCESS",
    )

    /**
     * Reached from createResult only when requestCode is "DEFAULT"; the success code goes in
     * requestCode here, not in resultCode.
     */
    fun createFreeSuccessAfterLoginResult(args: SubscriptionRegisterFragmentArgs) = FragmentResult(
        requestCode = "REGISTER_WITH_SUBSCRIPTION_FREE_SUCCESS",
        resultData = args.loginPath.run { createAfterLoginBundle(loginSource(), processResult()) },
    )

    /**
     * The cast throws for any other source, so callers must check the source first, as
     * createResult does.
     */
    fun createSecuredWebViewResult(
        args: SubscriptionRegisterFragmentArgs,
    ) = (args.loginPath.loginSource() as SecuredWebViewLoginSource).run {
        FragmentResult(
            requestCode = "OPEN_SECURED_WEB_VIEW",
            resultData = createSecuredWebViewBundle(this),
            resultCode = "REGISTER_WITH_SUBSCRIPTION_FREE_SUCCESS",
        )
    }

    /**
     * True only for a SubscriptionJoinLoginSource whose result is not ALREADY_SIGNED_IN; every
     * other source gives false.
     */
    fun createAfterLoginBundle(source: LoginSource, result: LoginProcessResult) = bundleOf(
        "REGISTER_WITH_SUBSCRIPTION_FREE_AFTER_LOGIN"
                to (source is SubscriptionJoinLoginSource && result != LoginProcessResult.ALREADY_SIGNED_IN),
    )

    fun createSecuredWebViewBundle(sws: SecuredWebViewLoginSource) = bundleOf(
        "OPEN_SECURED_WEB_VIEW_KEY" to PCLSecuredWebSiteArgs(sws.url(), sws.title()),
    )
}
