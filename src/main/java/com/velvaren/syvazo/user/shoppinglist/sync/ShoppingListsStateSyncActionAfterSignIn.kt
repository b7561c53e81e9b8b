package com.velvaren.syvazo.user.shoppinglist.sync

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsActionsRepository
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * After a sign-in, loads the user's shopping lists and, once they arrive, announces through
 * [resultHolder] that the lists changed, so open screens show the signed-in user's lists.
 */
class ShoppingListsStateSyncActionAfterSignIn(
    private val shoppingListsActionsRepository: UserShoppingListsActionsRepository,
    private val resultHolder: ShoppingListsStateSyncResultHolder,
) : AsynchronousActionAfterSignIn {

    override fun execute(result: SignInSuccess, intention: LoginIntention) {
        shoppingListsActionsRepository.getShoppingLists()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                if (resource.data != null) resultHolder.syncResultEvent.postValue(Event())
            }
    }
}
