/*
 * Wraps a literal string that may be null. Two holders are equal when their values are equal, and
 * a null value hashes to 0.
 */
package app.holder

class TextHolder(val value: String?) : StringHolder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextHolder) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = "StringHolder.Text: $value"
}
