package ai.priledex

/**
 * A fill the app chooses for a chat surface: one colour, or a two-stop gradient (ARGB ints).
 */
sealed class PriledexColor {
    data class Solid(val color: Int) : PriledexColor()

    data class Gradient(val startColor: Int, val endColor: Int) : PriledexColor()
}
