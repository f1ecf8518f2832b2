/*
 * Packs many unrelated zero-argument callbacks into one class: invoke switches on caseIndex, casts
 * payload to the type that case expects, and returns what that case produces. Cases 0 through 15
 * go through runAction, which fires a side effect such as sending a view model its event-handled
 * action, and invoke then returns Unit. Cases 16 through 28 compute and return a value, and every
 * other index, negatives included, builds an annotation argument map. The caseIndex and payload
 * type must be paired correctly at construction, because a mismatch only fails with a
 * ClassCastException when invoke runs.
 */
package callbacks

import android.graphics.Bitmap
import annotations.AnnotationDescriptor
import annotations.AnnotationNames
import annotations.RetentionMapping
import appearancestate.AppearanceEventHandled
import arguments.EnumArgument
import builtins.BuiltInsHolder
import com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel
import com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel
import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel
import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel
import com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel.DeleteAccountDisclaimerViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel.DeleteAccountSurveyViewModel
import com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel.AppearanceSettingsScreenViewModel
import com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel
import com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel.NotificationsSettingsViewModel
import com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel.ShareSessionStatsViewModel
import com.zalvara.reverihealth.feature.survey.viewmodel.SurveyViewModel
import com.zalvara.reverihealth.presentation.MainActivity
import constants.EnumValueRef
import deletesurveystate.DeleteSurveyEventHandled
import descriptors.PendingResolution
import disclaimerstate.DisclaimerEventHandled
import host.ContentHost
import host.HostContent
import host.HostController
import imaging.BitmapCache
import lambdas.LambdaBase
import mainwork.MainActivityWork
import names.KnownNames
import names.TypeKeys
import naming.QualifiedId
import naming.SimpleName
import notificationstate.NotificationsEventHandled
import onboarding.OnboardingEndAction
import params.TypeHolder
import playerstate.PlayerEventHandled
import providers.ValueProvider
import questionstate.QuestionEventHandled
import reauthstate.ReauthEventHandled
import reflection.CallableRef
import reflection.Property0
import reflection.Property0Getter
import reflection.Property1
import reflection.Property1Getter
import reflection.Property2
import reflection.Property2Getter
import reflection.ReflectionSupport
import reflection.TypeParameterRef
import reflection.TypeRef
import reminderstate.ReminderEventHandled
import runtime.ReflectEnumArgument
import sciencestate.ScienceEventHandled
import scopes.launchJob
import scopes.scopeOf
import settings.AnnotationSettings
import settingsstate.SettingsEventHandled
import sharestate.ShareEventHandled
import surveystate.SurveyEventHandled
import types.ResolvedType
import typing.DeferredType
import typing.TypeContext

/**
 * Zero-argument function whose behaviour is selected by [caseIndex] and applied to [payload].
 */
