/*
 * A text motion value compared by kind and animated. toString names the Static and Animated
 * constants and gives Invalid for any other combination.
 */
package style

class TextMotion(val kind: Int, val animated: Boolean) {
    override fun equals(other: Any?): Boolean = if (other !is TextMotion) false else kind == other.kind && animated == other.animated
    override fun hashCode(): Int = kind.hashCode() * 31 + animated.hashCode()
    override fun toString(): String = when (this) { Animated -> "TextMotion.Animated"; Static -> "TextMotion.Static"; else -> "Invalid" }

    companion object {
        val Static = TextMotion(2, false)
        val Animated = TextMotion(1, true)
    }
}
