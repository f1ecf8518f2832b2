package retainoffer

/** The retain-subscriber offer's arguments, as the view-model component names them. */
typealias RetainOfferArgs = retain.destination.RetainDestination
