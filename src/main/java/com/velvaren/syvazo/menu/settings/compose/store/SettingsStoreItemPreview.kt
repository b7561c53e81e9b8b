/*
 * Supplies sample content states for previewing the store row, one for each of the three variants
 * shown.
 */
package com.velvaren.syvazo.menu.settings.compose.store

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.menu.settings.state.MyStoreContentState

class SettingsStoreItemPreview : PreviewParameterProvider<MyStoreContentState> {
    /**
     * List(3) maps index 0 to Set, 1 to Unset and any other index, here only 2, to Error, yielding
     * three previews.
     */
    override val values = List(3,
        init = {
            when(it){
                0-> MyStoreContentState.Set(StoreName("Sklep Centralny"), PointAddress("Przykładowa 1", "Warszawa", "00-001"), "Zmień")
                1-> MyStoreContentState.Unset("Ustaw")
                else-> MyStoreContentState.Error("Błąd ładowania", "Odśwież")
            }
        }
    ).asSequence()
}
