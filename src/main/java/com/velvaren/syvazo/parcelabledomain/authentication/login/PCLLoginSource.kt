/*
 * Wraps domain login sources in Parcelable subclasses, and each subclass's toLoginSource rebuilds
 * the domain value. The companion factory is the single entry point from domain to parcelable. It
 * is meant to be paired with toLoginSource when a source has to pass through a parcel, as
 * PCLLoginProcessPath does.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import android.os.Parcelable
import com.velvaren.syvazo.domain.authentication.login.AccountLoginSource
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginSource
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewRatingLoginSource
import com.velvaren.syvazo.domain.authentication.login.BottomFavouriteLoginSource
import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginSource
import com.velvaren.syvazo.domain.authentication.login.DefaultLoginSource
import com.velvaren.syvazo.domain.authentication.login.LoginSource
import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginSource
import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginSource
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource

sealed class PCLLoginSource : Parcelable {
    abstract fun toLoginSource(): LoginSource

    companion object {
        /**
         * The when has no else, so LoginSource must be sealed and every new subtype needs a branch
         * here. Some branches copy only chosen fields, such as intentionType or enterSource and
         * storeLocation. Others pass the whole source to a constructor, and data-free sources map
         * to objects. AccountLoginSource maps to PCLAppShortcutAccountLoginSource.
         */
        fun fromLoginSource(loginSource: LoginSource): PCLLoginSource = when (loginSource) {
            is SubscriptionJoinLoginSource -> PCLSubscriptionJoinLoginSource(loginSource.intentionType)
            is StoreModeLoginSource -> PCLStoreModeLoginSource(loginSource.enterSource, loginSource.storeLocation)
            is SecuredWebViewLoginSource -> PCLSecuredWebViewLoginSource(loginSource)
            is AddProductReviewLoginSource -> PCLAddProductReviewLoginSource
            is AddProductReviewRatingLoginSource -> PCLAddProductReviewRatingLoginSource
            is AccountLoginSource -> PCLAppShortcutAccountLoginSource
            is BottomSheetLoginSource -> PCLBottomSheetLoginSource(loginSource)
            is DefaultLoginSource -> PCLDefaultLoginSource
            is BottomFavouriteLoginSource -> PCLBottomFavouriteLoginSource
        }
    }
}
