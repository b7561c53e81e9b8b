/*
 * Parcelable singleton whose toLoginSource returns the plain AccountLoginSource, so the
 * app-shortcut distinction is dropped on conversion to the domain.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AccountLoginSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAppShortcutAccountLoginSource : PCLLoginSource() {
    override fun toLoginSource(): AccountLoginSource = AccountLoginSource
}
