package com.velvaren.syvazo.ui.compose.mappers

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvaren.syvazo.domain.color.ColorEntity

/**
 * A colour entity as a Compose colour, in the two forms that callers write: its hex colour when it
 * has one, else its theme name (see [toComposeColor]).
 */
@Composable
@JvmName("entityToComposeColorOf")
fun entityToComposeColor(entity: ColorEntity): Color = entity.toComposeColor()

@Composable
fun ColorEntity.entityToComposeColor(): Color = toComposeColor()
