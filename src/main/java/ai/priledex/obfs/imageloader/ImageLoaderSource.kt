package ai.priledex.obfs.imageloader

import ai.priledex.obfs.model.ContentUri
import android.view.View
import android.widget.ImageView

/**
 * Loads the chat's images into image views: a picked file by its content URI, or a message's
 * image by its URL, hiding the loading view once the image is shown.
 */
interface ImageLoaderSource {
    fun load(contentUri: ContentUri, imageView: ImageView)

    fun load(imageUrl: String, imageView: ImageView, loadingView: View)
}
