/*
 * Builds the more-information section, whose header is resources.searchLabel and whose items come
 * from three builders called in a fixed order. Its first entry is a dedicated VelvarenGoItem,
 * built from an id and an action alone.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsNavigationTrailing
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection
import org.koin.core.annotation.Factory

@Factory
internal class SettingsMoreInfoSectionFactory(
    private val resources: SettingsResources,
) {

    /**
     * Always three items, in this order: Velvaren Go, protection program, reservation.
     */
    fun buildSection(): SettingsSection {
        return SettingsSection(
            header = resources.searchLabel,
            items = buildList {
                add(velvarenGoItem())
                add(protectionProgramItem())
                add(quickReservationItem())
            },
        )
    }

    /**
     * VelvarenGoItem receives no title, trailing or asset here, so none of its content comes from
     * resources in this factory.
     */
    fun velvarenGoItem() = SettingsItem.VelvarenGoItem(
        id = SettingsItemIds.VELVAREN_GO,
        action = SettingsAction.OnVelvarenGoClicked,
    )

    /**
     * Both remaining entries use an arrow trailing and no asset, differing only in id, title and
     * action.
     */
    fun protectionProgramItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.PROTECTION_PROGRAM,
        title = resources.descriptionLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        action = SettingsAction.OnProtectionProgramClicked,
    )

    fun quickReservationItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.RESERVE_AND_COLLECT,
        title = resources.termsLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        action = SettingsAction.OnQuickReservationClicked,
    )
}
