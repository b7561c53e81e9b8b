/*
 * Supplies the generic error title and subtitle labels, each built from string resources on every
 * read.
 */
package com.velvaren.syvazo.securedweb.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.securedweb.R

internal class SecuredWebViewResources {
    val title get() = Label.fromResource(R.string.common_error_title)
    val subtitle get() = Label.fromResource(R.string.common_error_subtitle)
}
