/*
 * Turns a slider add-to-cart click into BoxInCartParams. Every field is copied through unchanged,
 * and the caller supplies the list source and an optional page name.
 */
package com.velvaren.syvazo.cms.mapper

import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.domain.box.analytics.BoxInCartParams
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductCartClickedParams

fun SliderProductCartClickedParams.toBoxInCartParams(
    listSource: ListSource,
    pageName: PageName?,
): BoxInCartParams = BoxInCartParams(
    product = product,
    boxSource = boxSource,
    listSource = listSource,
    listType = listType,
    pageName = pageName,
    productPosition = productPosition,
    slug = slug,
    title = title,
    variant = variant,
    searchHadoopEventData = searchHadoopEventData,
)
