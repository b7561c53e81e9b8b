/*
 * Sets up like the other error screens. newInstance puts the args in the bundle under ARGS_KEY,
 * and the lazy args feed the Koin view model. onCreate logs the error only when there is no saved
 * state, so recreating the screen does not report it twice.
 */
package com.velvaren.syvazo.common.error.maintenancebreak.view

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.databinding.MeaCommonFragmentMaintenanceBreakErrorBinding
import com.velvaren.syvazo.common.error.maintenancebreak.viewmodel.MaintenanceBreakErrorArgs
import com.velvaren.syvazo.common.error.maintenancebreak.viewmodel.MaintenanceBreakErrorViewModel
import com.velvaren.syvazo.common.view.ContentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The screen shown while the shop is down for maintenance: it reports the error once and leads back to the landing screen. */
class MaintenanceBreakErrorFragment : ContentFragment(R.layout.mea_common_fragment_maintenance_break_error) {

    /**
     * This throws IllegalArgumentException when the args are missing, which happens only if the
     * fragment was not built by newInstance.
     */
    private val args: MaintenanceBreakErrorArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, MaintenanceBreakErrorArgs::class.java))
    }

    private val viewModel: MaintenanceBreakErrorViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.logError()
    }

    override fun setupView(context: Context) {
        // There is no state to collect; the layout stays as inflated, and only its button is wired
        // to navigateBack.
        MeaCommonFragmentMaintenanceBreakErrorBinding.bind(requireView()).button.setOnClickListener { viewModel.navigateBack() }
    }

    companion object {
        private const val ARGS_KEY = "MAINTENANCE_BREAK_ERROR_ARGS"

        fun newInstance(args: MaintenanceBreakErrorArgs): MaintenanceBreakErrorFragment =
            MaintenanceBreakErrorFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
