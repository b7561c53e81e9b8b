/*
 * Parcelable add-card screen arguments that store the login process path in parcelable form and
 * expose its domain form.
 */
package com.velvaren.syvazo.authentication.addcard.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.parcelabledomain.authentication.login.PCLLoginProcessPath
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgramAddCardFragmentArgs(
    private val pclPath: PCLLoginProcessPath
) : Parcelable {
    internal constructor(
        path: LoginProcessPath
    ) : this(
        PCLLoginProcessPath(path)
    )

    /**
     * Derived from pclPath at construction, including after unparceling, so it is skipped when
     * parceling.
     */
    @IgnoredOnParcel
    val path: LoginProcessPath = pclPath.toDomain()
}
