/*
 * A Compose screen fed by the view model through a state holder. onContextAvailable connects the
 * view model's entity to screen and its click event to a back press. It then loads the screen only
 * when no entity is held yet. The composition draws nothing until screen is set, and it shows each
 * button only when the entity carries it.
 */
package com.velvaren.syvazo.storepurchase.error.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.storepurchase.error.viewmodel.StoreErrorViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store purchase's error screen: the title and text that [StoreErrorViewModel] makes for the
 * error, its action button and the button that leaves store mode; the action goes back to the screen
 * that paid.
 */
class StoreErrorFragment : ContentFragment() {

    /**
     * Set by newInstance before the fragment is added, and passed to the view model as its Koin
     * parameter.
     */
    private var args by FragmentArgumentDelegate<StoreErrorArgs>()

    private val viewModel: StoreErrorViewModel by viewModel { parametersOf(args) }

    /**
     * Holds the latest entity for Compose; while it is null the content stays empty.
     */
    private val screen = mutableStateOf<StoreErrorViewEntity?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            val context = LocalContext.current
            VelvarenTheme {
                // A null entity renders nothing, not even a placeholder.
                screen.value?.let { entity ->
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(text = entity.title.toText(context), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                        Text(text = entity.subtitle.toText(context), color = VelvarenTheme.colors.textSecondary)
                        // The action button appears only when the entity has one, and its click
                        // goes to the entity's listener.
                        entity.actionButtonViewEntity?.let { action ->
                            Button(onClick = action.onClickListener, modifier = Modifier.fillMaxWidth()) { Text(text = action.title.toText(context)) }
                        }
                        // The leave button appears only when the entity supplies a close action,
                        // and its text comes from resources rather than from the entity.
                        entity.closeStoreModeButtonAction?.let { close ->
                            OutlinedButton(onClick = close, modifier = Modifier.fillMaxWidth()) { Text(text = stringResource(R.string.store_error_leave_store_mode)) }
                        }
                    }
                }
            }
        }

    override fun onContextAvailable(context: Context) {
        // Each new entity replaces the state, which recomposes the content.
        viewModel.viewEntityLiveData.observeVelvarenLiveData { screen.value = it }
        // The click event goes back through the activity's back dispatcher; with no activity
        // attached, nothing happens.
        viewModel.clickEvent.observeLiveEvent { activity?.onBackPressedDispatcher?.onBackPressed() }
        // Skips loading when the view model already holds an entity, so a view model kept across
        // recreation does not load again.
        if (!viewModel.viewEntityLiveData.hasValue()) viewModel.loadErrorScreen()
    }

    companion object {
        /**
         * internal, so only this module's code creates the fragment; the args go through the
         * delegate before it is returned.
         */
        internal fun newInstance(args: StoreErrorArgs) = StoreErrorFragment().apply { this.args = args }
    }
}
