/*
 * Converts values between the purchase SDK, the streaming speech API, the database entities and
 * the app's own models, with one conversion chosen per instance by its index. A caller builds
 * MappingFunction with an index and calls it as a function, or through the typed map overloads and
 * the two extension functions, which pass the argument to invoke and cast the result back. invoke
 * casts the untyped argument to the input type for that index and hands it to an inline body or a
 * companion function; the companion functions can also be called directly. Goal tables and speech
 * event kinds are chosen by enum ordinal, so reordering those enums changes which list, pair or
 * kind is returned.
 */
package app.billing.mapping

import app.analytics.events.EventName
import app.billing2.OfferingBase
import app.billing2.RetainMonthlyOffering
import app.billing2.RetainYearlyOffering
import app.exercise.model.DaySession
import app.exercise.model.ExerciseCategories
import app.exercise.model.ExperienceGuide
import app.exercise.model.Goal
import app.exercise.model.ImprovementOutcome
import app.exercise.model.MembershipType
import app.exercise.model.Permission2
import app.exercise.model.PurchaseInfo
import app.exercise.model.Session
import app.exercise.model.SessionStatistics
import app.exercise.model.SkuAndStore
import app.exercise.model.SkuStore
import app.exercise.model.ExerciseCatalog as SuggestedTopic
import app.dalvirix.EvvoFenIdVariants
import com.zalvara.reverihealth.core.database.entity.PurchaseInfoEntity
import com.zalvara.reverihealth.core.database.entity.SessionStatisticsEntity
import com.zalvara.reverihealth.core.database.entity.SurveyAnswerEntity
import com.zalvara.reverihealth.core.database.entity.SurveyQuestionEntity
import com.zalvara.reverihealth.core.exception.GenericError
import com.zalvara.reverihealth.core.exception.EvvetiaException
import com.zalvara.reverihealth.core.exception.NoNetworkError
import com.zalvara.reverihealth.core.exception.ProductAlreadyOwned
import com.zalvara.reverihealth.core.exception.ProductNotFound
import com.zalvara.reverihealth.core.exception.PurchaseCancelled
import com.zalvara.reverihealth.core.exception.SDKNotInitialized
import com.zalvara.reverihealth.core.exception.StoreError
import io.grpc.Status.Code
import io.evvetia.androidsdk.EvvetiaError
import io.evvetia.androidsdk.EvvetiaErrorCode
import io.evvetia.androidsdk.model.Entitlement
import io.evvetia.androidsdk.model.Permission
import io.evvetia.androidsdk.model.Store
import io.evvetia.androidsdk.model.Transaction
import io.grpc.StatusException
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType as ReflectType
import session.NetworkNotAvailable
import session.ServiceCancelled
import session.SpeechAlternative
import session.SpeechEventKind
import session.SpeechResult
import session.SpeechSuccessResponse
import session.UnknownError
import com.google.cloud.speech.v2.StreamingRecognitionResult
import com.google.cloud.speech.v2.StreamingRecognizeResponse
import subscription2.PermissionsAndSubscriberId
import survey2.SurveyQuestion

/**
 * The index is set at construction and is the only state, so each call is independent of earlier
 * ones. An argument of the wrong type for the index fails at its cast with ClassCastException. An
 * index outside 0 to 17 fails with IllegalStateException from error().
 */
class MappingFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (index) {
            0 -> toPermissionEntitlement(param as Permission)
            // Index 1 gives the retain offering for a monthly or yearly plan and null for the
            // other two periods.
            1 -> toSubscriptionType(param as MembershipType)
            // A null entity yields null instead of reaching the cast, which is what lets
            // map(PurchaseInfoEntity?) return null. The four fields are copied one for one under
            // the model's names.
            2 -> param?.let {
                it as PurchaseInfoEntity
                PurchaseInfo(
                    skuId = it.purchasedProductID,
                    purchasedAt = it.subscriptionPurchasedAt,
                    didTrialConvert = it.didSubscriptionTrialConvert,
                    trialConvertedAt = it.subscriptionTrialConvertedAt
                )
            }
            3 -> {
                val session = param as Session
                val e = session.exercise
                // The session's end time in milliseconds is placed in the device's current time
                // zone, so hour and minute are local clock values.
                val endedAt = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(session.endedAt.time),
                    ZoneId.systemDefault()
                )
                // timeInMinutes counts minutes since local midnight and drops seconds and the
                // date. A session ending at 14:35 local gives 14 * 60 + 35 = 875, and one ending
                // at 00:05 gives 5. The outcome is Improvement only when the session reported one.
                DaySession(
                    exerciseId = e.id,
                    exerciseTitle = e.title,
                    timeInMinutes = endedAt.hour * 60 + endedAt.minute,
                    type = if (session.didReportImprovement) ImprovementOutcome.Improvement else ImprovementOutcome.NoImprovement
                )
            }
            // A null product id is accepted here and becomes MembershipType.Unknown.
            4 -> Companion.parsePlanPeriod(param as String?)
            // The three stored totals are passed positionally, so their order must match the
            // SessionStatistics constructor.
            5 -> {
                (param as SessionStatisticsEntity).let { s ->
                    SessionStatistics(
                        s.totalCompletedSessions,
                        s.totalSelfHypnosisDays,
                        s.totalSelfHypnosisSeconds
                    )
                }
            }
            // Builds the database entity for one answered question, with one answer entity per
            // answer.
            6 -> toSurveyQuestionEntity(param as SurveyQuestion)
            // Indexes 7 and 8 call the same method, which reads the index again: 7 returns
            // exercise categories and 8 returns suggested topics.
            7 -> getSuggestedTopics(param as Goal)

            8 -> getSuggestedTopics(param as Goal)

            // Returns null for goals that have no intro pair; see toIntroPair.
            9 -> toIntroPair(param as Goal)

            // Index 10 maps a streaming speech response and index 11 a stream failure into the
            // session's speech types.
            10 -> toSpeechResponse(param as StreamingRecognizeResponse)
            11 -> toStreamError(param as Throwable)
            // Index 12 is the conversion that the toEvvetiaException extension below relies on.
            12 -> Companion.toEvvetiaException(param as EvvetiaError)

            // Keeps only the valid permissions that still name at least one SKU.
            13 -> toTransactionInfo(param as Transaction)

            14 -> Name.identifier(param as String)

            // The argument is returned unchanged once it passes the cast; index 16 does the same.
            15 -> param as ReflectType

            16 -> param as ReflectType

            // The held value, computed by the initializer when none is held.
            17 -> (param as LazySoftVal<*>).invoke()
            else -> error("MappingFunction has no conversion at index $index")
        }
    }

    /**
     * The conversions the subscription repository calls by their input type; each runs this
     * instance's own conversion, so the index must be the one for that type.
     */
    fun map(from: Permission): Permission2 = invoke(from) as Permission2

    /**
     * Needs index 13; the result holds the subscriber id and the filtered permissions.
     */
    fun map(from: Transaction): PermissionsAndSubscriberId = invoke(from) as PermissionsAndSubscriberId

    fun map(from: MembershipType): EventName = invoke(from) as EventName

    /**
     * Needs index 2, under which a null entity gives null.
     */
    fun map(from: PurchaseInfoEntity?): PurchaseInfo? = invoke(from) as PurchaseInfo?

    // Goals are matched by their position in the Goal enum; index 7 yields exercise categories, the others suggested topics
    fun getSuggestedTopics(from: Goal): List<Any> = when (index) {
        // Ordinals run from 0 to 12 in both tables, and any larger ordinal throws
        // NoWhenBranchMatchedException. A new Goal constant therefore needs a list in each table
        // here and a branch in toIntroPair.
        7 -> when (from.ordinal) {
            0 -> listOf(
                ExerciseCategories.BeIntenseNotTense,
                ExerciseCategories.BreatheBetter,
                ExerciseCategories.CalmControl,
                ExerciseCategories.FloatOn,
                ExerciseCategories.FocusOnWhatsFixable,
                ExerciseCategories.PowerOfImagination,
                ExerciseCategories.SeekSleep,
                ExerciseCategories.SootheYourBody
            )
            1 -> listOf(
                ExerciseCategories.BeIntenseNotTense,
                ExerciseCategories.BreatheBetter,
                ExerciseCategories.CalmControl,
                ExerciseCategories.ChooseYourBattles,
                ExerciseCategories.DrawTheLine,
                ExerciseCategories.EmbraceDiscomfort,
                ExerciseCategories.EnhanceYourControl,
                ExerciseCategories.FloatOn,
                ExerciseCategories.FocusOnWhatsFixable,
                ExerciseCategories.KeepCool,
                ExerciseCategories.ProblemsAsInvitations
            )
            2 -> listOf(
                ExerciseCategories.BeForNotAgainst,
                ExerciseCategories.CelebrateStrength,
                ExerciseCategories.ChooseYourGoals,
                ExerciseCategories.EmbraceDiscomfort,
                ExerciseCategories.FeelYourAccomplishment,
                ExerciseCategories.MergeTheUrge,
                ExerciseCategories.MindYourBody,
                ExerciseCategories.PowerOfImagination,
                ExerciseCategories.ThankYourBody
            )
            3 -> listOf(
                ExerciseCategories.BeForNotAgainst,
                ExerciseCategories.BreatheBetter,
                ExerciseCategories.CelebrateStrength,
                ExerciseCategories.ChangeMeansMastery,
                ExerciseCategories.EmbraceDiscomfort,
                ExerciseCategories.PardonPain,
                ExerciseCategories.PowerOfImagination,
                ExerciseCategories.SootheYourBody,
                ExerciseCategories.ThankYourBody
            )
            4 -> listOf(
                ExerciseCategories.BeForNotAgainst,
                ExerciseCategories.BreatheBetter,
                ExerciseCategories.CalmControl,
                ExerciseCategories.CelebrateStrength,
                ExerciseCategories.EnhanceYourControl,
                ExerciseCategories.FloatOn,
                ExerciseCategories.FromChallengeToMastery,
                ExerciseCategories.MemoryTool,
                ExerciseCategories.PowerOfImagination,
                ExerciseCategories.SearchForSolutions,
                ExerciseCategories.SootheYourBody
            )
            5 -> listOf(
                ExerciseCategories.BeForNotAgainst,
                ExerciseCategories.CalmControl,
                ExerciseCategories.ChangeMeansMastery,
                ExerciseCategories.ChooseYourGoals,
                ExerciseCategories.EmbraceDiscomfort,
                ExerciseCategories.EnhanceYourControl,
                ExerciseCategories.FocusOnWhatsFixable,
                ExerciseCategories.FromChallengeToMastery,
                ExerciseCategories.MendFriend,
                ExerciseCategories.SearchForSolutions,
                ExerciseCategories.PowerOfGiving
            )
            6 -> listOf(
                ExerciseCategories.BeForNotAgainst,
                ExerciseCategories.ChangeMeansMastery,
                ExerciseCategories.ChooseYourGoals,
                ExerciseCategories.EmbraceDiscomfort,
                ExerciseCategories.FloatOn,
                ExerciseCategories.FromChallengeToMastery,
                ExerciseCategories.MemoryTool,
                ExerciseCategories.PardonPain,
                ExerciseCategories.PowerOfImagination,
                ExerciseCategories.ThankYourBody
            )
            // Ordinals 7 to 11 share one category list, while the topic table below gives each of
            // them its own list.
            7, 8, 9, 10, 11 -> listOf(
                ExerciseCategories.BreatheBetter,
                ExerciseCategories.CelebrateStrength,
                ExerciseCategories.ChangeMeansMastery,
                ExerciseCategories.EmbraceDiscomfort,
                ExerciseCategories.FeelYourAccomplishment,
                ExerciseCategories.MergeTheUrge,
                ExerciseCategories.MindYourBody,
                ExerciseCategories.PowerOfImagination,
                ExerciseCategories.SearchForSolutions,
                ExerciseCategories.ThankYourBody
            )
            12 -> listOf(
                ExerciseCategories.ProblemsAsInvitations,
                ExerciseCategories.CalmControl,
                ExerciseCategories.FloatOn,
                ExerciseCategories.FocusOnWhatsFixable,
                ExerciseCategories.PowerOfImagination,
                ExerciseCategories.SeekSleep,
                ExerciseCategories.MemoryTool,
                ExerciseCategories.SootheYourBody
            )
            else -> throw NoWhenBranchMatchedException()
        }
        else -> when (from.ordinal) {
            // Index 8, and any index other than 7, lands in this table of suggested topics. For
            // example, ordinal 7 gives QuitSmoking, QuitVaping, QuitAnyHabit, ControlAnyHabit and
            // RelieveStress, in that order.
            0 -> listOf(
                SuggestedTopic.ImproveSleep,
                SuggestedTopic.GetBackToSleep,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.UnwindFromWork
            )
            1 -> listOf(
                SuggestedTopic.RelieveStress,
                SuggestedTopic.PerformanceAnxiety,
                SuggestedTopic.ImproveSleep,
                SuggestedTopic.UnwindFromWork,
                SuggestedTopic.ManageGrief,
                SuggestedTopic.EnhanceFocus
            )
            2 -> listOf(
                SuggestedTopic.EatWell,
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.ImproveSleep
            )
            3 -> listOf(
                SuggestedTopic.ManagePain,
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.ImproveSleep
            )
            4 -> listOf(
                SuggestedTopic.FearOfFlying,
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.ImproveSleep
            )
            5 -> listOf(
                SuggestedTopic.ImproveConcentration,
                SuggestedTopic.EnhanceFocus,
                SuggestedTopic.ReachYourGoals,
                SuggestedTopic.OvercomeProcrastination,
                SuggestedTopic.BePresent,
                SuggestedTopic.QuitAnyHabit
            )
            6 -> listOf(
                SuggestedTopic.PrepareForYourWorkouts,
                SuggestedTopic.PerformanceAnxiety,
                SuggestedTopic.ReviewYourWorkouts,
                SuggestedTopic.ImproveSleep,
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.OvercomeProcrastination,
                SuggestedTopic.EatWell
            )
            7 -> listOf(
                SuggestedTopic.QuitSmoking,
                SuggestedTopic.QuitVaping,
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.ControlAnyHabit,
                SuggestedTopic.RelieveStress
            )
            8 -> listOf(
                SuggestedTopic.QuitVaping,
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.ControlAnyHabit,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.ImproveSleep
            )
            9 -> listOf(
                SuggestedTopic.QuitAlcohol,
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.ControlAnyHabit,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.ImproveSleep
            )
            10 -> listOf(
                SuggestedTopic.QuitAnyHabit,
                SuggestedTopic.ControlAnyHabit,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.BePresent,
                SuggestedTopic.ImproveSleep
            )
            11 -> listOf(
                SuggestedTopic.ControlAnyHabit,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.OvercomeProcrastination,
                SuggestedTopic.BePresent
            )
            12 -> listOf(
                SuggestedTopic.ManageGrief,
                SuggestedTopic.RelieveStress,
                SuggestedTopic.ImproveSleep,
                SuggestedTopic.EnhanceFocus
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        @JvmStatic
        fun toEvvetiaException(from: EvvetiaError): EvvetiaException {
            // Maps each SDK error code to the app's exception. The three connection-related codes
            // become NoNetworkError, the two not-found codes become ProductNotFound, and any code
            // not listed becomes GenericError. ProductAlreadyOwned, SDKNotInitialized and
            // PurchaseCancelled are referenced as objects without a message; the others carry
            // describeError's text.
            return when (from.code) {
                EvvetiaErrorCode.HttpException -> NoNetworkError(describeError(from))
                EvvetiaErrorCode.InternetConnection -> NoNetworkError(describeError(from))
                EvvetiaErrorCode.IOException -> NoNetworkError(describeError(from))
                EvvetiaErrorCode.NotFoundOnEvvetia -> ProductNotFound(describeError(from))
                EvvetiaErrorCode.NotFoundOnStore -> ProductNotFound(describeError(from))
                EvvetiaErrorCode.ProductAlreadyOwned -> ProductAlreadyOwned
                EvvetiaErrorCode.SDKNotInitialized -> SDKNotInitialized
                EvvetiaErrorCode.StoreError -> StoreError(describeError(from))
                EvvetiaErrorCode.UserCancelPurchase -> PurchaseCancelled
                else -> GenericError(describeError(from))
            }
        }

        /**
         * Joins the code's enum name, the description and the debug text with " - " after a fixed
         * prefix, so the exception message keeps all three.
         */
        @JvmStatic
        fun describeError(e: EvvetiaError) =
            "Evvetia Error = ${e.code.name} - ${e.description} - ${e.debug}"

        /**
         * The permission list is filtered, not copied whole. A permission is dropped when it is
         * not valid or has no accountable SKUs, so an empty result can come from a subscriber
         * whose permissions all fail that test. The third argument is always passed as null.
         */
        @JvmStatic
        fun toTransactionInfo(from: Transaction) =
            PermissionsAndSubscriberId(
                subscriberId = from.permissions.subscriberId,
                all = from.permissions.all.filter {
                    it.isValid && it.accountableSkus.isNotEmpty()
                },
                null)

        /**
         * expireDate is read as seconds since the epoch. productIds and activeSkusAndStore both
         * follow the order of accountableSkus. isInTrialPeriod is true when any one SKU is in
         * trial, and false for an empty SKU list. cancelUrl is always null from this conversion.
         */
        @JvmStatic
        fun toPermissionEntitlement(from: Permission) =
            Permission2(
                id = from.permissionId,
                activeSkusAndStore = from.accountableSkus.map {
                    SkuAndStore(
                        skuId = it.skuId,
                        store = when (it.store) {
                            // With no else branch, this when must name every Store value, so a new
                            // store value fails compilation until it gets a branch.
                            Store.AppStore -> SkuStore.AppStore
                            Store.PlayStore -> SkuStore.PlayStore
                            Store.Paddle -> SkuStore.Paddle
                            Store.Stripe -> SkuStore.Stripe
                            Store.Evvetia -> SkuStore.Evvetia
                            Store.Unknown -> SkuStore.Unknown
                        }
                    )
                },
                isAutoRenewOn = from.entitlement == Entitlement.AutoRenewOn,
                expiryDate = Instant.ofEpochSecond(from.expireDate),
                productIds = from.accountableSkus.map { it.productId },
                cancelUrl = null,
                isInTrialPeriod = from.accountableSkus.any { it.isInTrialPeriod }
            )

        /**
         * The match is case-sensitive and is tested in the order monthly, yearly, lifetime. For
         * example, "pro_yearly" gives Yearly, "Pro_Yearly" gives Unknown, and an id holding both
         * "monthly" and "yearly" gives Monthly.
         */
        @JvmStatic
        fun parsePlanPeriod(prodId: String?) = when {
            prodId == null -> MembershipType.Unknown
            prodId.contains("monthly", ignoreCase = false) -> MembershipType.Monthly
            prodId.contains("yearly", ignoreCase = false) -> MembershipType.Yearly
            prodId.contains("lifetime", ignoreCase = false) -> MembershipType.Lifetime
            else -> MembershipType.Unknown
        }

        /**
         * Monthly and yearly plans map to their retain offerings, while Unknown and Lifetime give
         * null. With no else branch, a new MembershipType value must be added here.
         */
        @JvmStatic
        fun toSubscriptionType(from: MembershipType): OfferingBase? = when (from) {
            MembershipType.Monthly -> RetainMonthlyOffering.RETAIN_MONTHLY
            MembershipType.Yearly -> RetainYearlyOffering.RETAIN_YEARLY
            MembershipType.Unknown, MembershipType.Lifetime -> null
        }

        /**
         * Only the question id and each answer's id and open text are carried into the entities.
         */
        @JvmStatic
        fun toSurveyQuestionEntity(from: SurveyQuestion) =
            SurveyQuestionEntity(
                questionId = from.questionId,
                answers = from.answers.map {
                    SurveyAnswerEntity(answerId = it.answerId, openText = it.openText)
                }
            )

        // Goals are matched by their position in the Goal enum
        @JvmStatic
        fun toIntroPair(from: Goal): EvvoFenIdVariants? =
            when (from.ordinal) {
                // The second guide is the intro variant and is null for ordinals 3, 6, 9 and 11.
                // Ordinals 4 and 12, and any ordinal above 12, give no pair at all.
                0 -> EvvoFenIdVariants(ExperienceGuide.SleepBetter2305, ExperienceGuide.IntroSleep2312)
                1 -> EvvoFenIdVariants(ExperienceGuide.ReduceStress2306, ExperienceGuide.IntroStress2401)
                2 -> EvvoFenIdVariants(ExperienceGuide.EatIntuitively2308, ExperienceGuide.IntroEatWell2403)
                3 -> EvvoFenIdVariants(ExperienceGuide.ManagePain2308, null)
                5 -> EvvoFenIdVariants(ExperienceGuide.EnhanceFocus2306, ExperienceGuide.IntroFocus2403)
                6 -> EvvoFenIdVariants(ExperienceGuide.ExerciseStronger2308, null)
                7 -> EvvoFenIdVariants(ExperienceGuide.QuitSmoking2306, ExperienceGuide.IntroQuitSmoking2402)
                8 -> EvvoFenIdVariants(ExperienceGuide.QuitVaping2306, ExperienceGuide.IntroQuitVaping2403)
                9 -> EvvoFenIdVariants(ExperienceGuide.QuitAlcohol2308, null)
                10 -> EvvoFenIdVariants(ExperienceGuide.QuitAnyHabit2307, ExperienceGuide.IntroQuitAnyHabit2403)
                11 -> EvvoFenIdVariants(ExperienceGuide.ControlAnyHabit2308, null)
                else -> null
            }

        /**
         * Only a gRPC StatusException is inspected. UNAVAILABLE becomes NetworkNotAvailable and
         * CANCELLED becomes ServiceCancelled. Every other status, like every other throwable,
         * becomes UnknownError. Each result keeps the original throwable as t.
         */
        @JvmStatic
        fun toStreamError(from: Throwable) =
            when (from) {
                is StatusException -> {
                    when (from.status.code) {
                        Code.UNAVAILABLE -> NetworkNotAvailable(t = from)
                        Code.CANCELLED -> ServiceCancelled(t = from)
                        else -> UnknownError(t = from)
                    }
                }
                else -> {
                    UnknownError(t = from)
                }
            }

        /**
         * Splits one response into two parts. Every non-final result becomes an interim entry, in
         * order, and only the first final result is kept, so finalResult is null when no result is
         * final. Event ordinal 0 and any ordinal past 3 map to Unknown.
         */
        @JvmStatic
        fun toSpeechResponse(from: StreamingRecognizeResponse) =
            SpeechSuccessResponse(
                // speech event types are matched by their position in the enum
                type = when (from.speechEventType.ordinal) {
                    1 -> SpeechEventKind.StreamEnd
                    2 -> SpeechEventKind.SpeechBegin
                    3 -> SpeechEventKind.SpeechEnd
                    else -> SpeechEventKind.Unknown
                },
                interimResults = from.resultsList.filter { !it.isFinal }.map { toAlternatives(it) },
                finalResult = from.resultsList.firstOrNull { it.isFinal }?.let { toAlternatives(it) }
            )

        /**
         * Keeps only the transcript of each alternative, in the order the response lists them.
         */
        @JvmStatic
        fun toAlternatives(e: StreamingRecognitionResult): SpeechResult =
            SpeechResult(e.alternativesList.map { a -> SpeechAlternative(transcript = a.transcript) })
    }
}

/**
 * This instance's conversion of a purchase SDK error (index 12), as the SDK callbacks call it.
 */
fun MappingFunction.toEvvetiaException(error: EvvetiaError): EvvetiaException = invoke(error) as EvvetiaException

/**
 * This instance's plan period of a product id (index 4), as the membership screen and the
 * subscription sync call it.
 */
fun MappingFunction.parsePlanPeriod(planId: String?): MembershipType = invoke(planId) as MembershipType
