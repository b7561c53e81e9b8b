/*
 * Registers the UI layer's view models, factories, resources and caches with Koin so that screens
 * and list renderers can obtain them by type. View models that need navigation arguments take them
 * as injection parameters supplied by the caller, while their other constructor arguments come
 * from the container through get(). The classes listed under singleOf are built once per started
 * Koin container and shared, whereas every factoryOf class is built anew on each request. The
 * module must be loaded into Koin before any of these types is requested.
 */
package com.velvaren.syvazo.ui

import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoViewEntityCreator
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoArgs
import com.velvaren.syvazo.ui.components.conditioninfo.view.entity.ConditionInfoDetailsFactory
import com.velvaren.syvazo.ui.components.conditioninfo.viewmodel.ConditionInfoViewModel
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassResources
import com.velvaren.syvazo.ui.components.featured.FeaturedResources
import com.velvaren.syvazo.ui.components.featured.PayAvailableFundsCardInfoFactory
import com.velvaren.syvazo.ui.components.infodetails.view.InfoDetailsSheetArgs
import com.velvaren.syvazo.ui.components.infodetails.viewmodel.InfoDetailsViewModel
import com.velvaren.syvazo.ui.components.infoscreen.model.InfoScreenRepository
import com.velvaren.syvazo.ui.components.infoscreen.view.InfoScreenArgs
import com.velvaren.syvazo.ui.components.infoscreen.view.viewentity.InfoScreenViewEntityFactory
import com.velvaren.syvazo.ui.components.infoscreen.viewmodel.InfoScreenViewModel
import com.velvaren.syvazo.ui.components.profit.ProfitFactory
import com.velvaren.syvazo.ui.components.timer.TimerProgressBarFactory
import com.velvaren.syvazo.ui.components.timer.TimerProgressBarResources
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetViewModel
import com.velvaren.syvazo.ui.gallery.view.GalleryArgs
import com.velvaren.syvazo.ui.gallery.viewmodel.GalleryViewModel
import com.velvaren.syvazo.ui.lists.adfooter.AdFooterStateFactory
import com.velvaren.syvazo.ui.lists.button.ButtonBoxStateFactory
import com.velvaren.syvazo.ui.lists.common.viewentities.ListingShortcutActionViewEntityFactory
import com.velvaren.syvazo.ui.lists.expandable.text.TextStateFactory
import com.velvaren.syvazo.ui.lists.featured.FeaturedStateFactory
import com.velvaren.syvazo.ui.lists.grid.GridStateFactory
import com.velvaren.syvazo.ui.lists.product.ProductListItemFactory
import com.velvaren.syvazo.ui.lists.promo.PromoBoxStateFactory
import com.velvaren.syvazo.ui.lists.rotator.factory.BannerStateFactory
import com.velvaren.syvazo.ui.lists.rotator.factory.RotatorStateFactory
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsResources
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsStateFactory
import com.velvaren.syvazo.ui.lists.single.SingleStateFactory
import com.velvaren.syvazo.ui.lists.single.product.SingleProductStateFactory
import com.velvaren.syvazo.ui.lists.slider.cache.SliderScrollRuntimeCache
import com.velvaren.syvazo.ui.lists.slider.cache.TabsSliderScrollRuntimeCache
import com.velvaren.syvazo.ui.lists.slider.factory.SliderStateFactory
import com.velvaren.syvazo.ui.lists.slider.factory.TabsSliderStateFactory
import com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper
import com.velvaren.syvazo.ui.panel.viewmodel.LimitedSearchToggleViewModel
import com.velvaren.syvazo.ui.panel.viewmodel.ShowStoresWithAvailableProductViewModel
import com.velvaren.syvazo.ui.sort.state.SortOrderUiStateFactory
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetArgs
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The module only holds definitions; nothing is created until a type is first resolved from a
 * container that includes it.
 */
val uiModule =
    module {
        // The destructured parameter must be passed by the caller, for example through
        // parametersOf with a GalleryArgs value; requesting this view model without it fails when
        // the definition runs.
        viewModel { (args: GalleryArgs) -> GalleryViewModel(args) }
        // These two constructors take no arguments, so they can be requested without parameters.
        viewModel { ShowStoresWithAvailableProductViewModel() }
        viewModel { LimitedSearchToggleViewModel() }
        // Each get() is resolved from the type expected at that constructor position, so any such
        // type must be declared in a loaded module or creation of this view model fails at
        // runtime.
        viewModel { (args: TooltipDetailsSheetArgs) -> TooltipDetailsSheetViewModel(get(), args) }
        viewModel { (args: InfoDetailsSheetArgs) -> InfoDetailsViewModel(args, get()) }
        // Three dependencies are resolved from the container alongside the caller-supplied
        // arguments, in the order the constructor declares them.
        viewModel { (args: InfoScreenArgs) -> InfoScreenViewModel(args, get(), get(), get()) }
        viewModel { (args: ConditionInfoArgs) -> ConditionInfoViewModel(args, get(), get()) }
        viewModel { (args: SortOrderSheetArgs) -> SortOrderSheetViewModel(args, get()) }
        // singleOf builds the instance lazily on first request and reuses it for the container's
        // lifetime; each constructor parameter is resolved from the container as get() would.
        singleOf(::EnergyClassFactory)
        singleOf(::EnergyClassResources)
        singleOf(::InfoScreenRepository)
        singleOf(::ProfitFactory)

        // factoryOf creates a new instance on every resolution, so whatever state these objects
        // hold is never shared between consumers.
        factoryOf(::AdFooterStateFactory)
        factoryOf(::BankTransferInfoViewEntityCreator)
        factoryOf(::BoxProductToProductVerticalMapper)
        factoryOf(::BannerStateFactory)
        factoryOf(::ButtonBoxStateFactory)
        factoryOf(::ConditionInfoDetailsFactory)
        factoryOf(::FeaturedResources)
        factoryOf(::FeaturedStateFactory)
        factoryOf(::GridStateFactory)
        factoryOf(::InfoScreenViewEntityFactory)
        factoryOf(::ListingShortcutActionViewEntityFactory)
        factoryOf(::PayAvailableFundsCardInfoFactory)
        factoryOf(::ProductListItemFactory)
        factoryOf(::PromoBoxStateFactory)
        factoryOf(::RotatorStateFactory)
        factoryOf(::ShortcutsResources)
        factoryOf(::ShortcutsStateFactory)
        factoryOf(::SingleProductStateFactory)
        factoryOf(::SingleStateFactory)
        // Because the scroll caches are factories, each injection point receives its own cache;
        // sharing one cache across consumers would need a single or scoped definition instead.
        factoryOf(::SliderScrollRuntimeCache)
        factoryOf(::SliderStateFactory)
        factoryOf(::SortOrderUiStateFactory)
        factoryOf(::TabsSliderStateFactory)
        factoryOf(::TabsSliderScrollRuntimeCache)
        factoryOf(::TextStateFactory)
        factoryOf(::TimerProgressBarFactory)
        factoryOf(::TimerProgressBarResources)
    }
