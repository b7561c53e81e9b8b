/*
 * Shows a fast transfer's bank channels in Compose and sends the picked one back as the fragment's
 * result. The view is a Compose view that collects the view model's state with the lifecycle and
 * draws a title, a row for each channel and an optional footer. Taps on a channel or on the footer
 * go to the view model. Once the view is ready, the fragment collects the view model's result flow
 * while started and passes each result to sendResult.
 */
package com.velvaren.syvazo.payment.bank.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelItemUiState
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsFooterUiState
import com.velvaren.syvazo.payment.bank.view.entity.BankChannelsUiState
import com.velvaren.syvazo.payment.bank.viewmodel.BankChannelsViewModel
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The fast transfer's bank channels screen, which the payment navigator opens with its
 * [BankChannelsArgs]: the banks to pay through and, below them, the traditional transfer when it
 * is offered; the one tapped goes back to the asking screen as the chosen method.
 */
class BankChannelsFragment : ContentFragment() {

    /**
     * Read by the view model's parameters when the view model is first used, so newInstance must
     * set it before then.
     */
    private var args: BankChannelsArgs by FragmentArgumentDelegate()

    /**
     * Built lazily with the args, so it does not exist until the view or the result collection
     * first asks for it.
     */
    private val viewModel by viewModel<BankChannelsViewModel> { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes the screen.
            val state by viewModel.state.collectAsStateWithLifecycle()
            BankChannelsScreen(state, viewModel::onChannelClick, viewModel::onTraditionalTransferClick)
        }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels when
        // it drops below, so results are handled only while the view is started.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.resultFlow.collect(::sendResult)
            }
        }
    }

    companion object {
        fun newInstance(args: BankChannelsArgs): BankChannelsFragment =
            BankChannelsFragment().also { it.args = args }
    }
}

@Composable
private fun BankChannelsScreen(
    state: BankChannelsUiState,
    onChannelClick: (com.velvaren.syvazo.domain.payment.bank.BankChannel) -> Unit,
    onTraditionalTransferClick: () -> Unit,
) {
    // One scrolling list: the title item first, then the channels, then the footer when the state
    // has one.
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Text(state.title.resolve(), Modifier.padding(16.dp), VelvarenTheme.colors.textPrimary, style = VelvarenTheme.typography.title)
        }
        // A divider follows each channel row. The tap passes the row's domain channel to the
        // callback, not its UI state.
        items(state.channels) { channel ->
            BankRow(channel.name, channel.logoUrl.value, channel.isSelected) { onChannelClick(channel.channel) }
            HorizontalDivider(color = VelvarenTheme.colors.outline)
        }
        // A null footer adds no item, so the traditional transfer is not offered.
        state.footer?.let { footer ->
            item { Footer(footer, onTraditionalTransferClick) }
        }
    }
}

@Composable
private fun BankRow(name: String, logoUrl: String, isSelected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row, not only its content, takes taps.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(modifier = Modifier.size(32.dp), imageUrl = logoUrl)
        // Only the text colour marks the selected channel.
        Text(name, color = if (isSelected) VelvarenTheme.colors.textHighlight else VelvarenTheme.colors.textPrimary, style = VelvarenTheme.typography.bodyLarge)
    }
}

@Composable
private fun Footer(footer: BankChannelsFooterUiState, onClick: () -> Unit) {
    Column(Modifier.padding(top = 16.dp)) {
        Text(footer.text.resolve(), Modifier.padding(horizontal = 16.dp), VelvarenTheme.colors.textSecondary, style = VelvarenTheme.typography.body)
        // The footer row is never drawn as selected; its tap calls the traditional transfer
        // callback.
        BankRow(footer.methodName, footer.iconUrl.value, isSelected = false, onClick = onClick)
    }
}
