/*
 * Checks PromoCodeValidator against a LocalDeliveryServer whose endpoint is passed in through
 * AppBuildConfig. publish adds a promoCode entry with start and expiry dates, linked to a discount
 * entry holding an offering id. A code inside its dates gives SuccessState with that offering id.
 * An expired code gives ErrorState with PromoCodeExpired, one not yet started gives
 * PromoCodeNotStarted, and an absent one gives PromoCodeNotFound.
 */
package app.auth3

import app.config2.AppBuildConfig
import app.promo.ContentfulClientHolder
import app.result.ErrorState
import app.result.SuccessState
import com.zalvara.reverihealth.core.data.repository.PromoCodeExpired
import com.zalvara.reverihealth.core.data.repository.PromoCodeNotFound
import com.zalvara.reverihealth.core.data.repository.PromoCodeNotStarted
import contentful.LocalDeliveryServer
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit.DAYS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paywall's coupon check: promo codes are read from the delivery server the build config names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromoCodeValidatorTest {
    private val server = LocalDeliveryServer()
    private val validator = PromoCodeValidator(
        ContentfulClientHolder(Dispatchers.IO, AppBuildConfig(contentfulEndpoint = server.endpoint)),
    )
    /**
     * Taken once per test instance, so every date published in a test is relative to the same
     * moment.
     */
    private val now = Instant.now()

    @After
    fun tearDown() = server.close()

    private fun publish(code: String, start: Instant, expire: Instant, offeringId: String) {
        // Each code gets its own discount entry, named after the code, for the promo entry to link
        // to.
        server.addEntry("discount-$code", "discount", mapOf("offeringId" to offeringId))
        server.addEntry(
            "promo-$code",
            "promoCode",
            mapOf(
                "code" to code,
                "startDate" to start.toString(),
                "expireDate" to expire.toString(),
                "discount" to LocalDeliveryServer.EntryLink("discount-$code"),
            ),
        )
    }

    @Test
    fun `a code within its dates gives its discount's offering`() = runBlocking {
        // The welcome code comes from the stub file, not from publish. The expired winter code
        // published beside it leaves the lookup of welcome unaffected.
        server.load(File("stubs/contentful/entries.json"))
        publish("winter", now.minus(60, DAYS), now.minus(1, DAYS), "android_winter")

        assertEquals(SuccessState("android_welcome"), validator.validatePromoCode("welcome"))
    }

    @Test
    fun `an expired code is PromoCodeExpired`() = runBlocking {
        publish("winter", now.minus(60, DAYS), now.minus(1, DAYS), "android_winter")

        assertEquals(ErrorState<String>(PromoCodeExpired), validator.validatePromoCode("winter"))
    }

    @Test
    fun `a code before its start date is PromoCodeNotStarted`() = runBlocking {
        publish("summer", now.plus(10, DAYS), now.plus(40, DAYS), "android_summer")

        assertEquals(ErrorState<String>(PromoCodeNotStarted), validator.validatePromoCode("summer"))
    }

    @Test
    fun `an unknown code is PromoCodeNotFound`() = runBlocking {
        publish("spring30", now.minus(1, DAYS), now.plus(30, DAYS), "android_spring_30")

        // Only spring30 is published, so autumn matches no entry.
        assertEquals(ErrorState<String>(PromoCodeNotFound), validator.validatePromoCode("autumn"))
    }
}
