package app.exercise2

/**
 * Where an exercise's files live: bundled in the app's assets, or downloaded into the app's files
 * directory.
 */
enum class StorageLocation {
    Assets,
    Downloads,
}
