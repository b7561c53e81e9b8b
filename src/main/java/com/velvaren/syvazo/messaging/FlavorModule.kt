/*
 * Registers Koin bindings that back the messaging interfaces with Firebase-based suppliers and a
 * shared notification displayer, and exposes the module through a public getter.
 */
package com.velvaren.syvazo.messaging

import com.velvaren.syvazo.messaging.token.AppInstanceIdSupplier
import com.velvaren.syvazo.messaging.token.FirebaseInstanceSupplier
import com.velvaren.syvazo.messaging.token.FirebaseTokenSupplier
import com.velvaren.syvazo.messaging.token.PushTokenSupplier
import com.velvaren.syvazo.messaging.usecase.DisplayNotification
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

private val flavorMessagingModule = module {
    // factoryOf builds a fresh supplier on every lookup, and bind makes it resolvable by its
    // interface type.
    factoryOf(::FirebaseInstanceSupplier) { bind<AppInstanceIdSupplier>() }
    factoryOf(::FirebaseTokenSupplier) { bind<PushTokenSupplier>() }
    singleOf(::DisplayNotification)
}

fun getFlavorMessagingModule() = flavorMessagingModule
