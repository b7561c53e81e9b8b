/*
 * Shows a product's description as HTML inside a WebView. onCreate starts loading the description
 * for the product id taken from the fragment's arguments. setupView puts the description title on
 * the ProductViewModel obtained through sharedViewModel and observes the description. Each emitted
 * description flips the view to its content page and loads the HTML with JavaScript turned on. The
 * callback passed to loadHtml runs its argument through parseLink and hands the result to the
 * tracker.
 */
package com.velvaren.syvazo.product.description.view

import android.content.Context
import android.os.Bundle
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.ArgumentProperty
import syvazo.DefaultScreenState
import syvazo.DescriptionViewModel
import syvazo.MeaProductExtensionDescriptionFragmentBinding
import syvazo.ProductDescription
import syvazo.ProductExtensionDescriptionArgs
import syvazo.ProductLayouts
import syvazo.ProductStrings
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import syvazo.ScreenState
import syvazo.TextSource
import com.ixlera.sdk.event.Tracker
import syvazo.initialize
import syvazo.inject
import syvazo.loadHtml
import syvazo.parseLink
import syvazo.sharedViewModel
import syvazo.viewBinding
import syvazo.viewModel

class ProductExtensionDescriptionFragment : BaseFragment(ProductLayouts.descriptionFragment) {
    /**
     * Read in onCreate, so it has to be set before the fragment is created; newInstance does this.
     */
    private var args by ArgumentProperty<ProductExtensionDescriptionArgs>()
    private val viewBinding by viewBinding(MeaProductExtensionDescriptionFragmentBinding::bind)
    private val viewModel by sharedViewModel<ProductViewModel>()
    private val descriptionViewModel by viewModel<DescriptionViewModel>()
    private val tracker by inject<Tracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideScreenState { DefaultScreenState() }
        initialize(descriptionViewModel) { it.load(args.productId) }
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        // The title goes to the ProductViewModel from sharedViewModel, not to this fragment's own
        // DescriptionViewModel.
        viewModel.setScreenState(ScreenState(TextSource.fromResource(ProductStrings.descriptionTitle)))
        observe(descriptionViewModel.description) {
            // switch the flipper to the content page
            viewBinding.viewFlipper.displayedChild = 1
            loadDescription(it)
        }
    }

    private fun enableJavaScript() {
        viewBinding.viewWebView.settings.javaScriptEnabled = true
    }

    private fun loadDescription(model: ProductDescription) {
        // JavaScript is turned on before every load, so scripts in the HTML can run.
        enableJavaScript()
        loadHtml(viewBinding.viewWebView, model.content, { tracker.track(parseLink(it)) })
    }

    companion object {
        /**
         * Creating the fragment through this factory is what fills args, which onCreate needs.
         */
        fun newInstance(args: ProductExtensionDescriptionArgs) = ProductExtensionDescriptionFragment().apply {
            this.args = args
        }
    }
}
