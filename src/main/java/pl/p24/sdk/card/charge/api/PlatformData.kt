/*
 * Empty marker holding per-platform builder data.
 */
package pl.p24.sdk.card.charge.api

internal class PlatformData
