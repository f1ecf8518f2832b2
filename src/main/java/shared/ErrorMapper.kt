package shared

/** The share-state reducer (errors to a shareable state), under the name the view-model DI builds it by. */
typealias ErrorMapper = app.sharing.ShareStateReducer
