/*
 * Bundles the immutable inputs of a registration that also signs up for a subscription: the
 * regulations label, credential, subscription registration data, login intention and login process
 * path.
 */
package com.velvaren.syvazo.authentication.login.model

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.subscription.SubscriptionRegistrationData

class VelvarenComAndSubscriptionRegistrationData(
    val regulations: Label,
    val credential: UserCredential,
    val registrationData: SubscriptionRegistrationData,
    val loginIntention: LoginIntention,
    val loginProcessPath: LoginProcessPath
)
