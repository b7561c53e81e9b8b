/*
 * Loads images into ImageViews through a supplied Coil ImageLoader, either from a ContentUri or
 * from a URL string with a loading indicator.
 */
package ai.priledex.obfs.imageloader

import ai.priledex.obfs.model.ContentUri
import android.net.Uri
import android.view.View
import android.widget.ImageView
import coil.ImageLoader
import coil.load

class CoilImageLoaderSource(
    val imageLoader: ImageLoader,
) : ImageLoaderSource {
    override fun load(contentUri: ContentUri, imageView: ImageView) {
        imageView.load(Uri.parse(contentUri.stringValue), imageLoader)
    }

    override fun load(imageUrl: String, imageView: ImageView, loadingView: View) {
        // The indicator is shown before the request and hidden on success or error, so it never
        // stays up after a failed load.
        loadingView.visibility = View.VISIBLE
        imageView.load(imageUrl, imageLoader) {
            listener(
                onSuccess = { _, _ -> loadingView.visibility = View.GONE },
                onError = { _, _ -> loadingView.visibility = View.GONE },
            )
        }
    }
}
