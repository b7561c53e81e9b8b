/*
 * Groups the store, WhatsApp number, sign-out and push-token unregistration use cases into one
 * Koin factory-built object, so they are injected as a single dependency.
 */
package com.velvaren.syvazo.menu.settings.usecase

import com.velvaren.syvazo.auth.SignOutUser
import com.velvaren.syvazo.menu.store.mystore.viewmodel.MyStoreUseCases
import com.velvaren.syvazo.messaging.mcc.UnRegisterMccPushToken
import org.koin.core.annotation.Factory

@Factory
class SettingsUseCases(
    val myStore: MyStoreUseCases,
    val retrieveWhatsAppNumber: RetrieveWhatsAppNumber,
    val signOut: SignOutUser,
    val unregisterMccPushToken: UnRegisterMccPushToken,
)