class LambdaDispatcher(
    val payload: Any?,
    val caseIndex: Int,
) : LambdaBase(0), () -> Any? {

    /**
     * Ranges are tested in order, so 0..15 is taken before the single-value cases, and payload is
     * read once into p because each branch casts it to a different type.
     */
    override fun invoke(): Any? {
        val p = payload
        return when (caseIndex) {
            in 0..15 -> {
                runAction()
                Unit
            }
            16 -> {
                val host = p as ContentHost
                // Each call builds a new HostContent from the host's holder and item source, so
                // repeated invocations return distinct instances.
                HostContent(host.holder, host.itemSource)
            }
            17 -> (p as ValueProvider).compute()
            18 -> ReflectionSupport.wrap((p as CallableRef).descriptor())
            19 -> Property0Getter(p as Property0)
            20 -> Property1Getter(p as Property1)
            21 -> Property2Getter(p as Property2)
            // Every upper bound of the type parameter becomes a TypeRef with a null second
            // argument; a parameter with no bounds yields an empty list.
            22 -> (p as TypeParameterRef).descriptor.upperBounds.map { TypeRef(it, null) }
            23 -> {
                // Sum of (value hash xor 127 * key hash), with content hashes for arrays.
                var result = 0
                @Suppress("UNCHECKED_CAST")
                for ((key, value) in p as Map<String, Any>) {
                    // The multiplication binds tighter than the infix xor, so each entry adds
                    // valueHash xor (keyHash * 127), and the sum wraps on Int overflow. For
                    // example, key hash 1 with value hash 0 adds 127. Arrays use content hashes so
                    // maps holding equal array contents hash alike, and addition makes entry order
                    // irrelevant.
                    result += when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    } xor (key.hashCode() * 127)
                }
                // An empty map yields 0.
                result
            }
            // A missing HOLDER entry or one of another type throws at the cast.
            24 -> ((p as TypeContext).lookup(TypeKeys.HOLDER) as TypeHolder).type
            25 -> {
                val holder = p as BuiltInsHolder
                // The provider is one-shot: a second invocation finds the field cleared and throws
                // this AssertionError.
                val provider = holder.settingsProvider
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = provider()
                // The field is cleared only after provider() returns, so if the provider throws,
                // the field stays set and a later call can retry it.
                holder.settingsProvider = null
                settings
            }
            26 -> {
                val deferred = p as DeferredType
                // The deferred's own input is fed back into its compute function, and the result
                // must be a ResolvedType or the cast throws.
                deferred.compute(deferred.input) as ResolvedType
            }
            27 -> {
                val pending = p as PendingResolution
                pending.resolver.resolve(pending.target).defaultType()
            }
            28 -> {
                val settings = p as AnnotationSettings
                // The array starts with the default severity label, then an optional
                // under-migration entry, then one "@key:label" per override in map iteration
                // order. For example, default label x, no migration severity and one override foo
                // to label y gives [x, @foo:y].
                buildList {
                    add(settings.defaultSeverity.label)
                    settings.migrationSeverity?.let { add("under-migration:" + it.label) }
                    settings.severityOverrides.entries.forEach { (key, value) ->
                        add("@" + key + ":" + value.label)
                    }
                }.toTypedArray()
            }
            else -> {
                // The value is not used.
                RetentionMapping.targets
                val argument = (p as AnnotationDescriptor).argument
                // The safe cast turns a non-enum argument into null instead of throwing, but the
                // following cast throws for an EnumArgument that is not a ReflectEnumArgument.
                val enumArgument = argument as? EnumArgument
                val retention = if (enumArgument != null) {
                    // A name with no entry in retentions gives null, and the code then falls
                    // through to the empty map.
                    RetentionMapping.retentions[
                        SimpleName.identifier((enumArgument as ReflectEnumArgument).value.name).asString()
                    ]
                } else {
                    null
                }
                val value = if (retention != null) {
                    // The mapped retention's name becomes an enum reference under the top-level
                    // annotation retention class.
                    val classId = QualifiedId.topLevel(KnownNames.annotationRetention)
                    val entryName = SimpleName.identifier(retention.name)
                    EnumValueRef(classId, entryName)
                } else {
                    null
                }
                // The result is either a single entry keyed by AnnotationNames.VALUE or an empty
                // map, never null.
                val map = if (value != null) mapOf(AnnotationNames.VALUE to value) else null
                map ?: emptyMap()
            }
        }
    }

    /**
     * Called from invoke, only indices 0 to 15 arrive here; a direct call with any index outside
     * 0..14 reaches the final branch and needs a HostController payload.
     */
    fun runAction() {
        val p = payload
        when (caseIndex) {
            // Cases 0 to 11 and case 13 each pass one fixed action object to their view model's
            // onAction, and the payload must be that exact view model type.
            0 -> (p as OnboardingEndViewModel).onAction(OnboardingEndAction.Completed)
            1 -> (p as QuestionViewModel).onAction(QuestionEventHandled)
            2 -> (p as SimpleAudioPlayerViewModel).onAction(PlayerEventHandled)
            3 -> (p as ScheduleReminderViewModel).onAction(ReminderEventHandled)
            4 -> (p as ScienceViewModel).onAction(ScienceEventHandled)
            5 -> (p as DeleteAccountDisclaimerViewModel).onAction(DisclaimerEventHandled)
            6 -> (p as DeleteAccountReauthenticateViewModel).onAction(ReauthEventHandled)
            7 -> (p as DeleteAccountSurveyViewModel).onAction(DeleteSurveyEventHandled)
            8 -> (p as AppearanceSettingsScreenViewModel).onAction(AppearanceEventHandled)
            9 -> (p as SettingsViewModel).onAction(SettingsEventHandled)
            10 -> (p as NotificationsSettingsViewModel).onAction(NotificationsEventHandled)
            11 -> (p as ShareSessionStatsViewModel).onAction(ShareEventHandled)
            // This is the only case that works on a bitmap cache rather than a view model; it asks
            // the cache's pool to prepare for ARGB_8888.
            12 -> (p as BitmapCache).pool.prepare(Bitmap.Config.ARGB_8888)
            13 -> (p as SurveyViewModel).onAction(SurveyEventHandled)
            14 -> {
                val activity = p as MainActivity
                // The value is not used.
                MainActivity.REQUEST_CODE
                // Hands a new MainActivityWork for this activity to launchJob on the scope
                // obtained from the activity.
                launchJob(scopeOf(activity), null, null, MainActivityWork(activity, null), 3)
            }
            else -> (p as HostController).close()
        }
    }
}
