/*
 * Maps a "more" link click to LinkMoreParams. The click's own sliderSource becomes
 * eCommerceSource, and the caller's listSource fills sliderSource.
 */
package com.velvaren.syvazo.cms.mapper

import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.LinkMoreParams

fun BoxMoreClickedParams.toLinkMoreParams(listSource: ListSource) = LinkMoreParams(
    eCommerceSource = sliderSource,
    sliderSource = listSource,
    listType = listType,
    slug = slug,
    boxTitle = sliderTitle,
    variant = variant,
)
