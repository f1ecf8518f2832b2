// Data file of the Evvetia purchase SDK stand-in: the products that sku, offerings and storeInfo
// answer with. Kept as Kotlin because stubs/ is a source root only and the build copies no
// resources from it. Offering ids are those the app asks for; prices are in micros.
package io.evvetia.androidsdk

import io.evvetia.androidsdk.model.Offering
import io.evvetia.androidsdk.model.Offerings
import io.evvetia.androidsdk.model.Product
import io.evvetia.androidsdk.model.ProductType
import io.evvetia.androidsdk.model.Sku
import io.evvetia.androidsdk.model.Store
import io.evvetia.androidsdk.model.StoreInfo
import io.evvetia.androidsdk.model.StoresInfo

internal object EvvetiaCatalog {
    private fun subscription(skuId: String, title: String, micros: Long, period: String, trial: String = "", discount: String? = null) =
        Sku(
            skuId = skuId,
            productId = skuId,
            store = Store.PlayStore,
            extravars = discount?.let { mapOf("discount" to it) } ?: emptyMap(),
            product = Product(title, title, micros, "USD", 0L, "", period, trial, ProductType.SUBS),
        )

    val offerings = Offerings(
        listOf(
            Offering(
                "android_premium_offering_new",
                listOf(
                    subscription("premium_yearly", "Premium yearly", 59_990_000L, "P1Y", trial = "P7D"),
                    subscription("premium_monthly", "Premium monthly", 9_990_000L, "P1M"),
                ),
            ),
            Offering(
                "android_retain_monthly_subscribers",
                listOf(subscription("retain_monthly", "Premium monthly", 4_990_000L, "P1M", discount = "0.5")),
            ),
            Offering(
                "android_retain_yearly_subscribers",
                listOf(subscription("retain_yearly", "Premium yearly", 29_990_000L, "P1Y", discount = "0.5")),
            ),
            // The 30-day guest pass a user sends a friend (GuestPassOffering("30dayguestpass")).
            Offering(
                "android_guestpass_30dayguestpass",
                listOf(subscription("guestpass_yearly", "Premium yearly", 59_990_000L, "P1Y", trial = "P30D")),
            ),
        ),
    )

    val storesInfo = StoresInfo(listOf(StoreInfo(Store.PlayStore)))
}
