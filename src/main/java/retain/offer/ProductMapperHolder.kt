package retain.offer

import app.payment.mapping.PaymentFinePrintFactory

/**
 * Holds the factory under the name mapProductToViewProduct and adds no behaviour.
 */
class ProductMapperHolder(
    val mapProductToViewProduct: PaymentFinePrintFactory
) {
    /** The factory, under the name the offer screen's view model reads. */
    val productMapper: PaymentFinePrintFactory get() = mapProductToViewProduct
}
