/*
 * Shows the not-found screen for a scanned code. The code travels as parcelable args in the
 * fragment's arguments bundle, Koin builds the view model with those args, and setupView binds the
 * layout, fills the description and sends each click to the view model.
 */
package com.velvaren.syvazo.scancode.empty.view

import android.content.Context
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.scancode.R
import com.velvaren.syvazo.scancode.databinding.MeaScanCodeFragmentEmptyResultBinding
import com.velvaren.syvazo.scancode.empty.viewmodel.EmptyResultViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The scanner's answer when no product has the scanned code: it shows the code, scans again from
 * its button, searches from the toolbar's right icon and goes home from its left one.
 */
class EmptyResultFragment : ContentFragment(R.layout.mea_scan_code_fragment_empty_result) {

    /**
     * Lazy, so the bundle is read only once the fragment has its arguments; requireNotNull throws
     * if the fragment was created without newInstance.
     */
    private val args: EmptyResultFragmentArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, EmptyResultFragmentArgs::class.java))
    }
    private val viewModel: EmptyResultViewModel by viewModel { parametersOf(args) }

    override fun setupView(context: Context) {
        val binding = MeaScanCodeFragmentEmptyResultBinding.bind(requireView())
        // The barcode label is resolved with the context first and then formatted into the
        // description string resource.
        binding.emptyResultDescription.setLabel(
            Label.fromResource(R.string.scan_code_empty_result_description, viewModel.getBarcodeLabel().resolve(context))
        )
        binding.emptyResultButton.setOnClickListener { viewModel.onNoResultsSearch() }
        binding.emptyResultToolbarLayout.toolbarLeftIcon.setOnClickListener { viewModel.navigateToHome() }
        binding.emptyResultToolbarLayout.emptyResultToolbarRightIcon.setOnClickListener { viewModel.openSearchResults() }
    }

    companion object {
        private const val ARGS_KEY = "EMPTY_RESULT_ARGS"

        /**
         * Stores the args under ARGS_KEY, the same key that the lazy args property reads back.
         */
        fun newInstance(args: EmptyResultFragmentArgs): EmptyResultFragment =
            EmptyResultFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
