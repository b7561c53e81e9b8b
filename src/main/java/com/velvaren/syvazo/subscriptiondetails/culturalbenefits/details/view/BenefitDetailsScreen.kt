/*
 * Renders the details of one cultural benefit. The public composable collects the view model's UI
 * state with lifecycle awareness, forwards error events to the navigator, and passes everything to
 * a stateless private overload. That overload picks a loader, a retryable placeholder or the
 * loaded layout. The loaded layout stacks a coloured header (logo, markup description, barcode or
 * text code) above the validity period and instructions. Title changes leave through a header
 * lambda, so the stateless part never touches the toolbar view model and the preview can pass an
 * empty header.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.velvaren.syvazo.barcode.BarcodeCard
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsEvent
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsResource
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsViewModel
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitDetailsUiState
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitUiState
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.instruction.InstructionsSection
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.compose.placeholder.Placeholder
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BenefitDetailsScreen(
    navigator: AppNavigator,
    viewModel: BenefitDetailsViewModel,
    panelViewModel: StandardToolbarViewModel,
    onCopyClick: (String) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different flow; each OpenError event opens the app error screen with the event's
    // error type.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is BenefitDetailsEvent.OpenError -> navigator.openAppError(event.errorType)
            }
        }
    }

    // Retry re-runs loadBenefitDetails on the same view model, and the header lambda keys setTitle
    // on the title so the toolbar is updated once per distinct title instead of on every
    // recomposition.
    BenefitDetailsScreen(
        uiState = state,
        onCopyClick = onCopyClick,
        onRetry = viewModel::loadBenefitDetails,
        header = { title ->
            // Pushes the title to the toolbar panel
            LaunchedEffect(title) { panelViewModel.setTitle(title) }
        }
    )
}

@Composable
private fun BenefitDetailsScreen(
    uiState: BenefitDetailsUiState,
    onCopyClick: (String) -> Unit,
    onRetry: () -> Unit,
    header: @Composable (Label) -> Unit,
) {
    // In the Loading state the header is never invoked, so the toolbar title is left as it was
    // until a placeholder or loaded state arrives.
    when (uiState) {
        is BenefitDetailsUiState.Loading -> OverlayLoader()
        is BenefitDetailsUiState.Placeholder -> {
            // The placeholder has no benefit data, so the title falls back to the fixed resource
            // text.
            header(BenefitDetailsResource.Texts.getTitle())
            Placeholder(value = uiState.placeholder, onButtonClick = onRetry)
        }

        is BenefitDetailsUiState.Loaded -> {
            // Only the loaded state uses the benefit's own header title, passed through
            // LoadedSection.
            LoadedSection(
                state = uiState.benefit,
                onCopyClick = onCopyClick,
                header = header
            )
        }
    }
}

@Composable
private fun LoadedSection(
    state: BenefitUiState,
    onCopyClick: (String) -> Unit,
    header: @Composable (Label) -> Unit,
) {
    header(state.headerTitle)
    // The nested-scroll interop connection is placed before verticalScroll so a View-based
    // scrolling parent receives this column's scroll deltas; header and content scroll together as
    // one column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        BenefitHeader(
            state = state,
            onCopyClick = onCopyClick,
        )
        BenefitContent(
            state = state,
        )
    }
}

@Composable
private fun BenefitHeader(
    state: BenefitUiState,
    onCopyClick: (String) -> Unit,
) {
    // backgroundColor is an ARGB int turned into a Color, with the resource default when it is
    // null; background comes before padding, so the colour also fills the 16dp padded border.
    Column(
        modifier = Modifier
            .background(state.backgroundColor?.let { Color(it) }
                ?: BenefitDetailsResource.Colors.defaultBackgroundColor())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        BenefitLogo(state.logoUrl.value)
        Spacer(modifier = Modifier.height(16.dp))
        BenefitDescription(state)
        Spacer(modifier = Modifier.height(40.dp))
        // Whichever code view is shown, copying always passes textCodeNumber, so the barcode case
        // still copies the text number.
        BenefitCode(
            state = state,
            onCopyClick = {
                onCopyClick(state.textCodeNumber)
            }
        )
    }
}

@Composable
private fun BenefitCode(
    state: BenefitUiState,
    onCopyClick: () -> Unit,
) {

    // A non-null barcode image takes precedence; the text code is shown only when there is no
    // barcode.
    if (state.barcode != null) {
        BarcodeCard(
            image = state.barcode,
            onCopyClick = onCopyClick
        )
    } else {
        TextCodeComponent(
            codeNumber = state.textCodeNumber,
            onCopyClick = { onCopyClick() }
        )
    }

}

@Composable
private fun BenefitContent(
    state: BenefitUiState,
) {

    // The three padding calls add up to 32dp on the sides, 16dp on top and 32dp at the bottom, and
    // the two children are 32dp apart.
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .padding(top = 16.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        CodeValidity(modifier = Modifier, state.validityPeriod)

        InstructionsSection(
            modifier = Modifier,
            state = state.instruction
        )
    }

}

@Composable
private fun BenefitLogo(url: String) {
    // The logo box is fixed at 232 by 77 dp whatever the image size; url and null are passed
    // positionally after the modifier.
    AsyncImage(
        modifier = Modifier
            .width(232.dp)
            .height(77.dp),
        url,
        null,
    )
}

@Composable
private fun BenefitDescription(state: BenefitUiState) {
    // Text colour uses argbColor when it is present and otherwise the theme's textPrimary;
    // alignment is forced to start, although the header column centres its children.
    MarkupText(
        modifier = Modifier,
        state = MarkupTextUiState(
            label = state.description,
            style = VelvarenTheme.typography.body.copy(
                color = state.argbColor
                    ?.let { Color(it) }
                    ?: VelvarenTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
            ),
        ),
    )
}

/**
 * The copy and retry callbacks are no-ops and header is empty, so the preview renders the
 * stateless screen without a view model or toolbar.
 */
@DayAndNightPreview
@Composable
private fun Preview(state: BenefitDetailsUiState) {
    // Wrapped in the theme because the screen reads VelvarenTheme colours and typography.
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            BenefitDetailsScreen(
                uiState = state,
                onCopyClick = {},
                onRetry = {},
                header = {}
            )
        }
    }
}
