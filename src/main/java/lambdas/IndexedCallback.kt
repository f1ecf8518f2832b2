package lambdas

/** The speech client's response mappers (10: streaming response, 11: error), under the name the view-model DI builds them by. */
typealias IndexedCallback = app.billing.mapping.MappingFunction
