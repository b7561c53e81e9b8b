package com.velvaren.syvazo.voting

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.voting.bestsellers.artistdetails.model.BestsellersArtistDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsResources
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsRepository
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsViewModel
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersPrefs
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryResources
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageArgs
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageResources
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageViewModel
import com.velvaren.syvazo.voting.bestsellers.landingpage.state.LandingPageFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The voting module's bindings of the voting classes that the build holds: the bestsellers cache
 * over its DataStore (which the app's config manager reads), the category and screen resources,
 * the landing page and the contest details. The full module (`KoinModule.kt`, with the landing page, artist and
 * vote reason screens of another version) waits in src/pending and takes this file's place.
 */
val koinModule = module {
    factory<DataStore<*>>(BestsellersPrefs.qualifier()) { BestsellersPrefs().createDataStore(androidContext()) }
    factory<BestsellersCache> { BestsellersCache(get(BestsellersPrefs.qualifier()), get()) }

    factory<BestsellersCategoryResources> { BestsellersCategoryResources() }
    factory<BestsellersCategoryFactory> { BestsellersCategoryFactory(get(), get()) }
    factory<LandingPageResources> { LandingPageResources(get()) }
    factory<LandingPageFactory> { LandingPageFactory(get(), get()) }
    viewModel { (data: LandingPageArgs) ->
        LandingPageViewModel(
            args = data,
            analytics = get(),
            bestsellersCache = get(),
            landingPageFactory = get(),
            strings = get()
        )
    }
    factory<BestsellersArtistDetailsResources> { BestsellersArtistDetailsResources() }
    factory<BestsellersArtistDetailsRepository> { BestsellersArtistDetailsRepository(get()) }

    viewModel<ContestDetailsViewModel> { (args: ContestDetailsArgs) ->
        ContestDetailsViewModel(args)
    }
    single<ContestDetailsRepository> { ContestDetailsRepository() }
}
