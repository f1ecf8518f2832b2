package app.exercise.model

/**
 * The subscription plan a product or purchase belongs to.
 */
enum class MembershipType {
    Monthly,
    Yearly,
    Lifetime,
    Unknown;

    companion object {
        /**
         * The plan named [name] (any case), or null.
         */
        @JvmStatic
        fun findEntryByName(name: String?): MembershipType? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
