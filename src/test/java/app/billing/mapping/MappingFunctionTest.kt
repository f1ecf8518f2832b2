/*
 * Checks the conversions MappingFunction performs, each case building its own instance with a
 * different index. A Transaction keeps only valid permissions that have accountable skus, and a
 * permission becomes a subscription whose trial flag follows its sku. A sku id becomes a
 * MembershipType, an Evvetia SDK error becomes the app's exception, and a streaming speech
 * response becomes a SpeechSuccessResponse. The permission helper builds Evvetia permissions with
 * flags for validity, skus and trial.
 */
package app.billing.mapping

import app.exercise.model.MembershipType
import app.exercise.model.SkuStore
import com.google.cloud.speech.v2.SpeechRecognitionAlternative
import com.google.cloud.speech.v2.StreamingRecognitionResult
import com.google.cloud.speech.v2.StreamingRecognizeResponse
import com.zalvara.reverihealth.core.exception.NoNetworkError
import com.zalvara.reverihealth.core.exception.PurchaseCancelled
import com.zalvara.reverihealth.core.exception.StoreError
import io.evvetia.androidsdk.EvvetiaError
import io.evvetia.androidsdk.EvvetiaErrorCode
import io.evvetia.androidsdk.model.Permissions
import io.evvetia.androidsdk.model.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.permission
import session.SpeechAlternative
import session.SpeechEventKind
import session.SpeechResult
import session.SpeechSuccessResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MappingFunctionTest {
    @Test
    fun transactionKeepsOnlyValidPermissionsWithAccountableSkus() {
        val kept = permission("premium_yearly")
        val transaction = Transaction(
            Permissions("subscriber-1", listOf(kept, permission("premium_monthly", valid = false), permission("premium_monthly", skus = false))),
        )

        // Of the three permissions, one is marked invalid and one has no skus, so only the first
        // remains.
        val result = MappingFunction(13).map(transaction)

        assertEquals("subscriber-1", result.subscriberId)
        assertEquals(listOf(kept), result.all)
    }

    @Test
    fun permissionIsATrialOnlyWhenAnAccountableSkuIsInItsTrialPeriod() {
        val mapping = MappingFunction(0)

        // The two permissions differ only in the trial flag, and that alone decides
        // isInTrialPeriod.
        val trial = mapping.map(permission("premium_yearly", trial = true))
        val paid = mapping.map(permission("premium_yearly", trial = false))

        assertTrue(trial.isInTrialPeriod)
        assertFalse(paid.isInTrialPeriod)
        // The single active sku is reported as a Play Store one, with auto-renew on.
        assertEquals(SkuStore.PlayStore, trial.activeSkusAndStore.single().store)
        assertTrue(trial.isAutoRenewOn)
    }

    @Test
    fun skuIdsGiveTheirPlanAndSdkErrorsTheirException() {
        assertEquals(MembershipType.Yearly, MappingFunction(4)("premium_yearly"))
        // premium_Monthly, with a capital M, is not recognised and gives Unknown.
        assertEquals(MembershipType.Unknown, MappingFunction(4)("premium_Monthly"))
        // Called on the class itself, toEvvetiaException maps cancellation to the
        // PurchaseCancelled object. It maps store and connection errors to StoreError and
        // NoNetworkError instances.
        assertEquals(PurchaseCancelled, MappingFunction.toEvvetiaException(EvvetiaError(EvvetiaErrorCode.UserCancelPurchase, null, null)))
        assertTrue(MappingFunction.toEvvetiaException(EvvetiaError(EvvetiaErrorCode.StoreError, "x", null)) is StoreError)
        assertTrue(MappingFunction.toEvvetiaException(EvvetiaError(EvvetiaErrorCode.InternetConnection, "x", null)) is NoNetworkError)
        // The SDK callbacks convert through an instance with index 12.
        assertEquals(PurchaseCancelled, MappingFunction(12).toEvvetiaException(EvvetiaError(EvvetiaErrorCode.UserCancelPurchase, null, null)))
    }

    @Test
    fun speechResponseKeepsInterimResultsApartFromTheFinalOne() {
        val response = StreamingRecognizeResponse.newBuilder()
            .setSpeechEventType(StreamingRecognizeResponse.SpeechEventType.END_OF_SINGLE_UTTERANCE)
            .addResults(StreamingRecognitionResult.newBuilder().setIsFinal(false).addAlternatives(SpeechRecognitionAlternative.newBuilder().setTranscript("I feel")))
            .addResults(StreamingRecognitionResult.newBuilder().setIsFinal(true).addAlternatives(SpeechRecognitionAlternative.newBuilder().setTranscript("I feel calm")))
            .build()

        // Invoking the instance on a StreamingRecognizeResponse returns a SpeechSuccessResponse
        // here, so the cast holds.
        val result = MappingFunction(10)(response) as SpeechSuccessResponse

        // END_OF_SINGLE_UTTERANCE maps to StreamEnd. The non-final result goes to interimResults
        // and the one marked final becomes finalResult, each keeping its transcript.
        assertEquals(SpeechEventKind.StreamEnd, result.type)
        assertEquals(listOf(SpeechResult(listOf(SpeechAlternative("I feel")))), result.interimResults)
        assertEquals(SpeechResult(listOf(SpeechAlternative("I feel calm"))), result.finalResult)
    }
}
