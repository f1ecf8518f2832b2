package selectgoal

/** Goal selection's state handler, under the name the view-model DI builds it by. */
typealias SelectGoalStateMapper = goalselect.SelectGoalStateHandler
