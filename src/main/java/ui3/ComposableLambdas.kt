package ui3

/** A one-shot event of the share-result screen, held in its state until the screen handles it. */
abstract class ComposableLambdas
