package routes

/**
 * A screen's navigation route: the route the navigator opens, and the base name it is built
 * from (the same for routes without arguments).
 */
interface Route {
    val baseRoute: String
    val route: String
}
