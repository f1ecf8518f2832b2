package app.appearance

/**
 * The app's light or dark appearance, or the system's; [value] is the name analytics and the
 * preferences store use.
 */
enum class AppearanceMode(val value: String) {
    LIGHT_MODE("light"),
    DARK_MODE("dark"),
    SYSTEM("system"),
}
