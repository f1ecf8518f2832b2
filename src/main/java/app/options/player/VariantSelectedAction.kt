package app.options.player

/** The variant picked on the options screen: the view model's and the click handler's name for VariantItemClick. */
typealias VariantSelectedAction = VariantItemClick
