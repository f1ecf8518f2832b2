package app.selection

/**
 * Which exercise selection a route shows; its lower-case name is the route's selection id.
 */
enum class ItemKindSwitchMap {
    Breathing,
    Moments,
}
