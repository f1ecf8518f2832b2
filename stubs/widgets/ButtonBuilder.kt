// Part of the Iterable SDK stand-in (see stubs/iterable/IterableApi.kt): the SDK's device set-up step
// at initialisation, under the name the app's inlined Iterable start-up calls. The stand-in registers
// no push or in-app channels, so there is nothing to set up.
package widgets

import android.content.Context

object ButtonBuilder {
    @JvmStatic fun init(context: Context) {}
}
