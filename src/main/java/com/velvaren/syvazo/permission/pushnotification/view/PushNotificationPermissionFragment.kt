/*
 * Shows the push notification request and forwards each user step to the view model as an action;
 * the view model answers with one-off events. The view model is built from the arguments bundle
 * and observes this fragment's lifecycle from onCreate until onDestroy. Events are collected only
 * while the view is at least STARTED. The settingsOpened flag links the settings event to the next
 * onResume, which reports ReturnFromSettings.
 */
package com.velvaren.syvazo.permission.pushnotification.view

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.viewmodel.observeViewModel
import com.velvaren.syvazo.permission.ModuleNavigator
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.R
import com.velvaren.syvazo.permission.databinding.MeaPushNotificationPermissionFragmentBinding
import com.velvaren.syvazo.permission.pushnotification.viewmodel.PushNotificationPermissionAction
import com.velvaren.syvazo.permission.pushnotification.viewmodel.PushNotificationPermissionEvent
import com.velvaren.syvazo.permission.pushnotification.viewmodel.PushNotificationPermissionViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The full-screen request to turn push notifications on: the remote config's description, an
 * enable button (the system's permission dialog or the notification settings) and a dismiss one.
 * Coming back from the settings closes it.
 */
class PushNotificationPermissionFragment : ContentFragment(R.layout.mea_push_notification_permission_fragment) {

    /**
     * requireArguments and requireNotNull both throw if the fragment was not built through
     * newInstance, so the bundle must hold the args under ARGS_KEY. The read is deferred until the
     * view model is first needed.
     */
    private val args: PushNotificationPermissionArgs by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, PushNotificationPermissionArgs::class.java))
    }
    /**
     * The view model receives the parsed args as its construction parameter, so its first access
     * also reads the arguments bundle.
     */
    private val viewModel: PushNotificationPermissionViewModel by viewModel { parametersOf(args) }
    /**
     * This fragment is passed to the permission manager, which ties its permission requests to
     * this screen.
     */
    private val permissionManager by inject<PermissionManager> { parametersOf(this) }
    private val moduleNavigator by inject<ModuleNavigator>()
    /**
     * This is a plain field, so it is lost if the fragment is recreated while the settings are
     * open.
     */
    private var settingsOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with removeObserver in onDestroy, so the view model follows this
        // fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
    }

    override fun setupView(context: Context) {
        val binding = MeaPushNotificationPermissionFragmentBinding.bind(requireView())
        binding.descriptionView.setLabel(viewModel.label)
        binding.primaryButton.setOnClickListener {
            viewModel.onAction(PushNotificationPermissionAction.EnableClick(permissionManager))
        }
        binding.secondaryButton.setOnClickListener { viewModel.onAction(PushNotificationPermissionAction.DismissClick) }
        // repeatOnLifecycle cancels collection when the view stops and starts it again on restart,
        // so events are never handled while the view is hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.events.collect(::onEvent) }
        }
        observeViewModel(viewModel) { viewModel.markPromptShown() }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first display, but the flag is only true after
        // OpenNotificationSettings. It is reset before the action is sent, so later resumes do not
        // send it again.
        if (settingsOpened) {
            settingsOpened = false
            viewModel.onAction(PushNotificationPermissionAction.ReturnFromSettings)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    private fun onEvent(event: PushNotificationPermissionEvent) {
        when (event) {
            PushNotificationPermissionEvent.CloseScreen -> closeContent()
            PushNotificationPermissionEvent.OpenNotificationSettings -> {
                // The flag must be set before leaving for the settings, so the onResume on return
                // can see it.
                settingsOpened = true
                moduleNavigator.openSystemSettings()
            }
        }
    }

    companion object {
        private const val ARGS_KEY = "PUSH_NOTIFICATION_PERMISSION_ARGS"

        /**
         * This is the only shown way to fill the bundle key that the args property reads.
         */
        internal fun newInstance(args: PushNotificationPermissionArgs): PushNotificationPermissionFragment =
            PushNotificationPermissionFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
