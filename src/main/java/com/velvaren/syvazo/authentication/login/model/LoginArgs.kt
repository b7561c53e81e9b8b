/*
 * Parcelable login arguments that store the intention in its parcelable form. The secondary
 * constructor accepts a domain intention and converts it.
 */
package com.velvaren.syvazo.authentication.login.model

import android.os.Parcelable
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.parcelabledomain.authentication.login.PCLLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginArgs(
    val loginRequestCode: String,
    private val pclLoginIntention: PCLLoginIntention,
) : Parcelable {

    constructor(loginRequestCode: String, loginIntention: LoginIntention) : this(
        loginRequestCode, PCLLoginIntention.fromLoginIntention(
            loginIntention
        )
    )

    /**
     * A body property, so Parcelize does not write it. It is rebuilt from pclLoginIntention each
     * time an instance is constructed, including after unparcelling.
     */
    val loginIntention: LoginIntention = pclLoginIntention.toLoginIntention()
}
