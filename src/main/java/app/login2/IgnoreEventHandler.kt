/*
 * Singleton LegalLink handler whose invoke discards every event with no effect.
 */
package app.login2

import welveto.LegalLink

object IgnoreEventHandler: Function1<LegalLink, Unit> {
    override fun invoke(event: LegalLink) {}
}
