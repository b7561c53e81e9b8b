/*
 * A reusable Rx transformer: for each ScreenDefinition from upstream, it runs the definition's
 * boxes through RotatorBoxesUpdater and emits a copy that holds the returned boxes, with its other
 * fields unchanged.
 */
package com.velvaren.syvazo.browser.usecase

import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.ScreenDefinition
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.koin.core.annotation.Singleton

/**
 * Replaces the boxes of each emitted [ScreenDefinition] with the ones updated by [RotatorBoxesUpdater].
 */
@Singleton
class UpdateScreenDefinition(
    private val withRotatorBoxes: RotatorBoxesUpdater
) : SingleTransformer<ScreenDefinition, ScreenDefinition> {

    override fun apply(upstream: Single<ScreenDefinition>): SingleSource<ScreenDefinition> {
        // flatMap waits for the updater's result, so an error from the updater fails the chain
        // rather than emitting the unchanged definition.
        return upstream.flatMap(::fetchUpdatedDefinition)
    }

    private fun fetchUpdatedDefinition(screenDefinition: ScreenDefinition): SingleSource<ScreenDefinition> {
        // Single.wrap adapts the SingleSource returned by the updater so that map can be chained
        // on it.
        return Single.wrap(screenDefinition.applyRotatorBoxes()).map { boxes -> screenDefinition.withBoxes(boxes) }
    }

    private fun ScreenDefinition.applyRotatorBoxes(): SingleSource<BoxesList> {
        return withRotatorBoxes.update(Single.just(boxes))
    }

    private fun ScreenDefinition.withBoxes(boxes: BoxesList): ScreenDefinition {
        return copy(boxes = boxes)
    }
}
