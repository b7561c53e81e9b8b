/*
 * Models settings-screen rows as a closed set of immutable variants, each with an id and a
 * SettingsAction.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction

@Immutable
sealed interface SettingsItem {
    val id: String

    data class StoreItem(
        override val id: String,
        val action: SettingsAction,
    ) : SettingsItem

    data class VelvarenGoItem(
        override val id: String,
        val action: SettingsAction,
    ) : SettingsItem

    /**
     * Only this variant carries display data; subtitle, asset and assetTint default to null, while
     * trailing must always be given.
     */
    data class DefaultNavigationItem(
        override val id: String,
        val action: SettingsAction,
        val title: Label,
        val subtitle: Label? = null,
        val trailing: SettingsNavigationTrailing,
        val asset: Int? = null,
        val assetTint: Int? = null,
    ) : SettingsItem
}
