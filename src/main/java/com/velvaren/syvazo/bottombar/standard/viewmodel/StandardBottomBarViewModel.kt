package com.velvaren.syvazo.bottombar.standard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.velvaren.syvazo.bottombar.base.StandardBottomBarViewEntity
import com.velvaren.syvazo.bottombar.standard.status.StandardBottomBarStatus
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackState
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel

/**
 * The main bar's state for the main activity: the bar that the status builds, with the account
 * badge followed from the start.
 */
class StandardBottomBarViewModel(
    private val standardBottomBarStatus: StandardBottomBarStatus,
    bottomBarMenuItemStatusChanger: BottomBarMenuItemStatusChanger,
) : AutoDisposableViewModel() {

    val entityLiveData: LiveData<StandardBottomBarViewEntity> = standardBottomBarStatus.stateFlow.asLiveData()

    init {
        bottomBarMenuItemStatusChanger.observeBadgeVisibility()
    }

    /** Selects the tab of the screen now on top of [backstack]. */
    fun updatePreviousItem(backstack: NavigationBackStackState) = standardBottomBarStatus.updateCurrentItem(backstack)

    fun setBottomBarVisible(isVisible: Boolean) = standardBottomBarStatus.setVisible(isVisible)
}
