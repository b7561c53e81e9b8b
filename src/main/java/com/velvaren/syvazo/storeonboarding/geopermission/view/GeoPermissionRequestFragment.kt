package com.velvaren.syvazo.storeonboarding.geopermission.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.R
import com.velvaren.syvazo.location.model.GeoPermissionManager
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.storeonboarding.ModuleNavigator
import com.velvaren.syvazo.storeonboarding.geopermission.viewmodel.GeoPermissionRequestViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store-mode onboarding's location permission step, which the navigator opens with its [GeoPermissionRequestArgs] in the arguments:
 * its button asks for the location permission through [GeoPermissionRequestViewModel], which marks the step done when it is granted;
 * a refusal leaves the step.
 */
class GeoPermissionRequestFragment : Fragment(R.layout.store_onboarding_geo_permission) {

    private val viewModel: GeoPermissionRequestViewModel by viewModel()
    private val navigator: ModuleNavigator by inject()
    private val permissionManager: PermissionManager by inject { parametersOf(this) }
    private val permissionAnalytics: PermissionAnalytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.geo_permission_allow).setOnClickListener {
            viewModel.observePermission(GeoPermissionManager(permissionManager, permissionAnalytics))
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigator.navigateBack() }
    }

    companion object {
        private const val ARGS_KEY = "GEO_PERMISSION_REQUEST_ARGS"

        fun newInstance(args: GeoPermissionRequestArgs): GeoPermissionRequestFragment = GeoPermissionRequestFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
