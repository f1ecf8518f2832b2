package userproperties

/**
 * Keeps the analytics user properties in step with the user's data while it runs.
 */
fun interface ObserveUserPropertiesDataChange {
    suspend operator fun invoke()
}
