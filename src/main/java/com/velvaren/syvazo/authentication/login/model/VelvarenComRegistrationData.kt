/*
 * Bundles the immutable inputs of a registration: the regulations label, the credential, whether
 * the newsletter was agreed to, the login intention and the login process path.
 */
package com.velvaren.syvazo.authentication.login.model

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath

class VelvarenComRegistrationData(
    val regulations: Label,
    val credential: UserCredential,
    val newsletterAgreement: Boolean,
    val loginIntention: LoginIntention,
    val loginProcessPath: LoginProcessPath
)
