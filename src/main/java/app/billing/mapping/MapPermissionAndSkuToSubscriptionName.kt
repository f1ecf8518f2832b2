package app.billing.mapping

import app.exercise.model.MembershipType

class MapPermissionAndSkuToSubscriptionName(
    private val mapSkuIdToMembershipType: MapSkuIdToMembershipType
) : (PermissionAndSku) -> String {

    override fun invoke(permissionAndSku: PermissionAndSku): String {
        return describePlan(permissionAndSku)
    }

    // Uses the product description, falling back to the membership type of the first active SKU.
    fun describePlan(permissionAndSku: PermissionAndSku): String {
        // A blank description counts as missing. With no active SKU, the membership type is looked
        // up for an empty id.
        return permissionAndSku.sku?.product?.description
            ?.takeIf { it.isNotBlank() }
            ?: (mapSkuIdToMembershipType(
                permissionAndSku.permission.activeSkusAndStore.firstOrNull()?.skuId
                    ?: ""
            ) as MembershipType).name
    }
}
