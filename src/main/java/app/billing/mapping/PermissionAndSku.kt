/*
 * Pairs a permission with its store SKU, which may be absent.
 */
package app.billing.mapping

import app.exercise.model.Permission2
import io.evvetia.androidsdk.model.Sku

data class PermissionAndSku(
    val permission: Permission2,
    val sku: Sku?,
)
