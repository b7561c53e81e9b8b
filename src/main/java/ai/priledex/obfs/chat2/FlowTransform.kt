package ai.priledex.obfs.chat2

/**
 * The mapping that `TransformingFlow` applies to each value of its source before its collector
 * gets it.
 */
internal fun interface FlowTransform {
    suspend operator fun invoke(value: Unit?): Unit?
}
