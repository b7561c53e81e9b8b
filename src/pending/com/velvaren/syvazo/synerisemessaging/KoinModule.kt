/*
 * Registers the Ixlera messaging object graph with Koin, binding each type to a definition class
 * that builds it from the scope. Every binding except the add-to-cart use case is single, so one
 * instance is shared per container. That use case is a factory and gets a new instance on each
 * resolution. Lines may appear in any order, because Koin resolves dependencies when an instance
 * is first requested, not when the module is declared.
 */
package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionHandler
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionNavigator
import com.velvaren.syvazo.synerisemessaging.action.IxleraCustomActionResolver
import com.velvaren.syvazo.synerisemessaging.action.factory.IxleraCustomActionParamsAddToCartFactory
import com.velvaren.syvazo.synerisemessaging.action.factory.IxleraCustomActionParamsAddToShoppingListFactory
import com.velvaren.syvazo.synerisemessaging.action.model.IxleraCustomActionRepository
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToCartUseCase
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToShoppingListUseCase
import com.velvaren.syvazo.synerisemessaging.messages.IxleraMessagesHandler
import org.koin.dsl.module

val ixleraMessagingModule = module {
    // Resolving this root type builds every other binding here, through the handler, resolver and
    // navigator chain.
    single<IxleraMessagesHandler>(definition = IxleraMessagesHandlerDefinition())
    single<IxleraCustomActionHandler>(definition = IxleraCustomActionHandlerDefinition())
    single<IxleraCustomActionResolver>(definition = IxleraCustomActionResolverDefinition())
    single<IxleraCustomActionParamsAddToCartFactory>(definition = IxleraCustomActionParamsAddToCartFactoryDefinition())
    single<IxleraCustomActionParamsAddToShoppingListFactory>(definition = IxleraCustomActionParamsAddToShoppingListFactoryDefinition())
    single<IxleraCustomActionNavigator>(definition = IxleraCustomActionNavigatorDefinition())
    single<IxleraCustomActionRepository>(definition = IxleraCustomActionRepositoryDefinition())
    // This is the only factory binding, so each direct resolution of this use case returns a
    // separate instance.
    factory<IxleraAddToCartUseCase>(definition = IxleraAddToCartUseCaseDefinition())
    single<IxleraAddToShoppingListUseCase>(definition = IxleraAddToShoppingListUseCaseDefinition())
}
