package com.velvaren.syvazo.address.common.toolbar

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsToolbarPanelViewEntity

/**
 * The address forms' toolbar: a new or an edited address as its title, a person's and a company's
 * address as its two tabs, [selectedTab] chosen.
 */
class AddressFormToolbarFactory {
    fun create(isEditing: Boolean, selectedTab: TwoTabsPanelTabIndex) = TwoTabsToolbarPanelViewEntity(
        Label.fromResource(if (isEditing) R.string.address_form_title_edit else R.string.address_form_title_new),
        Label.fromResource(R.string.address_tab_natural),
        Label.fromResource(R.string.address_tab_legal),
        selectedTab,
    )
}
