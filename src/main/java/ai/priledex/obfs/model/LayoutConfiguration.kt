/*
 * Describes how consultants are shown: avatar visibility and the name display mode.
 */
package ai.priledex.obfs.model

internal data class LayoutConfiguration(
    val showConsultantAvatar: Boolean,
    val consultantNameMode: ConsultantNameMode,
) {
    companion object {
        /**
         * Preset that shows the avatar and uses ConsultantNameMode.FULL_NAME.
         */
        val DEFAULT = LayoutConfiguration(
            showConsultantAvatar = true,
            consultantNameMode = ConsultantNameMode.FULL_NAME,
        )
    }
}
