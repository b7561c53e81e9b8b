/*
 * Renders a fixed-height bottom sheet that pages horizontally through the entries of
 * state.pagerList, with a row of page dots and two buttons under the pager.
 * AvailableFundsIntroScreen creates one PagerState and hands it to both IntroPager and
 * IntroTabIndicator, so the pages and the dots always follow the same current page. Page changes
 * go out through onPageUpdate, while state.currentStep drives the pager from outside, letting the
 * caller move steps from the button callbacks. Each page lays out an image, a title and a subtitle
 * taken from its AvailableFundsIntroScreenSettings.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.availablefunds.intro.sheet.model.AvailableFundsIntroScreenSettings
import com.velvaren.syvazo.common.model.Image as VelvarenImage
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * Draws one 8 dp circle per pager page, centred with 8 dp gaps, coloured primary for the current
 * page and secondary for the rest; for example, three pages on page 1 give secondary, primary,
 * secondary.
 */
@Composable
private fun IntroTabIndicator(pagerState: PagerState) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.wrapContentSize().align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally)
        ) {
            repeat(pagerState.pageCount) {
                // The repeat index is zero-based, matching PagerState.currentPage.
                val color = if (pagerState.currentPage == it) {
                    VelvarenTheme.colors.primary
                } else {
                    VelvarenTheme.colors.secondary
                }
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
            }
        }
    }
}

@Composable
fun AvailableFundsIntroScreen(
    modifier: Modifier = Modifier,
    state: AvailableFundsIntroState,
    onPageUpdate: (Int) -> Unit,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit
) {
    // The page count is a lambda reading state.pagerList.size, so the pager follows changes to the
    // list size; the pager always starts at page 0, and the currentStep effect below then animates
    // to the requested step.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { state.pagerList.size }
    )

    // Reports swipes to the caller and follows the step selected from outside.
    LaunchedEffect(pagerState.currentPage) {
        // This also runs on first composition, so the caller receives 0 at once, and it fires
        // again whenever the scroll started by the next effect changes the current page.
        onPageUpdate(pagerState.currentPage)
    }
    LaunchedEffect(state.currentStep) {
        // A new currentStep restarts this effect, which cancels any scroll animation still running
        // and starts one toward the new step.
        pagerState.animateScrollToPage(state.currentStep)
    }
    // The sheet height is fixed at 488 dp, so the handle, page content, dots and buttons must fit
    // inside it.
    RoundedBottomSheetSurface(
        modifier = modifier
            .fillMaxWidth()
            .height(488.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp, bottom = 16.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize().align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BottomSheetHandle()
                IntroPager(state, pagerState)
                // The weighted spacer takes the leftover height, pinning the dots and buttons to
                // the bottom of the sheet.
                Spacer(modifier = Modifier.weight(1f))
                IntroTabIndicator(pagerState)
                Spacer(Modifier.height(16.dp))
                AvailableFundButtons(state, onLeftButtonClick, onRightButtonClick)
            }
        }
    }
}

/**
 * Both buttons get weight 1f, so they split the row width equally; their labels are resolved
 * through the current Context.
 */
@Composable
private fun AvailableFundButtons(
    state: AvailableFundsIntroState,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TertiaryTextButton(
            modifier = Modifier.weight(1f),
            state = ButtonUiState.default,
            text = state.leftButtonName.text(context),
            onClick = onLeftButtonClick
        )
        PrimaryTextButton(
            modifier = Modifier.weight(1f),
            state = ButtonUiState.default,
            text = state.rightButtonName.text(context),
            onClick = onRightButtonClick
        )
    }
}

@Composable
private fun IntroPager(
    state: AvailableFundsIntroState,
    pagerState: PagerState
) {
    // getOrNull leaves a page blank instead of throwing when the pager asks for an index the
    // current list no longer holds.
    HorizontalPager(state = pagerState) { page: Int ->
        state.pagerList.getOrNull(page)?.let { pageSettings: AvailableFundsIntroScreenSettings ->
            IntroContent(pageSettings)
        }
    }
}

@Composable
private fun IntroContent(settings: AvailableFundsIntroScreenSettings) {
    // The 356 dp minimum height keeps short pages from collapsing, so the content area stays the
    // same size from page to page.
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = 356.dp).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        ContentImage(settings.image)
        Spacer(modifier = Modifier.height(32.dp))
        ContentTitle(this, settings.title)
        Spacer(modifier = Modifier.height(16.dp))
        ContentSubtitle(settings.subtitle)
    }
}

@Composable
private fun ContentImage(image: VelvarenImage) {
    val context = LocalContext.current
    Image(
        painter = rememberDrawablePainter(drawable = (image as? VelvarenImage.Resource)?.let { context.getDrawable(it.resId) }),
        contentDescription = null,
        modifier = Modifier.height(160.dp).width(212.dp),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun ContentTitle(columnScope: ColumnScope, text: com.velvaren.syvazo.common.model.Label) {
    val context = LocalContext.current
    with(columnScope) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = text.text(context),
            style = VelvarenTheme.typography.title.copy(
                color = VelvarenTheme.colors.primary,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
private fun ContentSubtitle(text: com.velvaren.syvazo.common.model.Label) {
    val context = LocalContext.current
    // This padding adds to the 16 dp from IntroContent, so the subtitle sits 32 dp in from each
    // side edge of the sheet.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        text = text.text(context),
        textAlign = TextAlign.Center,
        style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.textSecondary)
    )
}
