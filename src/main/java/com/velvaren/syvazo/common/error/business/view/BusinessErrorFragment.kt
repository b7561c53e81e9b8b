/*
 * The args travel in the arguments bundle under ARGS_KEY, are read lazily and become the
 * parameters of the Koin-built view model. onCreate logs the error only on a fresh create, so
 * recreating from saved state does not report it again. setupView wires the button and collects
 * viewState on the view's lifecycle scope, rebinding the whole layout on each emission until the
 * view is destroyed.
 */
package com.velvaren.syvazo.common.error.business.view

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.databinding.MeaCommonFragmentBusinessErrorBinding
import com.velvaren.syvazo.common.error.business.viewmodel.BusinessErrorArgs
import com.velvaren.syvazo.common.error.business.viewmodel.BusinessErrorViewModel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.view.ContentFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The screen of a business error that the app cannot get past: it reports the error once, shows
 * the look its theme asks for and sends the user to the help centre from its button.
 */
class BusinessErrorFragment : ContentFragment(R.layout.mea_common_fragment_business_error) {

    /**
     * requireNotNull throws when the bundle has no args, so the fragment must be built through
     * newInstance.
     */
    private val args: BusinessErrorArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, BusinessErrorArgs::class.java))
    }

    private val viewModel: BusinessErrorViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.logError()
    }

    override fun setupView(context: Context) {
        val binding = MeaCommonFragmentBusinessErrorBinding.bind(requireView())
        binding.button.setOnClickListener { viewModel.navigateBack() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { entity -> binding.bind(context, entity) }
        }
    }

    private fun MeaCommonFragmentBusinessErrorBinding.bind(context: Context, entity: BusinessErrorViewEntity) {
        (entity.icon as? Image.Resource)?.let { imageView.setImageResource(it.resId) }
        // Styles are applied before the texts, and the title keeps the text the layout gives it.
        titleText.setTextAppearance(entity.titleStyle)
        messageText.setTextAppearance(entity.subtitleStyle)
        messageText.text = entity.subtitle.resolve(context)
        button.setTextAppearance(entity.buttonStyle)
        button.text = entity.buttonText.resolve(context)
        button.setBackgroundResource(entity.buttonBackground)
        // The background colour is resolved against the context on every bind.
        root.setBackgroundColor(entity.background.resolve(context))
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes the args, and the lazy args reader.
         */
        private const val ARGS_KEY = "BUSINESS_ERROR_ARGS"

        fun newInstance(args: BusinessErrorArgs): BusinessErrorFragment =
            BusinessErrorFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
