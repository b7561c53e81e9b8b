/*
 * Registers the search domain's objects with Koin in three groups. Two root-scope factories build
 * a new object on every request. Fifty-eight definitions under the SearchScope type qualifier are
 * built once per scope instance and reused, so every object resolved in one instance shares the
 * same state holders and triggers. One scoped SearchScope definition sits under its own string
 * qualifier. Each definition goes the same way: constructor lambda, BeanDefinition, instance
 * factory, indexing under its type key in the module, then a KoinDefinition wrapper for chaining.
 * Constructor arguments come from type-inferred scope.get() calls that run only when an instance
 * is first requested, never at module load.
 */
@file:OptIn(KoinInternalApi::class)

package org.koin.ksp.generated

import com.velvaren.syvazo.domain.scope.MigrateScopeStrategy
import com.velvaren.syvazo.domain.search.SearchDomainModule
import com.velvaren.syvazo.domain.search.analytics.formatter.FilterAnalyticsFormatter
import com.velvaren.syvazo.domain.search.analytics.usecase.GetFilterAnalyticsParams
import com.velvaren.syvazo.domain.search.error.FilterCheckpointHolder
import com.velvaren.syvazo.domain.search.facade.FilterCategoryUseCases
import com.velvaren.syvazo.domain.search.facade.FilterChoiceUseCases
import com.velvaren.syvazo.domain.search.facade.FilterRangeUseCases
import com.velvaren.syvazo.domain.search.facade.FiltersUseCases
import com.velvaren.syvazo.domain.search.facade.SearchResultsUseCases
import com.velvaren.syvazo.domain.search.facade.SearchUseCases
import com.velvaren.syvazo.domain.search.facade.SortOrderUseCases
import com.velvaren.syvazo.domain.search.repository.FiltersRepository
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.domain.search.scope.MigrateSearchScopeStrategy
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.domain.search.state.SearchParamsStateHolder
import com.velvaren.syvazo.domain.search.state.SearchResultsStateHolder
import com.velvaren.syvazo.domain.search.trigger.FetchFiltersTrigger
import com.velvaren.syvazo.domain.search.trigger.FetchSearchResultsTrigger
import com.velvaren.syvazo.domain.search.trigger.SearchResultsCountTrigger
import com.velvaren.syvazo.domain.search.usecase.ApplyInitialFilters
import com.velvaren.syvazo.domain.search.usecase.ApplySearchParams
import com.velvaren.syvazo.domain.search.usecase.ApplySortOrder
import com.velvaren.syvazo.domain.search.usecase.ClearAllSections
import com.velvaren.syvazo.domain.search.usecase.ClearCategories
import com.velvaren.syvazo.domain.search.usecase.ClearFilter
import com.velvaren.syvazo.domain.search.usecase.ClearFilterCheckpoint
import com.velvaren.syvazo.domain.search.usecase.ClearSectionFilters
import com.velvaren.syvazo.domain.search.usecase.FetchFilters
import com.velvaren.syvazo.domain.search.usecase.FetchFirstSearchResultsPage
import com.velvaren.syvazo.domain.search.usecase.FetchNextSearchResultsPage
import com.velvaren.syvazo.domain.search.usecase.FetchSearchResults
import com.velvaren.syvazo.domain.search.usecase.FetchSearchResultsCount
import com.velvaren.syvazo.domain.search.usecase.FilterChoiceSectionByQuery
import com.velvaren.syvazo.domain.search.usecase.GetFilters
import com.velvaren.syvazo.domain.search.usecase.GetSearchParams
import com.velvaren.syvazo.domain.search.usecase.GetSectionInfo
import com.velvaren.syvazo.domain.search.usecase.ObserveAllAppliedValues
import com.velvaren.syvazo.domain.search.usecase.ObserveAnyFilterApplied
import com.velvaren.syvazo.domain.search.usecase.ObserveCategorySection
import com.velvaren.syvazo.domain.search.usecase.ObserveFilterSection
import com.velvaren.syvazo.domain.search.usecase.ObserveFilters
import com.velvaren.syvazo.domain.search.usecase.ObserveFiltersChanged
import com.velvaren.syvazo.domain.search.usecase.ObserveRangeSection
import com.velvaren.syvazo.domain.search.usecase.ObserveSearchResults
import com.velvaren.syvazo.domain.search.usecase.ObserveSearchResultsCount
import com.velvaren.syvazo.domain.search.usecase.ObserveSectionAppliedFilters
import com.velvaren.syvazo.domain.search.usecase.ObserveSortSection
import com.velvaren.syvazo.domain.search.usecase.PopCategory
import com.velvaren.syvazo.domain.search.usecase.PushCategory
import com.velvaren.syvazo.domain.search.usecase.RefreshFilters
import com.velvaren.syvazo.domain.search.usecase.RequestSearchResultsCount
import com.velvaren.syvazo.domain.search.usecase.RestoreFilterCheckpoint
import com.velvaren.syvazo.domain.search.usecase.RetryFilterFetch
import com.velvaren.syvazo.domain.search.usecase.RetrySearchResultsFetch
import com.velvaren.syvazo.domain.search.usecase.SaveFilterCheckpoint
import com.velvaren.syvazo.domain.search.usecase.SearchChoiceSection
import com.velvaren.syvazo.domain.search.usecase.SearchFilters
import com.velvaren.syvazo.domain.search.usecase.SearchProducts
import com.velvaren.syvazo.domain.search.usecase.SubmitRange
import com.velvaren.syvazo.domain.search.usecase.SyncSearchParamsWithFilters
import com.velvaren.syvazo.domain.search.usecase.ToggleFilter
import com.velvaren.syvazo.domain.search.usecase.UpdateSearchParams
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A getter with no backing field runs its body on every read, so each access builds a new Module
 * holding all sixty-one definitions. Loading the results of two reads registers every type key
 * twice.
 */
