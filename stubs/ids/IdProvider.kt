// Part of the Iterable SDK stand-in (see stubs/iterable/IterableApi.kt): the device-id provider the
// config names by a number; the stand-in keeps the number and makes one random id per process.
package ids

import java.util.UUID

class IdProvider(val kind: Int) {
    val deviceId: String by lazy { UUID.randomUUID().toString() }
}
