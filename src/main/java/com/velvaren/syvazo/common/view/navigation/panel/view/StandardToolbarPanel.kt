/*
 * Builds its Toolbar in code and takes the view model from the activity scope, so the panel and
 * the screen in front share one state and one click stream.
 */
package com.velvaren.syvazo.common.view.navigation.panel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The standard toolbar panel: shows the title and the back and exit buttons of the activity's
 * [StandardToolbarViewModel] state and reports each click of those buttons to it.
 */
class StandardToolbarPanel : Fragment(), Panel {

    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Toolbar(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view as Toolbar
        // Back and exit raise the same ClickEvent, so an observer cannot tell which was pressed;
        // the menu listener returns true to mark the click handled.
        toolbar.setNavigationOnClickListener { toolbarViewModel.onClicked() }
        toolbar.setOnMenuItemClickListener { toolbarViewModel.onClicked(); true }
        toolbarViewModel.toolbarState().observe(viewLifecycleOwner) { state ->
            toolbar.title = state.title?.resolve(toolbar.context)
            toolbar.navigationIcon = if (state.isShowBack) {
                toolbar.context.getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            } else {
                null
            }
            // Each state repaints the menu, so it is emptied first; otherwise every update with
            // exit shown would add another exit item.
            toolbar.menu.clear()
            if (state.isShowExit) {
                // The generated id is never checked, since the menu listener treats every item as
                // the exit.
                toolbar.menu.add(Menu.NONE, View.generateViewId(), Menu.NONE, android.R.string.cancel)
                    .setIcon(android.R.drawable.ic_menu_close_clear_cancel)
                    .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }
}
