/*
 * Holds a secured web site URL together with its title.
 */
package com.velvaren.syvazo.domain.securedweb

class SecuredWebSiteArgs(
    val securedWebSiteUrl: SecuredWebSiteUrl,
    val title: String,
)
