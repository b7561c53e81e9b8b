package ai.priledex.obfs.model

data class Url2(val source: LinkSourceType, override val caption: String, val url: String) : ActionEvent() {
    /**
     * Prints the name Url instead of Url2, with all three fields.
     */
    override fun toString(): String = "Url(source=$source, caption=$caption, url=$url)"
}
