/*
 * Click event carrying the PaymentViewProduct the user picked.
 */
package app.payments.model

data class ProductItemClick(val product: PaymentViewProduct) : ItemClickEvent()
