/*
 * Shows a bottom sheet that asks the user to turn on push notifications. It draws a Compose screen
 * from the view model's UI state and turns the two button taps into view-model actions. The view
 * model answers with one-shot events, collected while the view is started, which close the sheet
 * with or without a fragment result or open system settings. The view model observes this
 * fragment's lifecycle from onCreate until onDestroy. newInstance puts the prompt context's name
 * into the arguments.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.common.viewmodel.observeViewModel
import com.velvaren.syvazo.domain.permission.PushPromptContext
import com.velvaren.syvazo.permission.ModuleNavigator
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.pushnotification.enroll.compose.EnrollPushNotificationsScreen
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsAction
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsEvent
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsUiState
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnrollPushNotificationsBottomSheetDialogFragment :
    VelvarenBottomSheetDialogFragment(cancelOnBackPressed = true) {

    /**
     * parametersOf(this) hands this fragment to the injection definition, so the manager is tied
     * to this fragment instance; the view model receives it only inside the EnableClick action.
     */
    private val permissionManager by inject<PermissionManager> { parametersOf(this) }
    private val moduleNavigator by inject<ModuleNavigator>()

    private val viewModel: EnrollPushNotificationsViewModel by viewModel()

    @Composable
    private fun buildComposable() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // reading the State's value here makes the screen recompose whenever uiState emits.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().toUiState()

        EnrollPushNotificationsScreen(
            state = uiState,
            modifier = Modifier.fillMaxWidth(),
            onPrimaryClick = {
                viewModel.onAction(
                    EnrollPushNotificationsAction.EnableClick(
                        permissionManager = permissionManager
                    )
                )
            },
            onSecondaryClick = { viewModel.onAction(EnrollPushNotificationsAction.DismissClick) }
        )
    }

    /**
     * Reading value inside the composable is what subscribes to the State; passing the State on
     * unread would not.
     */
    private fun State<EnrollPushNotificationsUiState>.toUiState(): EnrollPushNotificationsUiState = value

    private fun onEvent(event: EnrollPushNotificationsEvent) {
        when (event) {
            is EnrollPushNotificationsEvent.CloseWithResult -> closeWithResult(event)
            is EnrollPushNotificationsEvent.CloseWithoutResult -> closeWithoutResult()
            is EnrollPushNotificationsEvent.OpenNotificationSettings -> openNotificationSettings()
        }
    }

    private fun closeWithResult(event: EnrollPushNotificationsEvent.CloseWithResult) {
        // The event's resultCode serves as the request key and the bundle is empty, so listeners
        // learn only which key fired, not any data.
        setFragmentResult(event.resultCode, bundleOf())
        dismiss()
    }

    private fun closeWithoutResult() {
        // Allowing state loss lets this close run even after the fragment's state has been saved,
        // where a plain dismiss() would throw.
        dismissAllowingStateLoss()
    }

    private fun openNotificationSettings() {
        moduleNavigator.openSystemSettings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeObserver in onDestroy, so the view model gets lifecycle callbacks only
        // for this fragment's lifetime.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            buildComposable()
        }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so events are handled only while the sheet is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect(::onEvent)
            }
        }

        observeViewModel(viewModel = viewModel) {
            // markShown is the block handed to observeViewModel, which decides when it runs.
            viewModel.markShown()
        }
    }

    companion object {
        fun newInstance(context: PushPromptContext): EnrollPushNotificationsBottomSheetDialogFragment {
            return EnrollPushNotificationsBottomSheetDialogFragment().apply {
                // Only the context's name is stored, as a String under "promptContext", so
                // whatever reads the arguments gets the name, not the object.
                arguments = bundleOf(
                    "promptContext" to context.name
                )
            }
        }
    }
}
