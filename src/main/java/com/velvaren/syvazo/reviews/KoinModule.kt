/*
 * Registers the reviews feature with Koin: view models for the review list, for product and
 * merchant review details, and for their paging screens, plus factories for the navigator,
 * repository, list factory, resources and the pending-review use case. Parameterized view models
 * take their values from the parameters given at the call site, in declaration order. All other
 * dependencies resolve from the container through get(), and each factory entry builds a new
 * instance on every request.
 */
package com.velvaren.syvazo.reviews

import com.velvaren.syvazo.reviews.details.merchant.main.view.MerchantReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.merchant.main.viewmodel.MerchantReviewDetailsViewModel
import com.velvaren.syvazo.reviews.details.merchant.paging.viewmodel.MerchantReviewPagingViewModel
import com.velvaren.syvazo.reviews.details.product.main.view.ProductReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.product.main.viewmodel.ProductReviewDetailsViewModel
import com.velvaren.syvazo.reviews.details.product.paging.viewmodel.ProductReviewPagingViewModel
import com.velvaren.syvazo.reviews.list.ReviewsArgs
import com.velvaren.syvazo.reviews.list.ReviewsFactory
import com.velvaren.syvazo.reviews.list.ReviewsResources
import com.velvaren.syvazo.reviews.list.ReviewsViewModel
import com.velvaren.syvazo.reviews.list.usecase.GetPendingReviewsByType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    // The caller must supply ReviewsArgs as a parameter; resolving this view model without it
    // fails when Koin destructures the parameters.
    viewModel { (args: ReviewsArgs) ->
        ReviewsViewModel(
            analytics = get(),
            args = args,
            factory = get(),
            getPendingReviewsByType = get(),
            repository = get()
        )
    }
    // Expects the args first and an already created paging view model second; the paging view
    // model is taken from the parameters, not resolved, so the caller decides which instance the
    // details screen uses.
    viewModel { (args: ProductReviewDetailsArgs, reviewPagingViewModel: ProductReviewPagingViewModel) ->
        ProductReviewDetailsViewModel(
            args = args,
            pagingViewModel = reviewPagingViewModel,
            productRepository = get(),
            userStateChanger = get(),
            analytics = get(),
            appNavigator = get()
        )
    }
    // Takes no parameters, so it can be resolved on its own and then passed into the product
    // details view model's parameters above.
    viewModel {
        ProductReviewPagingViewModel(analytics = get())
    }
    // Same two-parameter order as the product entry, with merchant types and a reviews repository
    // in place of the product one.
    viewModel { (args: MerchantReviewDetailsArgs, reviewPagingViewModel: MerchantReviewPagingViewModel) ->
        MerchantReviewDetailsViewModel(
            args = args,
            pagingViewModel = reviewPagingViewModel,
            reviewsRepository = get(),
            userStateChanger = get(),
            analytics = get(),
            appNavigator = get()
        )
    }
    viewModel {
        MerchantReviewPagingViewModel(analytics = get())
    }
    // A new navigator is built per request from the container's activity navigator and app
    // navigator.
    factory { ModuleNavigator(activityNavigator = get(), appNavigator = get()) }
    factory {
        ReviewsRepository(
            network = get(),
            userStateHolder = get()
        )
    }
    factory {
        ReviewsFactory(
            remoteConfig = get(),
            resources= get()
        )
    }
    factory { ReviewsResources(
        context = get(),
    ) }
    factory { GetPendingReviewsByType(repository = get()) }
}
