/*
 * Renders a bottom sheet's sections as a vertical stack of Compose columns, with sections spaced
 * by the edge padding. Each section shows an optional header and a tiny gap, then its captions
 * spaced by the wide spacing. Each caption is a row with an optional enumerator ahead of content
 * that takes the remaining width. All text is drawn through MarkupText, with styles taken from
 * BottomSheetDetailsTypography.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetCaptionItemUiState
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetSectionItemUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Composable
fun BottomSheetSections(
    modifier: Modifier = Modifier,
    sections: List<BottomSheetSectionItemUiState>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(BottomSheetDetailsDefaults.edgePadding),
        horizontalAlignment = Alignment.Start
    ) {
        // Sections appear in list order, and an empty list yields an empty column, since spacedBy
        // only adds gaps between children.
        sections.forEach { section -> Section(section) }
    }
}

@Composable
private fun Section(section: BottomSheetSectionItemUiState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val header = section.header

        // A null header skips both the header and its gap, so the captions start at the section's
        // top.
        if (header != null) {
            SectionHeader(header)
            Spacer(Modifier.height(BottomSheetDetailsDefaults.tinyGap))
        }

        Captions(section.captions)
    }
}

@Composable
private fun Captions(list: List<BottomSheetCaptionItemUiState>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BottomSheetDetailsDefaults.wideSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { caption -> Caption(caption) }
    }
}

@Composable
private fun Caption(caption: BottomSheetCaptionItemUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val enumerator = caption.enumerator

        // Without an enumerator, the content starts at the row's start edge.
        if (enumerator != null) {
            CaptionText(label = enumerator)
            Spacer(Modifier.width(BottomSheetDetailsDefaults.iconGap))
        }

        // weight(1f) gives the content only the width left after the enumerator and its gap, so
        // long content wraps beside the enumerator.
        CaptionText(
            modifier = Modifier.weight(1f),
            label = caption.content
        )
    }
}

/**
 * Used for both enumerator and content, so both share the caption style.
 */
@Composable
private fun CaptionText(
    modifier: Modifier = Modifier,
    label: Label
) {
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = label,
            textStyle = BottomSheetDetailsTypography.captionStyle()
        )
    )
}

/**
 * Differs from CaptionText only in filling the full width and using the section header style.
 */
@Composable
private fun SectionHeader(header: Label) {
    MarkupText(
        modifier = Modifier.fillMaxWidth(),
        state = MarkupTextUiState(
            label = header,
            textStyle = BottomSheetDetailsTypography.sectionHeaderStyle()
        )
    )
}
