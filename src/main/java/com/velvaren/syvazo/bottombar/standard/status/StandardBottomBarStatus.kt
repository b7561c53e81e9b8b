/*
 * Builds the bottom bar's view entity by combining session state, visibility, the selected item,
 * the mini cart and the account badge flag, and passes each combination to the factory. The
 * selected item starts at HOME and visibility starts at true until they are updated.
 */
package com.velvaren.syvazo.bottombar.standard.status

import com.velvaren.syvazo.authstate.runtime.UserSessionState
import com.velvaren.syvazo.bottombar.base.StandardBottomBarViewEntity
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarFactory
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class StandardBottomBarStatus(
    account: BottomBarAccountBadgeVisibility,
    cart: CartStateHolder,
    factory: StandardBottomBarFactory,
    session: UserSessionState,
    private val resolver: StandardBottomBarPreviousItemResolver
) {

    private val currentItemState: MutableStateFlow<NavigationItem> = MutableStateFlow(NavigationItem.HOME)
    private val visibleState = MutableStateFlow(value = true)

    fun updateCurrentItem(backstack: NavigationBackStackState) {
        // The item comes from the resolver, so it follows the newest bottom-bar screen in the
        // given back stack.
        currentItemState.update { resolver.resolvePreviousItem(backstack) }
    }

    fun setVisible(isVisible: Boolean) {
        visibleState.update { isVisible }
    }

    /**
     * The session value is ignored, and its emissions only trigger a rebuild; combine emits
     * nothing until each of the five flows has produced a value.
     */
    val stateFlow: Flow<StandardBottomBarViewEntity> = combine(
        session.getStateFlow(),
        visibleState,
        currentItemState,
        cart.observeMiniCart(),
        account.visibilityFlow
    ) { _, isVisible, previousItem, miniCart, badgeVisible ->
        factory.createViewEntity(previousItem, isVisible, badgeVisible, miniCart)
    }
}
