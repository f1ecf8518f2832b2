package injection

/**
 * The player service's component, as the service asks for it (the component Hilt's
 * ServiceComponentManager hands the service; see di.PlayerServiceComponent).
 */
interface PlayerServiceInjector
