/*
 * Pairs a billing result with a product details list that may be null.
 */
package billing

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?
)
