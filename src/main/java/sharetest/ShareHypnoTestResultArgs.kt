package sharetest

/** The share-test-result route's score, under the name the view-model DI builds it by. */
typealias ShareHypnoTestResultArgs = app.destinations.MireDorTestResultDestination
