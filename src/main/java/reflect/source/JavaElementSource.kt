package reflect.source

import Uh.W_2
import Uh.X_2
import ai.u_2

internal class JavaElementSource(internal val javaElement: u_2) : W_2 {

    // Elements read through reflection have no source file.
    override fun a() {
        X_2.k
    }

    /**
     * Renders as this class's name followed by the wrapped element.
     */
    override public fun toString(): String =
        "${JavaElementSource::class.java.name}: $javaElement"
}
