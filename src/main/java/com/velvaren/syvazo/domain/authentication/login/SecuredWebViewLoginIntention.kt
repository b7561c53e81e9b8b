package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl

/** Log in to open the secured web page [siteUrl] under [title]. */
data class SecuredWebViewLoginIntention(val siteUrl: SecuredWebSiteUrl, val title: String) : LoginIntention
