/*
 * Top-level state of the my-store row, either loading or showing content. The companion factories
 * build each content kind inside Content in one call, for example createUnset("x") gives
 * Content(Unset("x")).
 */
package com.velvaren.syvazo.menu.settings.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreName

@Immutable
sealed interface MyStoreUiState {

    /**
     * Holds no data and stands for the time before any store content exists.
     */
    data object Loading : MyStoreUiState

    data class Content(val state: MyStoreContentState) : MyStoreUiState {
        companion object {

            fun createUnset(trailingText: String): Content = Content(MyStoreContentState.Unset(trailingText))
            fun createError(subtitle: String, trailingText: String): Content =
                Content(MyStoreContentState.Error(subtitle, trailingText))

            fun createSet(name: StoreName, address: PointAddress, trailingText: String): Content =
                Content(MyStoreContentState.Set(name, address, trailingText))
        }
    }
}
