/*
 * Each call creates a new Coil ImageLoader on owner.context. Its component registry holds one
 * animated-image decoder, chosen by the device's SDK level.
 */
package ai.priledex.obfs.factories

import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

public class ImageLoaderProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        val builder: ImageLoader.Builder = ImageLoader.Builder(owner.context)
        val registryBuilder: ComponentRegistry.Builder = ComponentRegistry.Builder()
        // Animated images: platform ImageDecoder on API 28+, GIF decoder below
        if (Build.VERSION.SDK_INT >= 28) {
            registryBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            registryBuilder.add(GifDecoder.Factory())
        }

        // The built registry is set as the loader's components, so each call returns a distinct
        // loader.
        return builder.components(registryBuilder.build()).build()
    }
}
