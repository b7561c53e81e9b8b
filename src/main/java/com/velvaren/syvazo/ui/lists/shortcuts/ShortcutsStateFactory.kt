package com.velvaren.syvazo.ui.lists.shortcuts

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.box.ShortcutsBox
import com.velvaren.syvazo.domain.box.analytics.ShortcutsSliderInfo

/**
 * Builds the state of a shortcuts box: its loaded shortcuts (none until [ShortcutsBox.content] is
 * set), each event reported with the slider's name and, for a shortcut, the shortcut's title.
 */
class ShortcutsStateFactory {

    fun createState(box: ShortcutsBox, actions: ShortcutsActions, loader: () -> Unit): ShortcutsUiState {
        val name = box.header.header.orEmpty()
        val info = ShortcutsSliderInfo(name)
        return ShortcutsUiState(
            title = Label.fromText(name),
            items = box.content?.items?.map { item ->
                ShortcutItemUiState(
                    title = Label.fromText(item.title),
                    image = item.image,
                    onClick = item.destination?.let { destination ->
                        { actions.onShortcutClick(destination, info.copy(shortcutName = item.title)) }
                    },
                )
            },
            onLoad = loader,
            onView = { actions.onBoxView(info) },
            onInfoClick = box.tooltip?.let { tooltip -> { actions.onInfoClick(tooltip, info) } },
            onActionClick = box.destination?.let { destination -> { actions.onActionClick(destination, info) } },
        )
    }
}
