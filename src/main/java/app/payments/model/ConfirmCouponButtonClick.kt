/*
 * Item click event whose only data is the code string it carries.
 */
package app.payments.model

data class ConfirmCouponButtonClick(
    val code: String
) : ItemClickEvent()
