/*
 * Routes navigation for the shopping list feature. Moves between the feature's own screens go
 * through the inherited navigateTo with newly built fragments, while errors, product selection and
 * the main screen are handed to the app-wide AppNavigator. The activity navigator is passed only
 * to the CustomizableNavigator base class and is not kept here.
 */
package com.velvaren.syvazo.shoppinglist

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsArgs
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.shoppinglist.lists.view.UserShoppingListsFragment

class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator
) : CustomizableNavigator(activityNavigator) {

    fun showError(appError: AppError) = appNavigator.openAppError(appError)

    /**
     * Delegates to openCustomerService on AppNavigator, so no fragment from this feature is
     * involved.
     */
    fun openMainScreen() = appNavigator.openCustomerService()

    fun selectProduct(selectProductParams: SelectProductParams) =
        appNavigator.openProduct(selectProductParams)

    fun openShoppingListDetails(shoppingListId: ShoppingListId) =
        navigateTo(UserShoppingListDetailsFragment.newInstance(UserShoppingListDetailsArgs(shoppingListId)))

    fun openShoppingLists() = navigateTo(UserShoppingListsFragment())
}
