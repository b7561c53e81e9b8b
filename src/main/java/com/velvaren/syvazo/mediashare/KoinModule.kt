/*
 * Registers the sharing feature's dependencies with Koin: a view model built from caller-supplied
 * sheet arguments, three sharing helpers told apart by named qualifiers, and a file fetcher, with
 * each constructor argument resolved from the same container.
 */
package com.velvaren.syvazo.mediashare

import com.velvaren.syvazo.mediashare.sharinghelper.FacebookStoriesSharingHelper
import com.velvaren.syvazo.mediashare.sharinghelper.ISharingHelper
import com.velvaren.syvazo.mediashare.sharinghelper.InstagramStoriesSharingHelper
import com.velvaren.syvazo.mediashare.sharinghelper.TemporaryFileFetcher
import com.velvaren.syvazo.mediashare.sharinghelper.XSharingHelper
import com.velvaren.syvazo.mediashare.view.SharingSheetArgs
import com.velvaren.syvazo.mediashare.viewmodel.SharingSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val koinModule = module {
    // The sheet arguments are not in the graph, so callers must pass them as parameters when
    // requesting the view model, or resolution fails.
    viewModel { (args: SharingSheetArgs) ->
        SharingSheetViewModel(
            args,
            get()
        )
    }
    // Each factory returns a fresh instance per request; the qualifier selects the platform, and
    // bind also exposes the helper as ISharingHelper.
    factory(qualifier = named("ISharingHelper/INSTAGRAM")) { InstagramStoriesSharingHelper(get()) }  bind ISharingHelper::class
    factory(qualifier = named("ISharingHelper/X")) { XSharingHelper(get()) }  bind ISharingHelper::class
    factory(qualifier = named("ISharingHelper/FACEBOOK")) { FacebookStoriesSharingHelper(get(), get()) } bind ISharingHelper::class
    factory { TemporaryFileFetcher(get()) }
}
