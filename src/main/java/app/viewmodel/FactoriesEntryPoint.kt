package app.viewmodel

/** The entry point ViewModelFactory reads the view-model providers through: the view-model component. */
interface FactoriesEntryPoint
