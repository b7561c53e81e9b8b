/*
 * Shows reviewed products or merchants and switches a states view among loading, products, empty,
 * failure, merchants and unavailable children as the reviews view model emits entities. Setup
 * sends a default-filter products request to the product view model, shows or hides tabs, and
 * wires placeholder skeleton lists and the two real lists. The reviews view model is built from
 * the fragment's args, initialized in onCreate and refreshed on every resume. The list views are
 * released when the fragment's view is destroyed.
 */
package com.velvaren.syvazo.reviews.list.view

import android.content.Context
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import syvazo.ArgsDelegate
import syvazo.DefaultState
import syvazo.FilterParams
import syvazo.MeaReviewsFragmentListBinding
import syvazo.MerchantsAdapter
import syvazo.ProductFilters
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import syvazo.ProductsAdapter
import syvazo.ProductsRequest
import syvazo.ReviewListViewEntity
import syvazo.ReviewsLayouts
import syvazo.ReviewsListArgs
import com.velvaren.syvazo.reviews.list.ReviewsViewModel
import syvazo.SkeletonAdapter
import syvazo.displayChild
import syvazo.hide
import syvazo.initialize
import syvazo.release
import syvazo.setup
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ReviewsListFragment : GdprFragment(ReviewsLayouts.fragmentLayout) {

	companion object {

		/**
		 * Args are stored here, and the reviews view model is later created with them through
		 * parametersOf.
		 */
		fun newInstance(args: ReviewsListArgs): ReviewsListFragment =
				ReviewsListFragment().apply {
					this.args = args
				}
	}

	private val viewBinding by viewBinding(MeaReviewsFragmentListBinding::bind)

	private var args: ReviewsListArgs
			by ArgsDelegate()

	/**
	 * Scoped to the hosting activity rather than this fragment, so the request below goes to the
	 * activity-wide instance.
	 */
	private val productViewModel: ProductViewModel
			by activityViewModel()

	private val reviewsViewModel: ReviewsViewModel
			by viewModel { parametersOf(args) }

	/**
	 * Adapters are fields, so they outlive each view and receive new lists through submitList.
	 */
	private val productsAdapter = ProductsAdapter()
	private val merchantsAdapter = MerchantsAdapter()

	override fun setupView(context: Context) {
		super.setupView(context)

		with(productViewModel) {
			val params = FilterParams.of(ProductFilters.defaultKey)
			submitRequest(ProductsRequest(filters = params))
		}

		with(viewBinding) {
			// Tab entities are observed only when the view model reports tabs; otherwise the tab
			// view is hidden.
			if (reviewsViewModel.hasTabs()) {
				reviewsViewModel.tabsEntities().observe { viewReviewListTabs.apply(it) }
			} else {
				viewReviewListTabs.hide()
			}

			setupSkeletons()
			setupReviewLists()

			// Each index must match the order of children in the states view: 0 loading, 1
			// products, 2 empty, 3 failure, 4 merchants, 5 unavailable.
			reviewsViewModel.viewEntities().observe { viewEntities ->
				when (viewEntities) {
					is ReviewListViewEntity.Loading -> viewReviewStates.displayChild(index = 0)
					is ReviewListViewEntity.Products -> {
						viewReviewStates.displayChild(index = 1)
						productsAdapter.submitList(items = viewEntities.items)
					}
					ReviewListViewEntity.Empty -> viewReviewStates.displayChild(index = 2)
					ReviewListViewEntity.Failure -> viewReviewStates.displayChild(index = 3)
					is ReviewListViewEntity.Merchants -> {
						viewReviewStates.displayChild(index = 4)
						merchantsAdapter.submitList(items = viewEntities.items)
					}
					ReviewListViewEntity.Unavailable -> viewReviewStates.displayChild(index = 5)
				}
			}

		}
	}

	private fun setupReviewLists() {
		with(viewBinding) {
			viewReviewProductList.apply {
				setup()
				adapter = this@ReviewsListFragment.productsAdapter
			}
			viewReviewMerchantList.apply {
				setup()
				adapter = this@ReviewsListFragment.merchantsAdapter
			}
		}
	}

	private fun setupSkeletons() {
		with(viewBinding) {
			viewReviewProductListSkeleton.apply {
				setup()
				// Three copies of the skeleton layout fill the placeholder list.
				adapter = SkeletonAdapter(
					context = context,
					layout = ReviewsLayouts.productSkeletonLayout,
					repeatItem = 3
				)
				// Layout is suppressed, which freezes the placeholder list.
				suppressLayout(true)
			}
			viewReviewMerchantListSkeleton.apply {
				setup()
				adapter = SkeletonAdapter(
					context = context,
					layout = ReviewsLayouts.merchantSkeletonLayout,
					repeatItem = 3
				)
				suppressLayout(true)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setStateProvider { DefaultState() }
		reviewsViewModel.initialize(method = ReviewsViewModel::init)
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Views from this binding are released here, while the adapter fields stay with the
		// fragment.
		with(viewBinding) {
			viewReviewProductList.release()
			viewReviewProductListSkeleton.release()
			viewReviewMerchantList.release()
			viewReviewMerchantListSkeleton.release()
		}
	}

	override fun onResume() {
		super.onResume()
		// Refreshing on each resume reloads the reviews whenever the screen becomes active again.
		reviewsViewModel.refresh()
	}
}
