package login.signin.events

// The view events LoginViewModel sets once the user is signed in, under the names
// EvvoFenStateHandler knows them by.
typealias AuthErrorEvent = OpenHome
typealias AuthFailedEvent = OpenOnboarding
