package getstarted

/** An entry of the get-started list: a practice exercise or the guide with its progress. */
sealed class GetStartedItem
