package com.velvaren.syvazo.common.error.networkconnection.view

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.databinding.MeaCommonFragmentNetworkConnectionErrorBinding
import com.velvaren.syvazo.common.error.networkconnection.viewmodel.NetworkConnectionErrorArgs
import com.velvaren.syvazo.common.error.networkconnection.viewmodel.NetworkConnectionErrorViewModel
import com.velvaren.syvazo.common.view.ContentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The screen of a request that failed on the network: it reports the error, as an offline one
 * when the device has no network, and sends the user to the help centre from its button.
 */
class NetworkConnectionErrorFragment : ContentFragment(R.layout.mea_common_fragment_network_connection_error) {

    private val args: NetworkConnectionErrorArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, NetworkConnectionErrorArgs::class.java))
    }

    private val viewModel: NetworkConnectionErrorViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.observeNetworkStatus()
    }

    override fun setupView(context: Context) {
        MeaCommonFragmentNetworkConnectionErrorBinding.bind(requireView()).button.setOnClickListener { viewModel.navigateBack() }
    }

    companion object {
        private const val ARGS_KEY = "NETWORK_CONNECTION_ERROR_ARGS"

        fun newInstance(args: NetworkConnectionErrorArgs): NetworkConnectionErrorFragment =
            NetworkConnectionErrorFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
