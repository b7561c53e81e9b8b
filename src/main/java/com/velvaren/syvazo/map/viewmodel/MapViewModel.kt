/*
 * Holds the map screen's state and turns incoming MapCommand objects into updates of its
 * observable fields. handleCommand is the single entry point: loader, location and selection
 * commands rewrite the immutable MapState through updateState and the companion helpers, draw
 * commands fill the marker fields, and any other command is passed on through commands.
 * updateState emits only when the rebuilt state differs from the current one.
 * clusterableMarkerRenderer must be assigned before any command that builds markers.
 */
package com.velvaren.syvazo.map.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.map.model.CameraMoveType
import com.velvaren.syvazo.map.model.CameraPosition
import com.velvaren.syvazo.map.model.CenterCameraWithZoom
import com.velvaren.syvazo.map.model.ChangeCameraPosition
import com.velvaren.syvazo.map.model.ChangeLoaderState
import com.velvaren.syvazo.map.model.ChangeMyLocationState
import com.velvaren.syvazo.map.model.ClusterableMarker
import com.velvaren.syvazo.map.model.ClusterableMarkersList
import com.velvaren.syvazo.map.model.DeselectMarker
import com.velvaren.syvazo.map.model.DrawClusterableMarkers
import com.velvaren.syvazo.map.model.DrawNonClusterableMarker
import com.velvaren.syvazo.map.model.MapCommand
import com.velvaren.syvazo.map.model.MapState
import com.velvaren.syvazo.map.model.MarkerDeselected
import com.velvaren.syvazo.map.model.MarkerSelected
import com.velvaren.syvazo.map.model.SelectMarker
import com.velvaren.syvazo.map.model.WholePolandZoom
import com.velvaren.syvazo.map.view.MapArgs
import com.velvaren.syvazo.map.view.MarkerRenderer
import timber.log.Timber

/**
 * Manages map related data and state.
 */
class MapViewModel(
    val args: MapArgs
) : AutoDisposableViewModel() {

    /**
     * Must be set before a DrawClusterableMarkers or SelectMarker command is handled, since both
     * read it; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var clusterableMarkerRenderer: MarkerRenderer

    val refreshEvent = VelvarenLiveEvent<Unit>()
    /**
     * Receives MarkerSelected or MarkerDeselected from this class.
     */
    val markerSelection = VelvarenLiveData<Any?>()
    val cameraPosition = VelvarenLiveData<CameraPosition>()
    /**
     * Starts false; only showWholePoland sets it, and no method here resets it.
     */
    val wholePolandRequested = VelvarenLiveData<Boolean>().apply { this.value = false }
    val nonClusterableMarker = VelvarenLiveData<Any?>()
    val clusterableMarkers = VelvarenLiveData<ClusterableMarkersList>()
    /**
     * The initial state comes from the args' initial mode, so currentState has a value from
     * construction on.
     */
    val mapState = VelvarenLiveData<MapState>().apply { this.value = MapState.initial().withArgs(args.initialMode()) }
    val loaderState = VelvarenLiveData<Boolean>()
    val commands = VelvarenLiveEvent<MapCommand>()

    /**
     * The cast relies on mapState having been seeded at construction; a null value would make it
     * throw.
     */
    val currentState: MapState get() = mapState.value as MapState

    /**
     * Builds the next state from the current one and compares them by equality. If
     * ChangeLoaderState(loading = true) arrives while loading is already true, the copy equals the
     * current state and nothing is logged or emitted.
     */
    private fun updateState(newStateFactory: MapState.() -> MapState) =
        currentState
            .newStateFactory()
            .let { newState ->
                if (newState != currentState) {
                    Timber.d("Changing map state from $currentState to $newState")
                    mapState.value = newState
                }
            }

    fun updateCameraPosition(cameraPosition: CameraPosition) {
        this.cameraPosition.value = cameraPosition
    }

    /**
     * Only emits the deselection; unlike a DeselectMarker command, it leaves selectedMarker in
     * MapState unchanged.
     */
    fun deselectMarker() {
        markerSelection.value = MarkerDeselected
    }

    fun showWholePoland() {
        // The camera move is sent as a command to the map view, and the flag is then raised for
        // observers.
        commands.postValue(
            ChangeCameraPosition(
                CenterCameraWithZoom(
                    GeoLocation.polandCenter(),
                    WholePolandZoom
                ),
                CameraMoveType.MOVE
            )
        )
        wholePolandRequested.value = true
    }

    /**
     * Commands not matched below are forwarded unchanged through commands for the view to run.
     */
    fun handleCommand(mapCommand: MapCommand) {
        Timber.v("Running command: $mapCommand")
        when (mapCommand) {
            is ChangeLoaderState -> updateState { withLoaderState(mapCommand, this) }
            is ChangeMyLocationState -> updateState { withMyLocationState(mapCommand, this) }
            is DrawNonClusterableMarker -> nonClusterableMarker.value = mapCommand.marker
            is DrawClusterableMarkers ->
                clusterableMarkers.value =
                    ClusterableMarkersList(mapCommand.markers, clusterableMarkerRenderer, mapCommand.fitBounds)
            is DeselectMarker -> {
                // The state is cleared first, so currentState no longer holds a selected marker by
                // the time markerSelection changes.
                updateState { withSelectionCleared(this) }
                markerSelection.value = MarkerDeselected
            }
            is SelectMarker -> {
                // Passes the view model itself so the helper can wrap the marker with the current
                // renderer.
                updateState { withSelectedMarker(mapCommand, this@MapViewModel, this) }
                markerSelection.value = MarkerSelected(mapCommand.marker)
            }
            else -> commands.postValue(mapCommand)
        }
    }

    fun notifyRefresh() {
        refreshEvent.postValue(Unit)
    }

    /**
     * Pure helpers that return a copy of the given state with one field changed.
     */
    companion object {
        private fun withLoaderState(command: ChangeLoaderState, currentState: MapState): MapState =
            currentState.copy(loading = command.loading)

        private fun withMyLocationState(command: ChangeMyLocationState, currentState: MapState): MapState =
            currentState.copy(myLocation = command.myLocation)

        private fun withSelectedMarker(
            command: SelectMarker,
            model: MapViewModel,
            currentState: MapState
        ): MapState =
            currentState.copy(selectedMarker = ClusterableMarker(command.marker, model.clusterableMarkerRenderer))

        private fun withSelectionCleared(currentState: MapState): MapState = currentState.copy(selectedMarker = null)
    }
}
