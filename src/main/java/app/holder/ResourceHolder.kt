/*
 * Holds a string resource id with optional format arguments. Equality and hashing compare the
 * arguments element by element, so separate arrays with equal contents match.
 */
package app.holder

class ResourceHolder(
    val id: Int,
    vararg val args: Any?
) : StringHolder() {

    override fun equals(other: Any?): Boolean {
        return (other as? ResourceHolder)?.let {
            it.id == id && it.args.contentEquals(args)
        } == true
    }

    /**
     * Matches equals: an equal id and equal argument contents give the same hash.
     */
    override fun hashCode(): Int = id * 31 + args.contentHashCode()

    override fun toString(): String {
        val argsInfo = if (args.isNotEmpty()) " Args: ${args.joinToString()}" else ""
        return "StringHolder.Resource: Id: ${id}$argsInfo"
    }
}
