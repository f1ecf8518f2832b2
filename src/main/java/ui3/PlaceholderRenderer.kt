package ui3

import Uh.h0_2

/**
 * Ignores its argument; every value renders as the same placeholder.
 */
object PlaceholderRenderer : (h0_2) -> String {
    override fun invoke(annotated: h0_2): String = "..."
}
