/*
 * Describes one tip page: an id plus its displayed texts.
 */
package app.elneto

import app.holder.TextHolder

data class TipPageItem(
    val id: String,
    val name: TextHolder,
    val number: TextHolder,
    val title: TextHolder,
    val message: TextHolder,
)
