/*
 * Pairs an optional screen name and page name, both null by default.
 */
package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.box.PageName

data class BoxScreenContext(
    val screenName: String? = null,
    val pageName: PageName? = null
)
