/*
 * Wraps a video URL, which getText returns unchanged as its text.
 */
package ai.priledex.chat.template

internal data class Video(val url: String) : MediaType(){
    override fun getText(): String = url
}
