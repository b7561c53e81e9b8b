/*
 * Bundles the settings for opening a web view into a Parcelable that can be passed between
 * screens. The primary constructor stores parcelable wrappers for the URL and for the optional
 * third-party and payment parameters. The secondary constructor accepts domain types and wraps
 * them. The domain* properties convert those wrappers back into domain objects whenever an
 * instance is created.
 */
package com.velvaren.syvazo.common.webview

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.purchase.payment.PaymentWebViewRequestParams
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
import com.velvaren.syvazo.parcelabledomain.PCLThirdPartyWebParams
import com.velvaren.syvazo.parcelabledomain.PCLWebUrl
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentWebViewRequestParams
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class WebViewArgs(
    private val pclWebUrl: PCLWebUrl,
    val titleLabel: Label,
    val shouldShowBack: Boolean,
    val shouldShowExit: Boolean,
    val enableDOM: Boolean,
    val enableThirdPartyCookies: Boolean,
    val suppressGdpr: Boolean,
    val enableFilePicker: Boolean,
    private val pclThirdPartyWebParams: PCLThirdPartyWebParams?,
    private val pclWebViewRequestParams: PCLPaymentWebViewRequestParams?,
) : Parcelable {

    /**
     * Parcelize skips this property. It is recomputed from pclWebUrl on every construction,
     * including when an instance is restored from a Parcel.
     */
    @IgnoredOnParcel
    val domainWebUrl: WebUrl = pclWebUrl.toWebUrl()

    /**
     * This is null whenever no payment wrapper was supplied. The same applies to
     * domainThirdPartyParams.
     */
    @IgnoredOnParcel
    val domainPaymentParams: PaymentWebViewRequestParams? = pclWebViewRequestParams?.toPaymentWebViewRequestParams()

    @IgnoredOnParcel
    val domainThirdPartyParams: ThirdPartyWebParams? = pclThirdPartyWebParams?.toThirdPartyWebParams()

    /**
     * If titleLabel is omitted, the URL must have a non-null host, or the !! assertion throws. The
     * payment wrapper is rebuilt from bodyParams and contentType only.
     */
    constructor(
        webUrl: WebUrl,
        titleLabel: Label = Label.fromString(webUrl.url.host!!),
        shouldShowBack: Boolean = true,
        shouldShowExit: Boolean = false,
        enableDOM: Boolean = false,
        suppressGdpr: Boolean = false,
        enableThirdPartyCookies: Boolean = false,
        enableFilePicker: Boolean = false,
        thirdPartyWebParams: ThirdPartyWebParams? = null,
        webViewRequestParams: PaymentWebViewRequestParams? = null,
    ) : this(
        pclWebUrl = PCLWebUrl(webUrl),
        titleLabel = titleLabel,
        shouldShowBack = shouldShowBack,
        shouldShowExit = shouldShowExit,
        enableDOM = enableDOM,
        enableThirdPartyCookies = enableThirdPartyCookies,
        suppressGdpr = suppressGdpr,
        enableFilePicker = enableFilePicker,
        pclThirdPartyWebParams = thirdPartyWebParams?.let { PCLThirdPartyWebParams(it) },
        pclWebViewRequestParams = webViewRequestParams?.let { PCLPaymentWebViewRequestParams(it.bodyParams, it.contentType) },
    )
}
