/*
 * Fills the shared menu list screen with the legal notes title and the entries of
 * MenuRegulationsViewModel.
 */
package com.velvaren.syvazo.menu.regulations.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.regulations.viewmodel.MenuRegulationsViewModel
import com.velvaren.syvazo.ui.menulist.view.MenuListFragment
import com.velvaren.syvazo.ui.menulist.view.MenuListItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The legal information: the regulations of [MenuRegulationsViewModel], each opened in the app's web view. */
internal class MenuRegulationsFragment : MenuListFragment() {

    private val viewModel: MenuRegulationsViewModel by viewModel()
    override val title: Label = Label.fromResource(R.string.settings_legal_notes_label)
    /**
     * The getter asks the view model on each access instead of keeping a copy.
     */
    override val menuItems: Array<MenuListItem> get() = viewModel.menuItems
}
