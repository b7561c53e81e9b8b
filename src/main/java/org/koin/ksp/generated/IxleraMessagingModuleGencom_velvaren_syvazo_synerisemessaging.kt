/*
 * Builds a Koin dependency-injection module for the messaging feature, registering its action
 * handlers, resolvers, parameter factories, repository and use cases. Constructor arguments are
 * resolved by type from the container through get(). Most bindings are singletons created once per
 * Koin container, while two are factories. The module is reachable both as a top-level property
 * and as an extension on IxleraMessagingModule.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.synerisemessaging.IxleraMessagingModule
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionHandler
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionNavigator
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionResolver
import com.velvaren.syvazo.synerisemessaging.action.factory.AddToCartParamsFactory
import com.velvaren.syvazo.synerisemessaging.action.factory.AddToShoppingListParamsFactory
import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionRepository
import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionResources
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToCart
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToShoppingList
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraRequestPushPermission
import com.velvaren.syvazo.synerisemessaging.messages.IxleraMessagesHandler
import com.velvaren.syvazo.synerisemessaging.messages.usecase.LogIxleraPushPromptShown
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The getter runs module{} on every read, so each access builds a new Module object instead of
 * returning a cached one.
 */
public val com_velvaren_syvazo_synerisemessaging_IxleraMessagingModule: Module
    get() = module{
        // A single is created on its first request, and each get() must find a loaded definition
        // of the needed type or creation fails.
        single<IxleraCustomActionHandler> { _ ->
            IxleraCustomActionHandler(get(), get())
        }
        single<IxleraCustomActionNavigator> { _ ->
            IxleraCustomActionNavigator(get(), get(), get())
        }
        single<IxleraCustomActionResolver> { _ ->
            IxleraCustomActionResolver(get(), get())
        }
        // These factories take no dependencies, so they resolve without any other definition
        // loaded.
        single<AddToCartParamsFactory> { _ ->
            AddToCartParamsFactory()
        }
        single<AddToShoppingListParamsFactory> { _ ->
            AddToShoppingListParamsFactory()
        }
        single<IxleraCustomActionRepository> { _ ->
            IxleraCustomActionRepository(get(), get(), get())
        }
        single<IxleraAddToShoppingList> { _ ->
            IxleraAddToShoppingList(get(), get(), get())
        }
        single<IxleraRequestPushPermission> { _ ->
            IxleraRequestPushPermission(get(), get(), get(), get())
        }
        single<IxleraMessagesHandler> { _ ->
            IxleraMessagesHandler(get(), get(), get(), get(), get(), get())
        }
        single<LogIxleraPushPromptShown> { _ ->
            LogIxleraPushPromptShown(get())
        }
        // A factory yields a new IxleraCustomActionResources on every injection.
        factory<IxleraCustomActionResources> { _ ->
            IxleraCustomActionResources(get())
        }
        factory<IxleraAddToCart> { _ ->
            IxleraAddToCart(get(), get())
        }
    }

/**
 * Delegates to the top-level property, so it also builds a new Module on each access.
 */
public val IxleraMessagingModule.module: Module
    get() = com_velvaren_syvazo_synerisemessaging_IxleraMessagingModule
