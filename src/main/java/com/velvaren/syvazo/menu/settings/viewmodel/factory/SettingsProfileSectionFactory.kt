/*
 * Builds the profile section. The four account items depend on the sign-in status passed in by the
 * caller. The premium item also requires UserStateHolder's verification check. The store item is
 * always present and always last.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsNavigationTrailing
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
internal class SettingsProfileSectionFactory(
    private val userState: UserStateHolder,
    private val resources: SettingsResources,
) {

    /**
     * Examples: a signed-out user gets one item (my store); a signed-in, unverified user gets
     * five; a signed-in, verified user gets six, with my premium just before my store.
     */
    fun buildSection(isSignedIn: Boolean): SettingsSection {
        return SettingsSection(
            header = resources.primaryLabel,
            items = buildList {
                if (isSignedIn) {
                    add(editAccountDataItem())
                    add(changePasswordItem())
                    add(deliveryAddressesItem())
                    add(invoicesItem())
                }
                // && short-circuits, so isCurrentUserVerified is never called for a signed-out
                // user.
                if (isSignedIn && userState.isCurrentUserVerified()) add(myPremiumItem())
                add(myStoreItem())
            },
        )
    }

    /**
     * Each account item pairs an arrow trailing with an asset taken from resources.
     */
    fun editAccountDataItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.EDIT_ACCOUNT,
        title = resources.accountLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.ratingIcon,
        action = SettingsAction.OnEditAccountDataClicked,
    )

    fun changePasswordItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.CHANGE_PASSWORD,
        title = resources.faqLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.menuIcon,
        action = SettingsAction.OnChangePasswordClicked,
    )

    fun deliveryAddressesItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.DELIVERY_ADDRESSES,
        title = resources.themeLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.closeIcon,
        action = SettingsAction.OnDeliveryAddressesClicked,
    )

    fun invoicesItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.INVOICES,
        title = resources.backLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.openIcon,
        action = SettingsAction.OnInvoicesClicked,
    )

    fun myPremiumItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.MY_PREMIUM,
        title = resources.cancelLabel,
        trailing = SettingsNavigationTrailing.Arrow,
        asset = resources.logoDrawable,
        action = SettingsAction.OnMyPremiumClicked,
    )

    /**
     * Only id and action are set for StoreItem; no title, trailing or asset is supplied by this
     * factory.
     */
    fun myStoreItem() = SettingsItem.StoreItem(
        id = SettingsItemIds.MY_STORE,
        action = SettingsAction.OnMyStoreClicked,
    )
}
