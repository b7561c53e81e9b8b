package ai.priledex.obfs.imageloader

import coil.ImageLoader

/**
 * Wraps a Coil ImageLoader so it can serve as an ImageLoaderSource.
 */
class CoilImageLoaderSource(
    val imageLoader: ImageLoader,
) : ImageLoaderSource
