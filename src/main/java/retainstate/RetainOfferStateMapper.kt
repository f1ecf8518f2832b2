package retainstate

/** The retain-subscriber offer's product mapper holder, as the view-model component names it. */
typealias RetainOfferStateMapper = retain.offer.ProductMapperHolder
