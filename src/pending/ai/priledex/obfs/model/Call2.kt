package ai.priledex.obfs.model

data class Call2(override val caption: String, val phoneNumber: String) : ActionEvent() {
    /**
     * Prints the name Call instead of Call2, with both fields.
     */
    override fun toString(): String = "Call(caption=$caption, phoneNumber=$phoneNumber)"
}
