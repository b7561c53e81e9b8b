/*
 * Shows the stores from the arguments as a Compose list ending in a map button, and leaves every
 * choice to ListStoreChooserViewModel, which gets the args through parametersOf. onCreate installs
 * the standard toolbar panel and posts a title from the view model to the activity-wide toolbar
 * view model. Fragment results are forwarded to the view model unchanged.
 */
package com.velvaren.syvazo.menu.store.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.menu.store.list.viewmodel.ListStoreChooserViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The list of stores to choose from, with a way to the map for a store that is not listed. */
class ListStoreChooserFragment : ContentFragment() {

    /**
     * Set by newInstance; they must exist before the view model is first read, because its factory
     * receives them.
     */
    private var args: ListStoreChooserArgs by FragmentArgumentDelegate()

    private val viewModel: ListStoreChooserViewModel by viewModel { parametersOf(args) }
    /**
     * Scoped to the activity, so the toolbar panel shared with the activity sees the title posted
     * here.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController(::StandardToolbarPanelController)
        // Posted in onCreate, so a recreated fragment posts its title again.
        toolbarViewModel.post(StandardToolbarState(title = Label.fromResource(viewModel.titleRes)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            // Store and map clicks go straight to the view model's handlers.
            StoreList(viewModel.stores, viewModel::onStoreClicked, viewModel::onMapClicked)
        }

    /**
     * Results from screens opened from this list reach the view model unchanged.
     */
    override fun onFragmentResult(result: FragmentResult) = viewModel.onFragmentResult(result)

    companion object {
        fun newInstance(args: ListStoreChooserArgs) = ListStoreChooserFragment().apply { this.args = args }
    }
}

@Composable
private fun StoreList(stores: List<Store>, onStoreClick: (Store) -> Unit, onMapClick: () -> Unit) {
    LazyColumn(Modifier.fillMaxWidth()) {
        // One clickable row per store, in list order, each followed by a divider.
        items(stores) { store ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { onStoreClick(store) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(store.name.value, style = MaterialTheme.typography.titleMedium)
                // The address is built as "street, postal code city" from the store's address
                // fields.
                Text(
                    "${store.address.street}, ${store.address.postalCode} ${store.address.city}",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            HorizontalDivider()
        }
        // The map button is the last item after all the stores, so it still shows when the list is
        // empty.
        item {
            TextButton(onClick = onMapClick, modifier = Modifier.padding(8.dp)) {
                Text(stringResource(R.string.store_chooser_show_map))
            }
        }
    }
}
