/*
 * Registers the UI factories, resource holders and bottom sheet ViewModels with Koin. The
 * factories and resources are factory definitions, so each request returns a new instance.
 * BottomSheetDetailsViewModel combines caller-supplied arguments with a BottomSheetDetailsFactory
 * resolved from this same module.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetailsArgs
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetailsViewModel
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetDetailsFactory
import com.velvaren.syvazo.ui.compose.card.collection.CardCollectionFactory
import com.velvaren.syvazo.ui.compose.card.grid.factory.CardGridFactory
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetResources
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetViewModel
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListResources
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every read of this property rebuilds the Module and all its definitions.
 */
public val com_velvaren_syvazo_ui_compose_UiComposeModule: Module
    get() = module {
        // Because this is a factory, each BottomSheetDetailsViewModel gets its own
        // BottomSheetDetailsFactory rather than a shared one.
        factory<BottomSheetDetailsFactory> { BottomSheetDetailsFactory() }
        factory<CardCollectionFactory> { CardCollectionFactory() }
        factory<CardGridFactory> { CardGridFactory() }
        factory<ProductPriceFactory> { ProductPriceFactory() }
        factory<RibbonFactory> { RibbonFactory() }
        // Both resource holders take the Context resolved from the container each time one is
        // created.
        factory<NavBottomSheetResources> { NavBottomSheetResources(get<Context>()
        ) }
        factory<AddToShoppingListResources> { AddToShoppingListResources(get<Context>()
        ) }
        // The sheet arguments are passed in as the first definition parameter
        viewModel<BottomSheetDetailsViewModel> { (args: BottomSheetDetailsArgs) -> BottomSheetDetailsViewModel(args,get<BottomSheetDetailsFactory>()
        ) }
        // Unlike the details ViewModel above, this one needs no parameters or dependencies.
        viewModel<NavBottomSheetViewModel> { NavBottomSheetViewModel() }
    }

/**
 * Module provider for [UiComposeModule]
 */
public val UiComposeModule.module: Module get() = com_velvaren_syvazo_ui_compose_UiComposeModule
