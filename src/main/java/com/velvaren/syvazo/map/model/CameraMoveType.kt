package com.velvaren.syvazo.map.model

/**
 * Whether the camera jumps to its new place or glides there.
 */
enum class CameraMoveType {
    MOVE,
    ANIMATE,
}
