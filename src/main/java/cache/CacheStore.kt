package cache

/**
 * State handler of screens whose state needs no mapping; each view model gets its own instance.
 */
class CacheStore
