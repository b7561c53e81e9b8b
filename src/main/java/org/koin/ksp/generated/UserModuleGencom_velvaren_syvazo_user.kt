/*
 * Registers the store-related classes as Koin factories, so each lookup builds a fresh instance
 * and resolves its constructor arguments by class through get(). The store lookups chain together:
 * ChangeContextStore needs LoadContextStoreWithStoreList, which needs LoadStoreDetails and
 * LoadMyStores. LoadStoreDetails is shared by three consumers, and SaveMyStoreLocally by two.
 * ContextStoreHolder, StoreRepository, MyStoreRepository, UserStateHolder and UserStateChanger are
 * not declared here, so another loaded module must bind them or resolution throws.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.user.UserModule
import com.velvaren.syvazo.user.store.context.ChangeContextStore
import com.velvaren.syvazo.user.store.context.LoadContextStoreWithStoreList
import com.velvaren.syvazo.user.store.details.LoadStoreDetails
import com.velvaren.syvazo.user.store.mystore.ChangeMyStore
import com.velvaren.syvazo.user.store.mystore.LoadMyStores
import com.velvaren.syvazo.user.store.mystore.SaveMyStoreLocally
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The getter runs module { } on every read, so each access returns a new Module object holding the
 * same definitions.
 */
public val com_velvaren_syvazo_user_UserModule: Module
  get() = module {
    factory { _ -> ChangeContextStore(get(com.velvaren.syvazo.user.store.context.LoadContextStoreWithStoreList::class), get(com.velvaren.syvazo.userstate.store.ContextStoreHolder::class)) }
    factory { _ -> LoadContextStoreWithStoreList(get(com.velvaren.syvazo.user.store.details.LoadStoreDetails::class), get(com.velvaren.syvazo.user.store.mystore.LoadMyStores::class)) }
    factory { _ -> LoadStoreDetails(get(com.velvaren.syvazo.user.store.model.StoreRepository::class)) }
    // ChangeMyStore and LoadMyStores take the same four dependencies in the same order, but each
    // call gets its own new instances of them.
    factory { _ -> ChangeMyStore(get(com.velvaren.syvazo.user.store.mystore.MyStoreRepository::class), get(com.velvaren.syvazo.userstate.UserStateHolder::class), get(com.velvaren.syvazo.user.store.details.LoadStoreDetails::class), get(com.velvaren.syvazo.user.store.mystore.SaveMyStoreLocally::class)) }
    factory { _ -> LoadMyStores(get(com.velvaren.syvazo.user.store.mystore.MyStoreRepository::class), get(com.velvaren.syvazo.userstate.UserStateHolder::class), get(com.velvaren.syvazo.user.store.details.LoadStoreDetails::class), get(com.velvaren.syvazo.user.store.mystore.SaveMyStoreLocally::class)) }
    factory { _ -> SaveMyStoreLocally(get(com.velvaren.syvazo.userstate.UserStateChanger::class)) }
  }

/**
 * Lets code holding a UserModule reach these definitions; it simply reads the top-level property.
 */
public val UserModule.module: Module
  get() = com_velvaren_syvazo_user_UserModule
