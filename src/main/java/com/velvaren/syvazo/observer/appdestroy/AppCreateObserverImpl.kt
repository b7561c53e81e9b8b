/*
 * When the observed lifecycle owner is created, sets the user state flag to false through
 * UserStateChanger.
 */
package com.velvaren.syvazo.observer.appdestroy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvaren.syvazo.userstate.UserStateChanger

class AppCreateObserverImpl(
    private val userStateChanger: UserStateChanger,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        userStateChanger.setStateFlag(false)
    }
}
