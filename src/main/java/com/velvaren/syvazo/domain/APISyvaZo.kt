package com.velvaren.syvazo.domain

/** The values of the backend's SyvaZo field. */
enum class APISyvaZo {
    GO,
    MUSIC
}
