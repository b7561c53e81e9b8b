package com.velvaren.syvazo.reviews.details.product.paging.model

import androidx.fragment.app.Fragment

/** A page of the product reviews pager: its stable id and the fragment that shows it. */
abstract class PageableScreen {
    abstract val itemId: Long

    abstract fun createFragment(): Fragment
}
