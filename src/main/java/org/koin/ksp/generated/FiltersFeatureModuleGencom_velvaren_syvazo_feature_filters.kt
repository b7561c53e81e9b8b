/*
 * Registers the filters feature's view models, argument holders, resource wrappers and state
 * factories in a Koin module, each as a factory so that every lookup builds a fresh object. A view
 * model request walks the graph downward: its argument holder reads navigation state from a
 * SavedStateHandle, its state factory pulls in section factories, and those in turn pull in
 * Context-backed resource wrappers. Nothing is shared between two lookups, so two collaborators
 * that ask for the same type each hold their own instance. Context, SavedStateHandle,
 * MigrateSearchScopeStrategy and ScopeFactory have no definition in this module and must be
 * resolvable in the container when a factory runs, or Koin fails that lookup.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.search.scope.MigrateSearchScopeStrategy
import com.velvaren.syvazo.feature.filters.FiltersFeatureModule
import com.velvaren.syvazo.feature.filters.components.range.FilterRangeFactory
import com.velvaren.syvazo.feature.filters.components.range.snapper.RangeTextSnapper
import com.velvaren.syvazo.feature.filters.components.sticky.FilterStickySectionStateFactory
import com.velvaren.syvazo.feature.filters.details.category.FilterCategoryViewModel
import com.velvaren.syvazo.feature.filters.details.category.factory.FilterCategoryFactory
import com.velvaren.syvazo.feature.filters.details.category.factory.FilterCategoryResultFactory
import com.velvaren.syvazo.feature.filters.details.category.model.FilterCategoryArgs
import com.velvaren.syvazo.feature.filters.details.category.values.FilterCategoryResources
import com.velvaren.syvazo.feature.filters.details.choice.FilterChoiceViewModel
import com.velvaren.syvazo.feature.filters.details.choice.factory.ChoiceDetailsFactory
import com.velvaren.syvazo.feature.filters.details.choice.factory.FilterChoiceItemsFactory
import com.velvaren.syvazo.feature.filters.details.choice.factory.FilterChoiceResultFactory
import com.velvaren.syvazo.feature.filters.details.choice.model.FilterChoiceArgs
import com.velvaren.syvazo.feature.filters.details.choice.values.FilterChoiceResources
import com.velvaren.syvazo.feature.filters.details.model.FilterSectionArgs
import com.velvaren.syvazo.feature.filters.details.range.FilterRangeSheetViewModel
import com.velvaren.syvazo.feature.filters.details.range.factory.FilterRangeSheetFactory
import com.velvaren.syvazo.feature.filters.details.range.model.FilterRangeArgs
import com.velvaren.syvazo.feature.filters.details.sort.SortOrderViewModel
import com.velvaren.syvazo.feature.filters.details.sort.factory.SortOrderResultFactory
import com.velvaren.syvazo.feature.filters.details.sort.factory.SortOrderStateFactory
import com.velvaren.syvazo.feature.filters.details.sort.model.args.SortOrderArgs
import com.velvaren.syvazo.feature.filters.main.FiltersViewModel
import com.velvaren.syvazo.feature.filters.main.factory.CategorySectionFactory
import com.velvaren.syvazo.feature.filters.main.factory.ChoiceSectionFactory
import com.velvaren.syvazo.feature.filters.main.factory.FiltersStateFactory
import com.velvaren.syvazo.feature.filters.main.factory.RangeSectionFactory
import com.velvaren.syvazo.feature.filters.main.factory.SortSectionFactory
import com.velvaren.syvazo.feature.filters.main.model.args.FiltersArgs
import com.velvaren.syvazo.feature.filters.main.scroll.ScrollItemResolver
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import com.velvaren.syvazo.feature.filters.model.ParentScopeArgs
import com.velvaren.syvazo.feature.filters.model.SearchScopeArgs
import com.velvaren.syvazo.feature.filters.shortcut.filter.factory.FilterShortcutsSliderStateFactory
import com.velvaren.syvazo.feature.filters.shortcut.filter.values.FilterShortcutResources
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.factory.SuggestedCategoriesStateFactory
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.values.SuggestedCategoriesResources
import org.koin.core.module.Module
import org.koin.dsl.module

// A new module instance is built on every access.
public val com_velvaren_syvazo_feature_filters_FiltersFeatureModule : Module get() = module {

    // Koin resolves a get call only when the lambda runs, so FilterRangeFactory may be declared
    // before the RangeTextSnapper it depends on; the order of these lines does not matter.
    factory<FilterRangeFactory> { FilterRangeFactory(get<RangeTextSnapper>()) }
    factory<RangeTextSnapper> { RangeTextSnapper() }
    // The sticky section factory is used by the category, choice and range detail factories and by
    // FiltersStateFactory, and each of those users receives its own copy.
    factory<FilterStickySectionStateFactory> { FilterStickySectionStateFactory(get<FiltersResources>()) }
    factory<FilterCategoryFactory> { FilterCategoryFactory(get<FilterStickySectionStateFactory>()) }
    factory<FilterCategoryResultFactory> { FilterCategoryResultFactory() }
    // All four category arguments are built from SavedStateHandle lookups made when this factory
    // runs, so they read whatever handle the container supplies at that moment.
    factory<FilterCategoryArgs> { FilterCategoryArgs(get<ParentScopeArgs>(),get<SearchScopeArgs>(),get<FilterSectionArgs>(),get<SavedStateHandle>()) }
    factory<FilterCategoryResources> { FilterCategoryResources() }
    factory<ChoiceDetailsFactory> { ChoiceDetailsFactory(get<FilterChoiceArgs>(),get<FilterChoiceItemsFactory>(),get<FilterStickySectionStateFactory>()) }
    factory<FilterChoiceItemsFactory> { FilterChoiceItemsFactory() }
    factory<FilterChoiceResultFactory> { FilterChoiceResultFactory() }
    factory<FilterChoiceArgs> { FilterChoiceArgs(get<SavedStateHandle>(),get<ParentScopeArgs>(),get<SearchScopeArgs>(),get<FilterSectionArgs>()) }
    factory<FilterChoiceResources> { FilterChoiceResources() }
    // FilterSectionArgs, ParentScopeArgs and SearchScopeArgs each take only a SavedStateHandle, so
    // they are the leaves that every detail argument holder combines.
    factory<FilterSectionArgs> { FilterSectionArgs(get<SavedStateHandle>()) }
    factory<FilterRangeSheetFactory> { FilterRangeSheetFactory(get<FilterRangeFactory>(),get<FilterStickySectionStateFactory>()) }
    factory<FilterRangeArgs> { FilterRangeArgs(get<ParentScopeArgs>(),get<SearchScopeArgs>(),get<FilterSectionArgs>()) }
    factory<SortOrderResultFactory> { SortOrderResultFactory() }
    factory<SortOrderStateFactory> { SortOrderStateFactory() }
    factory<SortOrderArgs> { SortOrderArgs(get<ParentScopeArgs>()) }
    factory<CategorySectionFactory> { CategorySectionFactory(get<FiltersResources>()) }
    factory<ChoiceSectionFactory> { ChoiceSectionFactory() }
    // Resolving this factory once builds three separate FiltersResources: one each for
    // CategorySectionFactory, SortSectionFactory and FilterStickySectionStateFactory.
    factory<FiltersStateFactory> { FiltersStateFactory(get<CategorySectionFactory>(),get<ChoiceSectionFactory>(),get<RangeSectionFactory>(),get<SortSectionFactory>(),get<FilterStickySectionStateFactory>()) }
    factory<RangeSectionFactory> { RangeSectionFactory(get<FilterRangeFactory>()) }
    factory<SortSectionFactory> { SortSectionFactory(get<FiltersResources>()) }
    factory<FiltersArgs> { FiltersArgs(get<SearchScopeArgs>(),get<ParentScopeArgs>()) }
    factory<ScrollItemResolver> { ScrollItemResolver() }
    // Every resource wrapper that needs Context resolves it at creation time, so a lookup fails
    // wherever no Context is registered.
    factory<FiltersResources> { FiltersResources(get<Context>()) }
    // FiltersArgs asks for SearchScopeArgs and ParentScopeArgs in the opposite order from the
    // detail argument holders, which matches its own constructor.
    factory<ParentScopeArgs> { ParentScopeArgs(get<SavedStateHandle>()) }
    factory<SearchScopeArgs> { SearchScopeArgs(get<SavedStateHandle>()) }
    factory<FilterShortcutsSliderStateFactory> { FilterShortcutsSliderStateFactory(get<FilterShortcutResources>()) }
    factory<FilterShortcutResources> { FilterShortcutResources(get<Context>()) }
    factory<SuggestedCategoriesStateFactory> { SuggestedCategoriesStateFactory(get<SuggestedCategoriesResources>()) }
    factory<SuggestedCategoriesResources> { SuggestedCategoriesResources(get<Context>()) }
    // Because view models are registered with factory rather than a retained view model
    // definition, each get builds a new view model with new arguments and factories.
    factory<FilterCategoryViewModel> { FilterCategoryViewModel(get<FilterCategoryArgs>(),get<FilterCategoryFactory>(),get<MigrateSearchScopeStrategy>(),get<ScopeFactory>()) }
    factory<FilterChoiceViewModel> { FilterChoiceViewModel(get<FilterChoiceArgs>(),get<ChoiceDetailsFactory>(),get<MigrateSearchScopeStrategy>(),get<ScopeFactory>()) }
    // The range sheet view model gets one FilterRangeFactory directly and another inside
    // FilterRangeSheetFactory; the two instances are separate, each with its own RangeTextSnapper.
    factory<FilterRangeSheetViewModel> { FilterRangeSheetViewModel(get<FilterRangeArgs>(),get<FilterRangeSheetFactory>(),get<FilterRangeFactory>(),get<MigrateSearchScopeStrategy>(),get<ScopeFactory>()) }
    factory<SortOrderViewModel> { SortOrderViewModel(get<SortOrderArgs>(),get<SortOrderStateFactory>(),get<ScopeFactory>()) }
    // One FiltersViewModel lookup yields two FilterRangeFactory instances: one passed here and one
    // inside RangeSectionFactory beneath FiltersStateFactory.
    factory<FiltersViewModel> { FiltersViewModel(get<FiltersArgs>(),get<FiltersStateFactory>(),get<MigrateSearchScopeStrategy>(),get<FilterRangeFactory>(),get<ScopeFactory>(),get<ScrollItemResolver>()) }
}

/**
 * Exposes the module as an extension on FiltersFeatureModule; since the delegate's getter builds a
 * new module each time, each read of this property returns a distinct Module.
 */
public val FiltersFeatureModule.module : Module get() = com_velvaren_syvazo_feature_filters_FiltersFeatureModule
