/*
 * Parcelable singleton for the default login source, mapping back to the domain DefaultLoginSource
 * object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.DefaultLoginSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLDefaultLoginSource : PCLLoginSource() {

    override fun toLoginSource(): DefaultLoginSource =
        DefaultLoginSource
}
