/*
 * Accepts a state only when the user is signed in and has no loyalty card number; every other
 * state fails.
 */
package com.velvaren.syvazo.widget.worker.data

import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.functions.Predicate

class LoadDataPredicate : Predicate<UserStateHolder> {
    override fun test(state: UserStateHolder): Boolean =
        state.isSignedIn() && state.getLoyaltyCardNumber() == null
}
