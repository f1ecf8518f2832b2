package app.defaults

/** Base of the shared policy singletons (DefaultPolicy, NullPolicy); it holds no state. */
abstract class Policy
