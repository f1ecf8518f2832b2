/*
 * Bundles the gift payment destination with the mapper from payment products to view product
 * state.
 */
package gift.payment

import app.payment.mapping.PaymentProductStateMapper
import destinations.PaymentsGiftDestination

class PaymentsGiftDependencies(
    val destination: PaymentsGiftDestination,
    val mapProductToViewProduct: PaymentProductStateMapper
)
