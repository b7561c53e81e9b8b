/*
 * Describes how the my-store row can look: a chosen store, an error, or no store. Every kind
 * carries trailing text, while the subtitle is the store name, the given error text, or null.
 */
package com.velvaren.syvazo.menu.settings.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreName

@Immutable
sealed interface MyStoreContentState {

    val subtitle: String?
    val trailingText: String

    data class Set(val name: StoreName, val address: PointAddress, override val trailingText: String) : MyStoreContentState {
        /**
         * Declared in the body, so it is derived from the name and left out of equals, hashCode
         * and toString.
         */
        override val subtitle: String = name.value
    }

    data class Error(override val subtitle: String, override val trailingText: String) : MyStoreContentState

    data class Unset(override val trailingText: String) : MyStoreContentState {
        // No store is chosen, so there is no subtitle unless one is assigned later.
        override var subtitle: String? = null
    }
}
