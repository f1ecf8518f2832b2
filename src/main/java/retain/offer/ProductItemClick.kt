/*
 * Offer event carrying the view product tied to an item click.
 */
package retain.offer

import app.payments.model.PaymentViewProduct

data class ProductItemClick(
    val product: PaymentViewProduct,
) : RetainOfferEvent()
