/*
 * Parcelable form of a login process path. Only the login source needs converting, through
 * PCLLoginSource. The two result values are stored unchanged, so Parcelize must be able to write
 * those types directly.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import android.os.Parcelable
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.login.LoginProcessResult
import com.velvaren.syvazo.domain.authentication.login.SubscriptionProcessResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLLoginProcessPath(
    val pclLoginSource: PCLLoginSource,
    val loginResult: LoginProcessResult,
    val subscriptionProcessResult: SubscriptionProcessResult
) : Parcelable {

    /**
     * Builds from the domain path, replacing its source with the parcelable equivalent.
     */
    constructor(path: LoginProcessPath) : this(
        pclLoginSource = PCLLoginSource.fromLoginSource(path.loginSource),
        loginResult = path.loginProcessResult,
        subscriptionProcessResult = path.subscriptionProcessResult,
    )

    /**
     * Reverses the secondary constructor, turning the stored source back into a domain
     * LoginSource.
     */
    fun toDomain() = LoginProcessPath(
        loginSource = pclLoginSource.toLoginSource(),
        loginProcessResult = loginResult,
        subscriptionProcessResult = subscriptionProcessResult,
    )
}
