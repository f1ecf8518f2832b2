/*
 * Retain offer screen event that carries a single URL.
 */
package retain.offer

import event.RetainOfferScreenEvent

data class OpenWebCustomTab(val url: String) : RetainOfferScreenEvent()
