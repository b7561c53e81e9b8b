package com.velvaren.syvazo.reviews.details.merchant.paging.model

import androidx.fragment.app.Fragment

/** A page of the seller reviews pager: its stable id and the fragment that shows it. */
internal abstract class PageableScreen {
    abstract val screenId: Long

    abstract fun createFragment(): Fragment
}
