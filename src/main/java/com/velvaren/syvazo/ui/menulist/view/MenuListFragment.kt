/*
 * Subclasses supply a title and menu rows; onCreateView returns a ComposeView whose content is a
 * themed, full-size lazy column with the title as its first item, then one text row per menu item,
 * each followed by a divider. A tap on a row calls that item's own onClick.
 */
package com.velvaren.syvazo.ui.menulist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** A menu screen: its [title] over the rows of [menuItems], each opening its own screen when tapped. */
abstract class MenuListFragment : ContentFragment() {

    abstract val title: Label

    /**
     * Each element becomes one tappable row, in array order; an empty array leaves only the title.
     */
    abstract val menuItems: Array<MenuListItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Copied before setContent, so the composition shows the items as they were when the
            // view was made; changes to the array show only once the view is created again.
            val items = menuItems.toList()
            setContent {
                VelvarenTheme {
                    Surface(color = VelvarenTheme.colors.background, modifier = Modifier.fillMaxSize()) {
                        LazyColumn {
                            // The title is a list item of its own, so it scrolls away with the
                            // rows rather than staying pinned.
                            item {
                                Text(
                                    text = title.asString(),
                                    style = VelvarenTheme.typography.headline,
                                    color = VelvarenTheme.colors.textPrimary,
                                    modifier = Modifier.padding(16.dp),
                                )
                            }
                            // clickable comes before padding in the modifier chain, so the whole
                            // padded row takes the tap, not just the text.
                            items(items) { item ->
                                Text(
                                    text = stringResource(item.titleRes),
                                    color = VelvarenTheme.colors.textPrimary,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable(onClick = item.onClick)
                                        .padding(16.dp),
                                )
                                // A divider follows every row, the last one included.
                                HorizontalDivider()
                            }
                        }
                    }
                }
            }
        }
}
