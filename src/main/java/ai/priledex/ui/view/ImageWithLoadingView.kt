/*
 * Shows an image together with a loading indicator and hands the actual loading to an image loader
 * source wrapped around the SDK's shared loader. Construction tints the indicator with a color
 * resource and sets FIT_CENTER scaling, and callers may override both afterwards. Only the URL
 * path passes the loading indicator to the loader; content URI loads receive only the image view.
 */
package ai.priledex.ui.view

import ai.priledex.Priledex
import ai.priledex.R
import ai.priledex.obfs.binding.ImageWithLoadingBinding
import ai.priledex.obfs.imageloader.CoilImageLoaderSource
import ai.priledex.obfs.imageloader.ImageLoaderSource
import ai.priledex.obfs.model.ContentUri

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

class ImageWithLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ImageWithLoadingBinding
    /**
     * Being lazy, this reads Priledex.dependencies on the first load rather than at construction.
     */
    private val priledexSdkImageLoader: ImageLoaderSource by lazy { CoilImageLoaderSource(Priledex.dependencies.imageLoader) }

    init {
        val loadingColorDefault = ContextCompat.getColor(context, R.color.k)
        val inflater = LayoutInflater.from(context)
        binding = ImageWithLoadingBinding.inflate(inflater, this)
        setLoadingViewColorTint(loadingColorDefault)
        setScaleType(ImageView.ScaleType.FIT_CENTER)
    }

    fun loadImage(contentUri: ContentUri) {
        priledexSdkImageLoader.load(contentUri, binding.imageView)
    }

    fun loadImageFromUrl(imageUrl: String) {
        priledexSdkImageLoader.load(imageUrl, binding.imageView, binding.imageLoadingView)
    }

    fun setLoadingViewColorTint(tintColor: Int) {
        // Uses one color for every state of the indicator's indeterminate drawable.
        binding.imageLoadingView.indeterminateTintList = ColorStateList.valueOf(tintColor)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        binding.imageView.scaleType = scaleType
    }
}
