@file:JvmName("KoinModuleKt")

package com.velvaren.syvazo.authstate.di

import com.velvaren.syvazo.authstate.runtime.UserSessionState
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import org.koin.core.module.Module
import org.koin.dsl.module

val authStateModule: Module = module {
    factory {
        SessionStateHolder(
            sessionData = get(),
            timestampGenerator = get()
        )
    }

    factory {
        SessionStateChanger(
            holder = get(),
            sessionData = get(),
            timestamp = get(),
            state = get(),
        )
    }
    // Declared as single, so every get() returns the same UserSessionState and its one flow, which
    // starts at NoSession.
    single { UserSessionState() }
}
