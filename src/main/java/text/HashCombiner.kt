package text

/** The tail of a data class's toString: the field's value and the text that follows it. */
object HashCombiner {
    @JvmStatic
    fun appendField(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
