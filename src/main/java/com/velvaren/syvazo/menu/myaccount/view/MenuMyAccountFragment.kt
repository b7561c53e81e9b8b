/*
 * Shows the account menu screen, titled from a string resource, with its entries supplied by the
 * injected view model.
 */
package com.velvaren.syvazo.menu.myaccount.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.myaccount.viewmodel.MenuProfileViewModel
import com.velvaren.syvazo.ui.menulist.view.MenuListFragment
import com.velvaren.syvazo.ui.menulist.view.MenuListItem
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MenuMyAccountFragment : MenuListFragment() {

    private val viewModel: MenuProfileViewModel by viewModel()
    override val title: Label = Label.fromResource(R.string.b1)

    /**
     * Built once, on first access, so a change in user state after that does not update the list.
     */
    override val menuItems: Array<MenuListItem> by lazy { viewModel.buildMenuItems() }
}
