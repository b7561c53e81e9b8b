package com.velvaren.syvazo.menu.help.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.help.viewmodel.MenuHelpViewModel
import com.velvaren.syvazo.ui.menulist.view.MenuListFragment
import com.velvaren.syvazo.ui.menulist.view.MenuListItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The help centre: the help pages of [MenuHelpViewModel], each opened in the app's web view. */
internal class MenuHelpFragment : MenuListFragment() {

    private val viewModel: MenuHelpViewModel by viewModel()
    override val title: Label = Label.fromResource(R.string.settings_faqs_help_label)
    override val menuItems: Array<MenuListItem> get() = viewModel.menuItems
}
