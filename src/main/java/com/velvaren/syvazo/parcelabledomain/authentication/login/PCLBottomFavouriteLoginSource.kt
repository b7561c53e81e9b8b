/*
 * Parcelable singleton for the bottom-favourite login source, which converts back to the domain
 * BottomFavouriteLoginSource object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.BottomFavouriteLoginSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLBottomFavouriteLoginSource : PCLLoginSource() {

    override fun toLoginSource(): BottomFavouriteLoginSource =
        BottomFavouriteLoginSource
}
