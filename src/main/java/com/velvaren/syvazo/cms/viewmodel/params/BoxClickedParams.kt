/*
 * Carries one box click event with optional context: the clicked view, screen name, product card
 * data and campaign identifiers, all defaulting to null.
 */
package com.velvaren.syvazo.cms.viewmodel.params

import android.view.View
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.box.analytics.ProductCardParams

data class BoxClickedParams(
    val view: View? = null,
    val clicked: BoxClicked,
    val screenName: String? = null,
    val productCard: ProductCardParams? = null,
    val campaignId: String? = null,
    val campaignHash: String? = null
)