public val com_velvaren_syvazo_domain_search_SearchDomainModule: Module
  get() = module {
        // Koin identifies its root scope by this qualifier, so the two definitions in this outer
        // block belong to root. Any scope linked to root can resolve them, including SearchScope
        // instances, which link to root by default.
        val rootScopeQualifier = StringQualifier("_root_")
        // Factory kind makes Koin call the lambda again for every request instead of caching a
        // value. Both root definitions share this one Kind value.
        val factoryKind = Kind.Factory
        // The lambda ignores both the scope and the parameters, so values passed with parametersOf
        // change nothing. For example, two calls to get FilterAnalyticsFormatter return two
        // distinct objects.
        val defFilterAnalyticsFormatter = { scope: Scope, params: ParametersHolder -> 
            FilterAnalyticsFormatter()
        }
        // With an empty list the formatter is indexed only under its own class. A request for one
        // of its supertypes or interfaces will not reach this definition.
        val defSecondaryTypes: List<KClass<*>> = emptyList<KClass<*>>()
        // The arguments are scope qualifier, primary type, a null qualifier, the lambda, the kind
        // and the secondary types. With no qualifier the lookup key is only the class plus the
        // root scope qualifier. Any other unqualified root definition of FilterAnalyticsFormatter
        // would therefore land on the same key.
        val def = BeanDefinition<FilterAnalyticsFormatter>(rootScopeQualifier, FilterAnalyticsFormatter::class, null, defFilterAnalyticsFormatter, factoryKind, defSecondaryTypes)
        // FactoryInstanceFactory stores no instance, so the lambda above runs once per get rather
        // than once per application.
        val factory = FactoryInstanceFactory<FilterAnalyticsFormatter>(def)
        // Indexing puts the factory into the module's map under its primary type key. Without this
        // call the definition would exist, but no get would find it.
        indexPrimaryType(factory)
        // The wrapper is built and then dropped, because nothing is chained onto it here.
        // Registration already happened in the indexing call above.
        KoinDefinition(this, factory)
        val defMigrateSearchScopeStrategy = { scope: Scope, params: ParametersHolder -> 
            MigrateSearchScopeStrategy()
        }
        // The list starts empty, but the bind call below appends MigrateScopeStrategy to the
        // definition's secondary types. The final set therefore differs from this initial value.
        val defSecondaryTypes1: List<KClass<*>> = emptyList<KClass<*>>()
        // The type key is MigrateSearchScopeStrategy with a null qualifier in the root scope. The
        // interface mapping is added separately by bind, not here.
        val def1 = BeanDefinition<MigrateSearchScopeStrategy>(rootScopeQualifier, MigrateSearchScopeStrategy::class, null, defMigrateSearchScopeStrategy, factoryKind, defSecondaryTypes1)
        val factory1 = FactoryInstanceFactory<MigrateSearchScopeStrategy>(def1)
        // Indexing must come before bind, because bind adds a second mapping to the same factory
        // that indexPrimaryType has just stored.
        indexPrimaryType(factory1)
        // bind maps MigrateScopeStrategy to this same factory, so a request for the interface type
        // builds a MigrateSearchScopeStrategy. Another unqualified root definition bound to
        // MigrateScopeStrategy would use the same interface key as this one.
        KoinDefinition(this, factory1).bind(MigrateScopeStrategy::class)
        // Definitions living in SearchScope
        this.scope(TypeQualifier((SearchScope::class))) {
            // Each scope.get() takes its type from the matching constructor parameter and is
            // resolved in the SearchScope instance creating this object, then in its linked scopes
            // such as root. A type found nowhere throws on the first request for
            // GetFilterAnalyticsParams, not when the module loads.
            val defGetFilterAnalyticsParams = { scope: Scope, params: ParametersHolder -> 
                GetFilterAnalyticsParams(scope.get(), scope.get(), scope.get())
            }
            // This and the def and factory names that follow are new locals inside the scope
            // lambda. They shadow the root-level variables of the same names, so they do not refer
            // to the formatter's values.
            val defSecondaryTypes: List<KClass<*>> = emptyList<KClass<*>>()
            // Here scopeQualifier is the scope DSL's own qualifier, the TypeQualifier of
            // SearchScope, so this definition is keyed to that scope. Kind.Scoped marks it for
            // caching per scope instance.
            val def = BeanDefinition<GetFilterAnalyticsParams>(scopeQualifier, GetFilterAnalyticsParams::class, null, defGetFilterAnalyticsParams, Kind.Scoped, defSecondaryTypes)
            // ScopedInstanceFactory keeps one value per scope instance. Two gets inside one
            // SearchScope instance return the same object, two separate instances each get their
            // own, and closing a scope drops its value.
            val factory = ScopedInstanceFactory<GetFilterAnalyticsParams>(def)
            // module is the enclosing Module exposed through the scope DSL, so scoped definitions
            // go into the same index as the root factories, keyed with the SearchScope qualifier.
            module.indexPrimaryType(factory)
            KoinDefinition(module, factory)
            // Built with no arguments. Being scoped, it is the single FilterCheckpointHolder that
            // every definition in one scope instance receives when its constructor asks for that
            // type.
            val defFilterCheckpointHolder = { scope: Scope, params: ParametersHolder -> 
                FilterCheckpointHolder()
            }
            val defSecondaryTypes1: List<KClass<*>> = emptyList<KClass<*>>()
            // Same key layout as the other scoped definitions: the FilterCheckpointHolder class, a
            // null qualifier and the SearchScope qualifier.
            val def1 = BeanDefinition<FilterCheckpointHolder>(scopeQualifier, FilterCheckpointHolder::class, null, defFilterCheckpointHolder, Kind.Scoped, defSecondaryTypes1)
            val factory1 = ScopedInstanceFactory<FilterCheckpointHolder>(def1)
            module.indexPrimaryType(factory1)
            KoinDefinition(module, factory1)
            // Eight arguments are resolved in parameter order. Declarations they depend on may sit
            // further down this block, because lookup happens at get time, not while the block
            // runs.
            val defFilterCategoryUseCases = { scope: Scope, params: ParametersHolder -> 
                FilterCategoryUseCases(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes2: List<KClass<*>> = emptyList<KClass<*>>()
            val def2 = BeanDefinition<FilterCategoryUseCases>(scopeQualifier, FilterCategoryUseCases::class, null, defFilterCategoryUseCases, Kind.Scoped, defSecondaryTypes2)
            val factory2 = ScopedInstanceFactory<FilterCategoryUseCases>(def2)
            module.indexPrimaryType(factory2)
            KoinDefinition(module, factory2)
            // Seven arguments. Building this facade builds, or takes from the scope's cache, each
            // dependency it lists, so one first request can construct a whole chain of scoped
            // objects.
            val defFilterChoiceUseCases = { scope: Scope, params: ParametersHolder -> 
                FilterChoiceUseCases(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes3: List<KClass<*>> = emptyList<KClass<*>>()
            val def3 = BeanDefinition<FilterChoiceUseCases>(scopeQualifier, FilterChoiceUseCases::class, null, defFilterChoiceUseCases, Kind.Scoped, defSecondaryTypes3)
            val factory3 = ScopedInstanceFactory<FilterChoiceUseCases>(def3)
            module.indexPrimaryType(factory3)
            KoinDefinition(module, factory3)
            // Five arguments, resolved the same way. Any that are already built in this scope
            // instance are reused rather than constructed again.
            val defFilterRangeUseCases = { scope: Scope, params: ParametersHolder -> 
                FilterRangeUseCases(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes4: List<KClass<*>> = emptyList<KClass<*>>()
            val def4 = BeanDefinition<FilterRangeUseCases>(scopeQualifier, FilterRangeUseCases::class, null, defFilterRangeUseCases, Kind.Scoped, defSecondaryTypes4)
            val factory4 = ScopedInstanceFactory<FilterRangeUseCases>(def4)
            module.indexPrimaryType(factory4)
            KoinDefinition(module, factory4)
            // Thirteen arguments, each resolved by type alone. If two constructor parameters share
            // a type, both receive the same scoped instance, because an unqualified get cannot
            // tell them apart.
            val defFiltersUseCases = { scope: Scope, params: ParametersHolder -> 
                FiltersUseCases(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes5: List<KClass<*>> = emptyList<KClass<*>>()
            val def5 = BeanDefinition<FiltersUseCases>(scopeQualifier, FiltersUseCases::class, null, defFiltersUseCases, Kind.Scoped, defSecondaryTypes5)
            val factory5 = ScopedInstanceFactory<FiltersUseCases>(def5)
            module.indexPrimaryType(factory5)
            KoinDefinition(module, factory5)
            // Five arguments. The facade is itself scoped, so its dependencies are fixed when it
            // is first built and stay the same objects for the life of that scope instance.
            val defSearchResultsUseCases = { scope: Scope, params: ParametersHolder -> 
                SearchResultsUseCases(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes6: List<KClass<*>> = emptyList<KClass<*>>()
            val def6 = BeanDefinition<SearchResultsUseCases>(scopeQualifier, SearchResultsUseCases::class, null, defSearchResultsUseCases, Kind.Scoped, defSecondaryTypes6)
            val factory6 = ScopedInstanceFactory<SearchResultsUseCases>(def6)
            module.indexPrimaryType(factory6)
            KoinDefinition(module, factory6)
            // Nine arguments. In a fresh scope instance, the first request for this facade
            // constructs every one of them that is not yet cached, along with their own
            // dependencies.
            val defSearchUseCases = { scope: Scope, params: ParametersHolder -> 
                SearchUseCases(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes7: List<KClass<*>> = emptyList<KClass<*>>()
            val def7 = BeanDefinition<SearchUseCases>(scopeQualifier, SearchUseCases::class, null, defSearchUseCases, Kind.Scoped, defSecondaryTypes7)
            val factory7 = ScopedInstanceFactory<SearchUseCases>(def7)
            module.indexPrimaryType(factory7)
            KoinDefinition(module, factory7)
            // Two arguments, resolved from the current scope instance and then from its linked
            // scopes.
            val defSortOrderUseCases = { scope: Scope, params: ParametersHolder -> 
                SortOrderUseCases(scope.get(), scope.get())
            }
            val defSecondaryTypes8: List<KClass<*>> = emptyList<KClass<*>>()
            val def8 = BeanDefinition<SortOrderUseCases>(scopeQualifier, SortOrderUseCases::class, null, defSortOrderUseCases, Kind.Scoped, defSecondaryTypes8)
            val factory8 = ScopedInstanceFactory<SortOrderUseCases>(def8)
            module.indexPrimaryType(factory8)
            KoinDefinition(module, factory8)
            // Built with no arguments, so its starting contents come only from the class itself.
            // Every definition in one scope instance that takes a FiltersStateHolder shares this
            // object, and a new scope instance starts with a new one.
            val defFiltersStateHolder = { scope: Scope, params: ParametersHolder -> 
                FiltersStateHolder()
            }
            val defSecondaryTypes9: List<KClass<*>> = emptyList<KClass<*>>()
            val def9 = BeanDefinition<FiltersStateHolder>(scopeQualifier, FiltersStateHolder::class, null, defFiltersStateHolder, Kind.Scoped, defSecondaryTypes9)
            val factory9 = ScopedInstanceFactory<FiltersStateHolder>(def9)
            module.indexPrimaryType(factory9)
            KoinDefinition(module, factory9)
            // Closing the scope discards this holder, so nothing held in it carries over into the
            // next SearchScope instance.
            val defSearchParamsStateHolder = { scope: Scope, params: ParametersHolder -> 
                SearchParamsStateHolder()
            }
            val defSecondaryTypes10: List<KClass<*>> = emptyList<KClass<*>>()
            val def10 = BeanDefinition<SearchParamsStateHolder>(scopeQualifier, SearchParamsStateHolder::class, null, defSearchParamsStateHolder, Kind.Scoped, defSecondaryTypes10)
            val factory10 = ScopedInstanceFactory<SearchParamsStateHolder>(def10)
            module.indexPrimaryType(factory10)
            KoinDefinition(module, factory10)
            // One SearchResultsStateHolder per scope instance. Two SearchScope instances that are
            // open at once never share it.
            val defSearchResultsStateHolder = { scope: Scope, params: ParametersHolder -> 
                SearchResultsStateHolder()
            }
            val defSecondaryTypes11: List<KClass<*>> = emptyList<KClass<*>>()
            val def11 = BeanDefinition<SearchResultsStateHolder>(scopeQualifier, SearchResultsStateHolder::class, null, defSearchResultsStateHolder, Kind.Scoped, defSecondaryTypes11)
            val factory11 = ScopedInstanceFactory<SearchResultsStateHolder>(def11)
            module.indexPrimaryType(factory11)
            KoinDefinition(module, factory11)
            // Triggers are scoped like the state holders. Any definitions in one scope instance
            // that take FetchFiltersTrigger receive the same object.
            val defFetchFiltersTrigger = { scope: Scope, params: ParametersHolder -> 
                FetchFiltersTrigger()
            }
            val defSecondaryTypes12: List<KClass<*>> = emptyList<KClass<*>>()
            val def12 = BeanDefinition<FetchFiltersTrigger>(scopeQualifier, FetchFiltersTrigger::class, null, defFetchFiltersTrigger, Kind.Scoped, defSecondaryTypes12)
            val factory12 = ScopedInstanceFactory<FetchFiltersTrigger>(def12)
            module.indexPrimaryType(factory12)
            KoinDefinition(module, factory12)
            // The same one-per-scope-instance rule holds for FetchSearchResultsTrigger. A second
            // scope instance gets a separate trigger.
            val defFetchSearchResultsTrigger = { scope: Scope, params: ParametersHolder -> 
                FetchSearchResultsTrigger()
            }
            val defSecondaryTypes13: List<KClass<*>> = emptyList<KClass<*>>()
            val def13 = BeanDefinition<FetchSearchResultsTrigger>(scopeQualifier, FetchSearchResultsTrigger::class, null, defFetchSearchResultsTrigger, Kind.Scoped, defSecondaryTypes13)
            val factory13 = ScopedInstanceFactory<FetchSearchResultsTrigger>(def13)
            module.indexPrimaryType(factory13)
            KoinDefinition(module, factory13)
            // SearchResultsCountTrigger follows the same rule, and any definitions here that take
            // it share it within a scope instance.
            val defSearchResultsCountTrigger = { scope: Scope, params: ParametersHolder -> 
                SearchResultsCountTrigger()
            }
            val defSecondaryTypes14: List<KClass<*>> = emptyList<KClass<*>>()
            val def14 = BeanDefinition<SearchResultsCountTrigger>(scopeQualifier, SearchResultsCountTrigger::class, null, defSearchResultsCountTrigger, Kind.Scoped, defSecondaryTypes14)
            val factory14 = ScopedInstanceFactory<SearchResultsCountTrigger>(def14)
            module.indexPrimaryType(factory14)
            KoinDefinition(module, factory14)
            // One argument. Because ApplyInitialFilters is scoped, that argument is looked up
            // once, when this object is first built in a scope instance.
            val defApplyInitialFilters = { scope: Scope, params: ParametersHolder -> 
                ApplyInitialFilters(scope.get())
            }
            val defSecondaryTypes15: List<KClass<*>> = emptyList<KClass<*>>()
            val def15 = BeanDefinition<ApplyInitialFilters>(scopeQualifier, ApplyInitialFilters::class, null, defApplyInitialFilters, Kind.Scoped, defSecondaryTypes15)
            val factory15 = ScopedInstanceFactory<ApplyInitialFilters>(def15)
            module.indexPrimaryType(factory15)
            KoinDefinition(module, factory15)
            // Three arguments, resolved by type from this scope and then its linked scopes.
            val defApplySearchParams = { scope: Scope, params: ParametersHolder -> 
                ApplySearchParams(scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes16: List<KClass<*>> = emptyList<KClass<*>>()
            val def16 = BeanDefinition<ApplySearchParams>(scopeQualifier, ApplySearchParams::class, null, defApplySearchParams, Kind.Scoped, defSecondaryTypes16)
            val factory16 = ScopedInstanceFactory<ApplySearchParams>(def16)
            module.indexPrimaryType(factory16)
            KoinDefinition(module, factory16)
            // Four arguments. A missing type surfaces as an exception on the first request for
            // ApplySortOrder, or for any facade that takes it.
            val defApplySortOrder = { scope: Scope, params: ParametersHolder -> 
                ApplySortOrder(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes17: List<KClass<*>> = emptyList<KClass<*>>()
            val def17 = BeanDefinition<ApplySortOrder>(scopeQualifier, ApplySortOrder::class, null, defApplySortOrder, Kind.Scoped, defSecondaryTypes17)
            val factory17 = ScopedInstanceFactory<ApplySortOrder>(def17)
            module.indexPrimaryType(factory17)
            KoinDefinition(module, factory17)
            // Four arguments, resolved lazily when ClearAllSections is first requested in a scope
            // instance.
            val defClearAllSections = { scope: Scope, params: ParametersHolder -> 
                ClearAllSections(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes18: List<KClass<*>> = emptyList<KClass<*>>()
            val def18 = BeanDefinition<ClearAllSections>(scopeQualifier, ClearAllSections::class, null, defClearAllSections, Kind.Scoped, defSecondaryTypes18)
            val factory18 = ScopedInstanceFactory<ClearAllSections>(def18)
            module.indexPrimaryType(factory18)
            KoinDefinition(module, factory18)
            // Four arguments. Like every scoped definition here, it is built at most once per
            // scope instance.
            val defClearCategories = { scope: Scope, params: ParametersHolder -> 
                ClearCategories(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes19: List<KClass<*>> = emptyList<KClass<*>>()
            val def19 = BeanDefinition<ClearCategories>(scopeQualifier, ClearCategories::class, null, defClearCategories, Kind.Scoped, defSecondaryTypes19)
            val factory19 = ScopedInstanceFactory<ClearCategories>(def19)
            module.indexPrimaryType(factory19)
            KoinDefinition(module, factory19)
            // Four arguments, resolved in parameter order.
            val defClearFilter = { scope: Scope, params: ParametersHolder -> 
                ClearFilter(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes20: List<KClass<*>> = emptyList<KClass<*>>()
            val def20 = BeanDefinition<ClearFilter>(scopeQualifier, ClearFilter::class, null, defClearFilter, Kind.Scoped, defSecondaryTypes20)
            val factory20 = ScopedInstanceFactory<ClearFilter>(def20)
            module.indexPrimaryType(factory20)
            KoinDefinition(module, factory20)
            // A single argument. If it is a FilterCheckpointHolder, it is the same holder defined
            // earlier in this scope instance.
            val defClearFilterCheckpoint = { scope: Scope, params: ParametersHolder -> 
                ClearFilterCheckpoint(scope.get())
            }
            val defSecondaryTypes21: List<KClass<*>> = emptyList<KClass<*>>()
            val def21 = BeanDefinition<ClearFilterCheckpoint>(scopeQualifier, ClearFilterCheckpoint::class, null, defClearFilterCheckpoint, Kind.Scoped, defSecondaryTypes21)
            val factory21 = ScopedInstanceFactory<ClearFilterCheckpoint>(def21)
            module.indexPrimaryType(factory21)
            KoinDefinition(module, factory21)
            // Four arguments, shared from the scope cache wherever they have already been built.
            val defClearSectionFilters = { scope: Scope, params: ParametersHolder -> 
                ClearSectionFilters(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes22: List<KClass<*>> = emptyList<KClass<*>>()
            val def22 = BeanDefinition<ClearSectionFilters>(scopeQualifier, ClearSectionFilters::class, null, defClearSectionFilters, Kind.Scoped, defSecondaryTypes22)
            val factory22 = ScopedInstanceFactory<ClearSectionFilters>(def22)
            module.indexPrimaryType(factory22)
            KoinDefinition(module, factory22)
            // Five arguments. Any scoped types among them are shared with the other definitions in
            // the same scope instance.
            val defFetchFilters = { scope: Scope, params: ParametersHolder -> 
                FetchFilters(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes23: List<KClass<*>> = emptyList<KClass<*>>()
            val def23 = BeanDefinition<FetchFilters>(scopeQualifier, FetchFilters::class, null, defFetchFilters, Kind.Scoped, defSecondaryTypes23)
            val factory23 = ScopedInstanceFactory<FetchFilters>(def23)
            module.indexPrimaryType(factory23)
            KoinDefinition(module, factory23)
            // Two arguments. This object is built once per scope instance, like the rest of this
            // block.
            val defFetchFirstSearchResultsPage = { scope: Scope, params: ParametersHolder -> 
                FetchFirstSearchResultsPage(scope.get(), scope.get())
            }
            val defSecondaryTypes24: List<KClass<*>> = emptyList<KClass<*>>()
            val def24 = BeanDefinition<FetchFirstSearchResultsPage>(scopeQualifier, FetchFirstSearchResultsPage::class, null, defFetchFirstSearchResultsPage, Kind.Scoped, defSecondaryTypes24)
            val factory24 = ScopedInstanceFactory<FetchFirstSearchResultsPage>(def24)
            module.indexPrimaryType(factory24)
            KoinDefinition(module, factory24)
            // Two arguments, resolved when FetchNextSearchResultsPage is first requested.
            val defFetchNextSearchResultsPage = { scope: Scope, params: ParametersHolder -> 
                FetchNextSearchResultsPage(scope.get(), scope.get())
            }
            val defSecondaryTypes25: List<KClass<*>> = emptyList<KClass<*>>()
            val def25 = BeanDefinition<FetchNextSearchResultsPage>(scopeQualifier, FetchNextSearchResultsPage::class, null, defFetchNextSearchResultsPage, Kind.Scoped, defSecondaryTypes25)
            val factory25 = ScopedInstanceFactory<FetchNextSearchResultsPage>(def25)
            module.indexPrimaryType(factory25)
            KoinDefinition(module, factory25)
            // Four arguments, resolved by type with no qualifier.
            val defFetchSearchResults = { scope: Scope, params: ParametersHolder -> 
                FetchSearchResults(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes26: List<KClass<*>> = emptyList<KClass<*>>()
            val def26 = BeanDefinition<FetchSearchResults>(scopeQualifier, FetchSearchResults::class, null, defFetchSearchResults, Kind.Scoped, defSecondaryTypes26)
            val factory26 = ScopedInstanceFactory<FetchSearchResults>(def26)
            module.indexPrimaryType(factory26)
            KoinDefinition(module, factory26)
            // Two arguments, looked up in this scope first and then in linked scopes.
            val defFetchSearchResultsCount = { scope: Scope, params: ParametersHolder -> 
                FetchSearchResultsCount(scope.get(), scope.get())
            }
            val defSecondaryTypes27: List<KClass<*>> = emptyList<KClass<*>>()
            val def27 = BeanDefinition<FetchSearchResultsCount>(scopeQualifier, FetchSearchResultsCount::class, null, defFetchSearchResultsCount, Kind.Scoped, defSecondaryTypes27)
            val factory27 = ScopedInstanceFactory<FetchSearchResultsCount>(def27)
            module.indexPrimaryType(factory27)
            KoinDefinition(module, factory27)
            // No dependencies, yet it is scoped rather than a factory, so it too is built once per
            // scope instance and is released when that scope closes.
            val defFilterChoiceSectionByQuery = { scope: Scope, params: ParametersHolder -> 
                FilterChoiceSectionByQuery()
            }
            val defSecondaryTypes28: List<KClass<*>> = emptyList<KClass<*>>()
            val def28 = BeanDefinition<FilterChoiceSectionByQuery>(scopeQualifier, FilterChoiceSectionByQuery::class, null, defFilterChoiceSectionByQuery, Kind.Scoped, defSecondaryTypes28)
            val factory28 = ScopedInstanceFactory<FilterChoiceSectionByQuery>(def28)
            module.indexPrimaryType(factory28)
            KoinDefinition(module, factory28)
            // A single argument, resolved from the current scope instance.
            val defGetFilters = { scope: Scope, params: ParametersHolder -> 
                GetFilters(scope.get())
            }
            val defSecondaryTypes29: List<KClass<*>> = emptyList<KClass<*>>()
            val def29 = BeanDefinition<GetFilters>(scopeQualifier, GetFilters::class, null, defGetFilters, Kind.Scoped, defSecondaryTypes29)
            val factory29 = ScopedInstanceFactory<GetFilters>(def29)
            module.indexPrimaryType(factory29)
            KoinDefinition(module, factory29)
            // A single argument. A repeated request in the same scope instance returns the cached
            // GetSearchParams without resolving it again.
            val defGetSearchParams = { scope: Scope, params: ParametersHolder -> 
                GetSearchParams(scope.get())
            }
            val defSecondaryTypes30: List<KClass<*>> = emptyList<KClass<*>>()
            val def30 = BeanDefinition<GetSearchParams>(scopeQualifier, GetSearchParams::class, null, defGetSearchParams, Kind.Scoped, defSecondaryTypes30)
            val factory30 = ScopedInstanceFactory<GetSearchParams>(def30)
            module.indexPrimaryType(factory30)
            KoinDefinition(module, factory30)
            // A single argument, resolved by type.
            val defGetSectionInfo = { scope: Scope, params: ParametersHolder -> 
                GetSectionInfo(scope.get())
            }
            val defSecondaryTypes31: List<KClass<*>> = emptyList<KClass<*>>()
            val def31 = BeanDefinition<GetSectionInfo>(scopeQualifier, GetSectionInfo::class, null, defGetSectionInfo, Kind.Scoped, defSecondaryTypes31)
            val factory31 = ScopedInstanceFactory<GetSectionInfo>(def31)
            module.indexPrimaryType(factory31)
            KoinDefinition(module, factory31)
            // A single argument. Whatever state this object reads through it lives only as long as
            // the scope instance.
            val defObserveAllAppliedValues = { scope: Scope, params: ParametersHolder -> 
                ObserveAllAppliedValues(scope.get())
            }
            val defSecondaryTypes32: List<KClass<*>> = emptyList<KClass<*>>()
            val def32 = BeanDefinition<ObserveAllAppliedValues>(scopeQualifier, ObserveAllAppliedValues::class, null, defObserveAllAppliedValues, Kind.Scoped, defSecondaryTypes32)
            val factory32 = ScopedInstanceFactory<ObserveAllAppliedValues>(def32)
            module.indexPrimaryType(factory32)
            KoinDefinition(module, factory32)
            // Two arguments, resolved in parameter order.
            val defObserveAnyFilterApplied = { scope: Scope, params: ParametersHolder -> 
                ObserveAnyFilterApplied(scope.get(), scope.get())
            }
            val defSecondaryTypes33: List<KClass<*>> = emptyList<KClass<*>>()
            val def33 = BeanDefinition<ObserveAnyFilterApplied>(scopeQualifier, ObserveAnyFilterApplied::class, null, defObserveAnyFilterApplied, Kind.Scoped, defSecondaryTypes33)
            val factory33 = ScopedInstanceFactory<ObserveAnyFilterApplied>(def33)
            module.indexPrimaryType(factory33)
            KoinDefinition(module, factory33)
            // A single argument, resolved from the current scope instance.
            val defObserveCategorySection = { scope: Scope, params: ParametersHolder -> 
                ObserveCategorySection(scope.get())
            }
            val defSecondaryTypes34: List<KClass<*>> = emptyList<KClass<*>>()
            val def34 = BeanDefinition<ObserveCategorySection>(scopeQualifier, ObserveCategorySection::class, null, defObserveCategorySection, Kind.Scoped, defSecondaryTypes34)
            val factory34 = ScopedInstanceFactory<ObserveCategorySection>(def34)
            module.indexPrimaryType(factory34)
            KoinDefinition(module, factory34)
            // A single argument, resolved by type with no qualifier.
            val defObserveFilterSection = { scope: Scope, params: ParametersHolder -> 
                ObserveFilterSection(scope.get())
            }
            val defSecondaryTypes35: List<KClass<*>> = emptyList<KClass<*>>()
            val def35 = BeanDefinition<ObserveFilterSection>(scopeQualifier, ObserveFilterSection::class, null, defObserveFilterSection, Kind.Scoped, defSecondaryTypes35)
            val factory35 = ScopedInstanceFactory<ObserveFilterSection>(def35)
            module.indexPrimaryType(factory35)
            KoinDefinition(module, factory35)
            // A single argument. The object is cached per scope instance once it is built.
            val defObserveFilters = { scope: Scope, params: ParametersHolder -> 
                ObserveFilters(scope.get())
            }
            val defSecondaryTypes36: List<KClass<*>> = emptyList<KClass<*>>()
            val def36 = BeanDefinition<ObserveFilters>(scopeQualifier, ObserveFilters::class, null, defObserveFilters, Kind.Scoped, defSecondaryTypes36)
            val factory36 = ScopedInstanceFactory<ObserveFilters>(def36)
            module.indexPrimaryType(factory36)
            KoinDefinition(module, factory36)
            // A single argument, resolved lazily on first request.
            val defObserveFiltersChanged = { scope: Scope, params: ParametersHolder -> 
                ObserveFiltersChanged(scope.get())
            }
            val defSecondaryTypes37: List<KClass<*>> = emptyList<KClass<*>>()
            val def37 = BeanDefinition<ObserveFiltersChanged>(scopeQualifier, ObserveFiltersChanged::class, null, defObserveFiltersChanged, Kind.Scoped, defSecondaryTypes37)
            val factory37 = ScopedInstanceFactory<ObserveFiltersChanged>(def37)
            module.indexPrimaryType(factory37)
            KoinDefinition(module, factory37)
            // A single argument, resolved the same way as the other Observe definitions.
            val defObserveRangeSection = { scope: Scope, params: ParametersHolder -> 
                ObserveRangeSection(scope.get())
            }
            val defSecondaryTypes38: List<KClass<*>> = emptyList<KClass<*>>()
            val def38 = BeanDefinition<ObserveRangeSection>(scopeQualifier, ObserveRangeSection::class, null, defObserveRangeSection, Kind.Scoped, defSecondaryTypes38)
            val factory38 = ScopedInstanceFactory<ObserveRangeSection>(def38)
            module.indexPrimaryType(factory38)
            KoinDefinition(module, factory38)
            // A single argument. Two SearchScope instances each build their own
            // ObserveSearchResults with their own dependencies.
            val defObserveSearchResults = { scope: Scope, params: ParametersHolder -> 
                ObserveSearchResults(scope.get())
            }
            val defSecondaryTypes39: List<KClass<*>> = emptyList<KClass<*>>()
            val def39 = BeanDefinition<ObserveSearchResults>(scopeQualifier, ObserveSearchResults::class, null, defObserveSearchResults, Kind.Scoped, defSecondaryTypes39)
            val factory39 = ScopedInstanceFactory<ObserveSearchResults>(def39)
            module.indexPrimaryType(factory39)
            KoinDefinition(module, factory39)
            // Two arguments, resolved by type.
            val defObserveSearchResultsCount = { scope: Scope, params: ParametersHolder -> 
                ObserveSearchResultsCount(scope.get(), scope.get())
            }
            val defSecondaryTypes40: List<KClass<*>> = emptyList<KClass<*>>()
            val def40 = BeanDefinition<ObserveSearchResultsCount>(scopeQualifier, ObserveSearchResultsCount::class, null, defObserveSearchResultsCount, Kind.Scoped, defSecondaryTypes40)
            val factory40 = ScopedInstanceFactory<ObserveSearchResultsCount>(def40)
            module.indexPrimaryType(factory40)
            KoinDefinition(module, factory40)
            // A single argument, resolved from this scope instance.
            val defObserveSectionAppliedFilters = { scope: Scope, params: ParametersHolder -> 
                ObserveSectionAppliedFilters(scope.get())
            }
            val defSecondaryTypes41: List<KClass<*>> = emptyList<KClass<*>>()
            val def41 = BeanDefinition<ObserveSectionAppliedFilters>(scopeQualifier, ObserveSectionAppliedFilters::class, null, defObserveSectionAppliedFilters, Kind.Scoped, defSecondaryTypes41)
            val factory41 = ScopedInstanceFactory<ObserveSectionAppliedFilters>(def41)
            module.indexPrimaryType(factory41)
            KoinDefinition(module, factory41)
            // A single argument, resolved lazily when first requested.
            val defObserveSortSection = { scope: Scope, params: ParametersHolder -> 
                ObserveSortSection(scope.get())
            }
            val defSecondaryTypes42: List<KClass<*>> = emptyList<KClass<*>>()
            val def42 = BeanDefinition<ObserveSortSection>(scopeQualifier, ObserveSortSection::class, null, defObserveSortSection, Kind.Scoped, defSecondaryTypes42)
            val factory42 = ScopedInstanceFactory<ObserveSortSection>(def42)
            module.indexPrimaryType(factory42)
            KoinDefinition(module, factory42)
            // Four arguments. If PopCategory and PushCategory declare the same parameter types,
            // both receive the same scoped instances for them.
            val defPopCategory = { scope: Scope, params: ParametersHolder -> 
                PopCategory(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes43: List<KClass<*>> = emptyList<KClass<*>>()
            val def43 = BeanDefinition<PopCategory>(scopeQualifier, PopCategory::class, null, defPopCategory, Kind.Scoped, defSecondaryTypes43)
            val factory43 = ScopedInstanceFactory<PopCategory>(def43)
            module.indexPrimaryType(factory43)
            KoinDefinition(module, factory43)
            // Four arguments, resolved in the same way as PopCategory above.
            val defPushCategory = { scope: Scope, params: ParametersHolder -> 
                PushCategory(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes44: List<KClass<*>> = emptyList<KClass<*>>()
            val def44 = BeanDefinition<PushCategory>(scopeQualifier, PushCategory::class, null, defPushCategory, Kind.Scoped, defSecondaryTypes44)
            val factory44 = ScopedInstanceFactory<PushCategory>(def44)
            module.indexPrimaryType(factory44)
            KoinDefinition(module, factory44)
            // Two arguments, resolved by type in the current scope instance.
            val defRefreshFilters = { scope: Scope, params: ParametersHolder -> 
                RefreshFilters(scope.get(), scope.get())
            }
            val defSecondaryTypes45: List<KClass<*>> = emptyList<KClass<*>>()
            val def45 = BeanDefinition<RefreshFilters>(scopeQualifier, RefreshFilters::class, null, defRefreshFilters, Kind.Scoped, defSecondaryTypes45)
            val factory45 = ScopedInstanceFactory<RefreshFilters>(def45)
            module.indexPrimaryType(factory45)
            KoinDefinition(module, factory45)
            // A single argument. If it is one of the scoped triggers, it is the same trigger that
            // the other definitions in this scope instance receive.
            val defRequestSearchResultsCount = { scope: Scope, params: ParametersHolder -> 
                RequestSearchResultsCount(scope.get())
            }
            val defSecondaryTypes46: List<KClass<*>> = emptyList<KClass<*>>()
            val def46 = BeanDefinition<RequestSearchResultsCount>(scopeQualifier, RequestSearchResultsCount::class, null, defRequestSearchResultsCount, Kind.Scoped, defSecondaryTypes46)
            val factory46 = ScopedInstanceFactory<RequestSearchResultsCount>(def46)
            module.indexPrimaryType(factory46)
            KoinDefinition(module, factory46)
            // Three arguments. Any FilterCheckpointHolder among them is the single scoped holder
            // of this scope instance.
            val defRestoreFilterCheckpoint = { scope: Scope, params: ParametersHolder -> 
                RestoreFilterCheckpoint(scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes47: List<KClass<*>> = emptyList<KClass<*>>()
            val def47 = BeanDefinition<RestoreFilterCheckpoint>(scopeQualifier, RestoreFilterCheckpoint::class, null, defRestoreFilterCheckpoint, Kind.Scoped, defSecondaryTypes47)
            val factory47 = ScopedInstanceFactory<RestoreFilterCheckpoint>(def47)
            module.indexPrimaryType(factory47)
            KoinDefinition(module, factory47)
            // Three arguments, resolved by type with no qualifier.
            val defRetryFilterFetch = { scope: Scope, params: ParametersHolder -> 
                RetryFilterFetch(scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes48: List<KClass<*>> = emptyList<KClass<*>>()
            val def48 = BeanDefinition<RetryFilterFetch>(scopeQualifier, RetryFilterFetch::class, null, defRetryFilterFetch, Kind.Scoped, defSecondaryTypes48)
            val factory48 = ScopedInstanceFactory<RetryFilterFetch>(def48)
            module.indexPrimaryType(factory48)
            KoinDefinition(module, factory48)
            // Two arguments, resolved lazily on first request.
            val defRetrySearchResultsFetch = { scope: Scope, params: ParametersHolder -> 
                RetrySearchResultsFetch(scope.get(), scope.get())
            }
            val defSecondaryTypes49: List<KClass<*>> = emptyList<KClass<*>>()
            val def49 = BeanDefinition<RetrySearchResultsFetch>(scopeQualifier, RetrySearchResultsFetch::class, null, defRetrySearchResultsFetch, Kind.Scoped, defSecondaryTypes49)
            val factory49 = ScopedInstanceFactory<RetrySearchResultsFetch>(def49)
            module.indexPrimaryType(factory49)
            KoinDefinition(module, factory49)
            // Three arguments. Any FilterCheckpointHolder among them is shared with the other
            // definitions in this scope instance that take one.
            val defSaveFilterCheckpoint = { scope: Scope, params: ParametersHolder -> 
                SaveFilterCheckpoint(scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes50: List<KClass<*>> = emptyList<KClass<*>>()
            val def50 = BeanDefinition<SaveFilterCheckpoint>(scopeQualifier, SaveFilterCheckpoint::class, null, defSaveFilterCheckpoint, Kind.Scoped, defSecondaryTypes50)
            val factory50 = ScopedInstanceFactory<SaveFilterCheckpoint>(def50)
            module.indexPrimaryType(factory50)
            KoinDefinition(module, factory50)
            // Two arguments, resolved in parameter order.
            val defSearchChoiceSection = { scope: Scope, params: ParametersHolder -> 
                SearchChoiceSection(scope.get(), scope.get())
            }
            val defSecondaryTypes51: List<KClass<*>> = emptyList<KClass<*>>()
            val def51 = BeanDefinition<SearchChoiceSection>(scopeQualifier, SearchChoiceSection::class, null, defSearchChoiceSection, Kind.Scoped, defSecondaryTypes51)
            val factory51 = ScopedInstanceFactory<SearchChoiceSection>(def51)
            module.indexPrimaryType(factory51)
            KoinDefinition(module, factory51)
            // Two arguments, resolved from this scope and then from linked scopes.
            val defSearchFilters = { scope: Scope, params: ParametersHolder -> 
                SearchFilters(scope.get(), scope.get())
            }
            val defSecondaryTypes52: List<KClass<*>> = emptyList<KClass<*>>()
            val def52 = BeanDefinition<SearchFilters>(scopeQualifier, SearchFilters::class, null, defSearchFilters, Kind.Scoped, defSecondaryTypes52)
            val factory52 = ScopedInstanceFactory<SearchFilters>(def52)
            module.indexPrimaryType(factory52)
            KoinDefinition(module, factory52)
            // Three arguments. Because SearchProducts is scoped, they are looked up once per scope
            // instance.
            val defSearchProducts = { scope: Scope, params: ParametersHolder -> 
                SearchProducts(scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes53: List<KClass<*>> = emptyList<KClass<*>>()
            val def53 = BeanDefinition<SearchProducts>(scopeQualifier, SearchProducts::class, null, defSearchProducts, Kind.Scoped, defSecondaryTypes53)
            val factory53 = ScopedInstanceFactory<SearchProducts>(def53)
            module.indexPrimaryType(factory53)
            KoinDefinition(module, factory53)
            // Four arguments, resolved by type.
            val defSubmitRange = { scope: Scope, params: ParametersHolder -> 
                SubmitRange(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes54: List<KClass<*>> = emptyList<KClass<*>>()
            val def54 = BeanDefinition<SubmitRange>(scopeQualifier, SubmitRange::class, null, defSubmitRange, Kind.Scoped, defSecondaryTypes54)
            val factory54 = ScopedInstanceFactory<SubmitRange>(def54)
            module.indexPrimaryType(factory54)
            KoinDefinition(module, factory54)
            // A single argument, resolved when SyncSearchParamsWithFilters is first requested.
            val defSyncSearchParamsWithFilters = { scope: Scope, params: ParametersHolder -> 
                SyncSearchParamsWithFilters(scope.get())
            }
            val defSecondaryTypes55: List<KClass<*>> = emptyList<KClass<*>>()
            val def55 = BeanDefinition<SyncSearchParamsWithFilters>(scopeQualifier, SyncSearchParamsWithFilters::class, null, defSyncSearchParamsWithFilters, Kind.Scoped, defSecondaryTypes55)
            val factory55 = ScopedInstanceFactory<SyncSearchParamsWithFilters>(def55)
            module.indexPrimaryType(factory55)
            KoinDefinition(module, factory55)
            // Four arguments. Any state holders or triggers among them are the scope instance's
            // shared objects.
            val defToggleFilter = { scope: Scope, params: ParametersHolder -> 
                ToggleFilter(scope.get(), scope.get(), scope.get(), scope.get())
            }
            val defSecondaryTypes56: List<KClass<*>> = emptyList<KClass<*>>()
            val def56 = BeanDefinition<ToggleFilter>(scopeQualifier, ToggleFilter::class, null, defToggleFilter, Kind.Scoped, defSecondaryTypes56)
            val factory56 = ScopedInstanceFactory<ToggleFilter>(def56)
            module.indexPrimaryType(factory56)
            KoinDefinition(module, factory56)
            // A single argument, and the last definition keyed to the SearchScope qualifier.
            val defUpdateSearchParams = { scope: Scope, params: ParametersHolder -> 
                UpdateSearchParams(scope.get())
            }
            val defSecondaryTypes57: List<KClass<*>> = emptyList<KClass<*>>()
            val def57 = BeanDefinition<UpdateSearchParams>(scopeQualifier, UpdateSearchParams::class, null, defUpdateSearchParams, Kind.Scoped, defSecondaryTypes57)
            val factory57 = ScopedInstanceFactory<UpdateSearchParams>(def57)
            module.indexPrimaryType(factory57)
            KoinDefinition(module, factory57)
        }
        // SearchScope itself is declared under a scope with an empty string qualifier
        this.scope(StringQualifier("")) {
            // This block's qualifier differs from the SearchScope type qualifier above. A
            // SearchScope resolved here can therefore be reached only from a scope whose qualifier
            // equals this one, not from root or from SearchScope instances.
            val defSearchScope = { scope: Scope, params: ParametersHolder -> 
                SearchScope()
            }
            // The counter continues from the block above, but this is again a new local, scoped to
            // this lambda.
            val defSecondaryTypes58: List<KClass<*>> = emptyList<KClass<*>>()
            // scopeQualifier here is this block's string qualifier, so the key is the SearchScope
            // class plus that qualifier. It is separate from every key in the previous block.
            val def58 = BeanDefinition<SearchScope>(scopeQualifier, SearchScope::class, null, defSearchScope, Kind.Scoped, defSecondaryTypes58)
            val factory58 = ScopedInstanceFactory<SearchScope>(def58)
            module.indexPrimaryType(factory58)
            // As elsewhere, the wrapper is unused. The indexing call has already stored the
            // factory.
            KoinDefinition(module, factory58)
        }
    }


/**
 * Forwards to the property above and ignores its receiver, so each read also builds a new Module
 * with the same sixty-one definitions.
 */
val SearchDomainModule.module: Module get() = com_velvaren_syvazo_domain_search_SearchDomainModule
