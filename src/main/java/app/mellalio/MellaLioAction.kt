package app.mellalio

/** What the user does on the brain-style screen. */
abstract class MellaLioAction
