/*
 * An action event pairing a required caption with a button id string.
 */
package ai.priledex.obfs.model

data class Default(override val caption: String, val buttonId: String) : ActionEvent()
