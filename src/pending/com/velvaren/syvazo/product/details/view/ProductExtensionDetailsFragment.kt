/*
 * Lists a product's details in a RecyclerView. It follows the same pattern as the description
 * screen. onCreate marks the fragment as a root tab and asks DetailsViewModel to load details for
 * the product id in the arguments. setupView sets the title on the ProductViewModel obtained
 * through sharedViewModel and observes the list of details. Each emitted list switches the flipper
 * to its content page and puts a new DetailsAdapter on the RecyclerView. onDestroyView removes the
 * adapter from that RecyclerView.
 */
package com.velvaren.syvazo.product.details.view

import android.content.Context
import android.os.Bundle
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.ArgumentProperty
import syvazo.DefaultScreenState
import syvazo.DetailsAdapter
import syvazo.DetailsViewModel
import syvazo.MeaProductExtensionDetailsFragmentBinding
import syvazo.PageConfig
import syvazo.ProductDetail
import syvazo.ProductExtensionDetailsArgs
import syvazo.ProductLayouts
import syvazo.ProductStrings
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import syvazo.ScreenState
import syvazo.TextSource
import syvazo.addDivider
import syvazo.clearAdapter
import syvazo.initialize
import syvazo.setLinearLayoutManager
import syvazo.setupDefaults
import syvazo.sharedViewModel
import syvazo.viewBinding
import syvazo.viewModel

class ProductExtensionDetailsFragment : BaseFragment() {
    private val viewBinding by viewBinding(MeaProductExtensionDetailsFragmentBinding::bind)
    private val viewModel by sharedViewModel<ProductViewModel>()
    private val detailsViewModel by viewModel<DetailsViewModel>()
    private var args by ArgumentProperty<ProductExtensionDetailsArgs>()

    /**
     * Here the layout comes from pageConfig rather than from the BaseFragment constructor.
     */
    override fun pageConfig() = PageConfig(ProductLayouts.detailsFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideScreenState { DefaultScreenState() }
        setRootTab(true)
        // The product id comes from args, so args must already be set through newInstance.
        initialize(detailsViewModel) { it.load(args.productId) }
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        viewModel.setScreenState(ScreenState(TextSource.fromResource(ProductStrings.detailsTitle)))
        observe(detailsViewModel.details) {
            // switch the flipper to the content page
            viewBinding.viewFlipper.displayedChild = 1
            showProductDetails(it)
        }
    }

    /**
     * Every emission runs the whole setup again and replaces the adapter, so the list shows only
     * the latest details.
     */
    private fun showProductDetails(model: List<ProductDetail>) {
        viewBinding.viewDetails.apply {
            setupDefaults()
            setLinearLayoutManager()
            addDivider()
            adapter = DetailsAdapter(model)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is removed when the view is destroyed, so the RecyclerView stops holding the
        // adapter built from the last list.
        viewBinding.viewDetails.clearAdapter()
    }

    companion object {
        /**
         * This factory is the path that sets args before onCreate reads them.
         */
        fun newInstance(args: ProductExtensionDetailsArgs) = ProductExtensionDetailsFragment().apply {
            this.args = args
        }
    }
}
