package com.velvaren.syvazo.menu.store.list.view

import androidx.annotation.StringRes
import com.velvaren.syvazo.R

/** The title of the store list: choosing the store an offer is shown for, or the user's own store. */
enum class ListStoreChooserTitle(@StringRes val titleRes: Int) {
    CONTEXT_STORE(R.string.store_chooser_context_store_title),
    MY_STORE(R.string.store_chooser_my_store_title),
}
