package retain.offer

import app.payment.mapping.PaymentFinePrintFactory

/**
 * Holds the factory under the name mapProductToViewProduct and adds no behaviour.
 */
class ProductMapperHolder(
    val mapProductToViewProduct: PaymentFinePrintFactory
)
