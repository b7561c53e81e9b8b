/*
 * Registers the bestsellers voting screens' dependencies with Koin: preference storage and its
 * cache, text resources, view-entity factories, repositories, a navigator and one view model per
 * screen. Each view model takes its screen arguments from the caller and pulls everything else
 * from the container with get(), which resolves by type when the view model is created. Most
 * bindings are factories, so every resolution builds a new object, while ContestDetailsRepository
 * is a single shared by every consumer. Declaration order here does not matter, because
 * definitions are only looked up when something is resolved.
 */
package com.velvaren.syvazo.voting

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.voting.bestsellers.artistdetails.model.BestsellersArtistDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsBaseArgs
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsResources
import com.velvaren.syvazo.voting.bestsellers.artistdetails.viewmodel.BestsellersArtistDetailsViewEntityFactory
import com.velvaren.syvazo.voting.bestsellers.artistdetails.viewmodel.BestsellersArtistDetailsViewModel
import com.velvaren.syvazo.voting.bestsellers.artistlist.model.BestsellersArtistsListRepository
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistListResources
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListArgs
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity.BestsellersArtistListHeaderFactory
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.list.viewentity.BestsellersArtistViewEntityFactory
import com.velvaren.syvazo.voting.bestsellers.artistlist.viewmodel.BestsellersArtistsListViewModel
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsResources
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsViewModel
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersPrefs
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryResources
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageArgs
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageResources
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageViewModel
import com.velvaren.syvazo.voting.bestsellers.landingpage.state.LandingPageFactory
import com.velvaren.syvazo.voting.bestsellers.votereason.model.BestsellersVoteReasonRepository
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonArgs
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonFactory
import com.velvaren.syvazo.voting.bestsellers.votereason.viewmodel.BestsellersVoteReasonViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val koinModule = module {
    factory<DataStore<*>>(BestsellersPrefs.qualifier()) { BestsellersPrefs().createDataStore(androidContext()) }
    factory<BestsellersCache> { BestsellersCache(get(BestsellersPrefs.qualifier()), get()) }

    //mapping
    factory<BestsellersCategoryResources> { BestsellersCategoryResources() }
    factory<BestsellersCategoryFactory> { BestsellersCategoryFactory(get(), get()) }
    factory<BestsellersVoteReasonFactory> { BestsellersVoteReasonFactory(get()) }

    //strings
    factory<LandingPageResources> {
        LandingPageResources(
            get()
        )
    }
    factory<ContestDetailsResources> { ContestDetailsResources() }

    //landing page
    factory<LandingPageFactory> { LandingPageFactory(get(), get()) }
    factory<BestsellersArtistDetailsRepository> { BestsellersArtistDetailsRepository(get()) }
    factory<BestsellersArtistListResources> { BestsellersArtistListResources() }
    factory<BestsellersArtistListHeaderFactory> { BestsellersArtistListHeaderFactory(get(), get()) }
    factory<BestsellersArtistDetailsResources> { BestsellersArtistDetailsResources() }
    factory<BestsellersArtistDetailsViewEntityFactory> {
        BestsellersArtistDetailsViewEntityFactory(
            get(),
            get()
        )
    }
    // A new navigator is built for each resolution. The artist list and artist details view models
    // each receive their own instance.
    factory<ModuleNavigator> { ModuleNavigator(get()) }

    // The single LandingPageArgs parameter is taken by destructuring the parameters passed at the
    // call site. The caller must therefore supply exactly one value of that type, or resolution
    // fails.
    viewModel { (data: LandingPageArgs) ->
        LandingPageViewModel(
            args = data,
            analytics = get(),
            bestsellersCache = get(),
            landingPageFactory = get(),
            strings = get()
        )
    }

    //artists
    factory<BestsellersArtistsListRepository> {
        // networkInjector is not bound in this module, so it is looked up among the other loaded
        // modules. If no binding exists, resolution fails only when this repository is first
        // requested, not at startup.
        BestsellersArtistsListRepository(
            networkInjector = get()
        )
    }

    viewModel { (args: BestsellersArtistsListArgs) ->
        BestsellersArtistsListViewModel(
            args = args,
            repository = get(),
            moduleNavigator = get(),
            analytics = get(),
            appNavigator = get(),
            contestDetailsRepository = get(),
            artistViewEntityFactory = get(),
            bestsellersCategoryFactory = get(),
            artistListHeaderFactory = get(),
            resources = get()
        )
    }

    // No explicit type is given, so the binding is registered under the constructed class
    // BestsellersArtistViewEntityFactory. It is resolved by the list view model's
    // artistViewEntityFactory argument.
    factory { BestsellersArtistViewEntityFactory(get(), get()) }

    //artist details
    viewModel<BestsellersArtistDetailsViewModel> { (args: BestsellersArtistDetailsBaseArgs) ->
        BestsellersArtistDetailsViewModel(
            analytics = get(),
            appNavigator = get(),
            args = args,
            branchAnalytics = get(),
            categoryFactory = get(),
            contestDetailsRepository = get(),
            deviceInfoProvider = get(),
            moduleNavigator = get(),
            repository = get(),
            resources = get(),
            userStatusHolder = get(),
            viewEntityFactory = get()
        )
    }

    //contest details
    viewModel<ContestDetailsViewModel> { (args: ContestDetailsArgs) ->
        ContestDetailsViewModel(args)
    }

    // single keeps one instance for the whole container lifetime, unlike the surrounding
    // factories. Any state it holds is shared across the contest, artist and vote-reason screens.
    single<ContestDetailsRepository> { ContestDetailsRepository() }

    // As with the other view models, args comes from the caller's parameters. Every other argument
    // is resolved by type when the view model is created.
    viewModel<BestsellersVoteReasonViewModel> { (args: BestsellersVoteReasonArgs) ->
        BestsellersVoteReasonViewModel(
            analytics = get(),
            appNavigator = get(),
            args = args,
            categoryFactory = get(),
            contestDetailsRepository = get(),
            factory = get(),
            repository = get(),
            resources = get()
        )
    }

    // This is declared after the view model that uses it. That works because Koin resolves
    // definitions lazily, only when something requests them.
    factory<BestsellersVoteReasonRepository> { BestsellersVoteReasonRepository(get()) }
}
