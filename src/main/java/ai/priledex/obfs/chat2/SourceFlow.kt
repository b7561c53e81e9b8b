package ai.priledex.obfs.chat2

import kotlinx.coroutines.flow.Flow

/**
 * The flow whose values `TransformingFlow` maps.
 */
internal interface SourceFlow : Flow<Unit?>
