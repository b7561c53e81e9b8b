/*
 * The screen needs no arguments: newInstance builds a bare fragment, the view model comes from
 * Koin without parameters, and setupView only wires the button to navigateBack.
 */
package com.velvaren.syvazo.common.error.unauthorizedlink.view

import android.content.Context
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.databinding.MeaCommonFragmentUnauthorizedLinkErrorBinding
import com.velvaren.syvazo.common.error.unauthorizedlink.viewmodel.UnauthorizedLinkErrorViewModel
import com.velvaren.syvazo.common.view.ContentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The screen of a link the user may not open; its button leads to the landing screen. */
class UnauthorizedLinkErrorFragment : ContentFragment(R.layout.mea_common_fragment_unauthorized_link_error) {

    private val viewModel: UnauthorizedLinkErrorViewModel by viewModel()

    override fun setupView(context: Context) {
        MeaCommonFragmentUnauthorizedLinkErrorBinding.bind(requireView()).button.setOnClickListener { viewModel.navigateBack() }
    }

    companion object {
        /**
         * No arguments bundle is set, so nothing in the fragment depends on one surviving
         * recreation.
         */
        fun newInstance(): UnauthorizedLinkErrorFragment = UnauthorizedLinkErrorFragment()
    }
}
