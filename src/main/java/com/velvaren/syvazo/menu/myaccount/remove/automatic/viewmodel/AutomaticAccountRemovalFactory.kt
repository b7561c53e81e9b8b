/*
 * Turns the outcome of the removal request into screen states. A response becomes Content, holding
 * the response status and a status block with a remote image and markup title and subtitle from
 * the response. A failure becomes Error, built only from local resource labels, image and color.
 * The view model calls one of the two public methods for each emitted resource.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalContent
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalResponse
import com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose.AutomaticAccountRemovalUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class AutomaticAccountRemovalFactory(
    private val resources: AutomaticAccountRemovalResources,
) {
    /**
     * The response status is passed into Content unchanged, next to the status block built from
     * the response content.
     */
    fun createContent(response: AutomaticAccountRemovalResponse) =
        AutomaticAccountRemovalUiState.Content(
            response.status,
            createContentStatus(response.content)
        )

    /**
     * Takes no input, so every failure shows the same title, message and image.
     */
    fun createError() =
        AutomaticAccountRemovalUiState.Error(createErrorStatus())

    /**
     * Title and subtitle are parsed with fromMarkup from their wrapped values, while the error
     * block uses fromLabel on resource labels.
     */
    private fun createContentStatus(content: AccountRemovalContent) = ContentStatusUiState(
        createRemoteImage(content.imageUrl),
        MarkupTextUiState.fromMarkup(content.title.value),
        MarkupTextUiState.fromMarkup(content.subtitle.value)
    )

    private fun createErrorStatus() = ContentStatusUiState(
        createResourceImage(),
        MarkupTextUiState.fromLabel(resources.errorTitle),
        MarkupTextUiState.fromLabel(resources.errorMessage)
    )

    private fun createRemoteImage(imageUrl: ImageUrls): ContentStatusImageUiState {
        return ContentStatusImageUiState.Remote(imageUrl)
    }

    /**
     * Both ids come from the resources class, so the error state needs no data from the response.
     */
    private fun createResourceImage(): ContentStatusImageUiState = ContentStatusImageUiState.Resource(
        resources.errorImageResId,
        resources.errorColorResId
    )
}
