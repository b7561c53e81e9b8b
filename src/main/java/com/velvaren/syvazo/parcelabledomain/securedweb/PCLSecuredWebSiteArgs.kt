/*
 * Parcelable arguments pairing a secured URL with a title, which can be built from a domain URL
 * and turned back into domain arguments.
 */
package com.velvaren.syvazo.parcelabledomain.securedweb

import android.os.Parcelable
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteArgs
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLSecuredWebSiteArgs(
    val url: PCLSecuredWebSiteUrl,
    val title: String,
) : Parcelable {
    constructor(securedWebSiteUrl: SecuredWebSiteUrl, title: String) : this(
        PCLSecuredWebSiteUrl.fromDomain(securedWebSiteUrl),
        title,
    )

    /**
     * Derived at construction, also after unparcelling, because only url and title are parcelled.
     */
    val securedWebSiteUrl: SecuredWebSiteUrl = url.toDomain()

    fun toSecuredWebSiteArgs() = SecuredWebSiteArgs(securedWebSiteUrl, title)
}
