package com.velvaren.syvazo.ui.tabfilter.order

/** The ids of the order list filters that need handling of their own. */
object OrderFilterId {
    /** Shows every order: it stands for no filter at all. */
    const val ALTOGETHER = "ALTOGETHER"
}
