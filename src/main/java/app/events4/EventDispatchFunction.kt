/*
 * Routes one argument to a behaviour chosen by the integer kind fixed at construction, with target
 * holding the receiver or lookup source that behaviour needs. Kinds 0 to 21, except 11, cast the
 * argument to a screen's event type and hand it to that view model's onAction, returning its
 * result. Kind 11 shows a time picker dialog. The higher kinds answer lookups over descriptors,
 * reflected methods, qualified names, annotations, type parameters and members. A kind paired with
 * the wrong target or argument type fails with ClassCastException at the first cast.
 */
package app.events4

import android.app.TimePickerDialog
import androidx.fragment.app.g_2
import annotationmapping.AnnotationTypes
import appearance.AppearanceAction
import builtins.GraphRunnerImpl
import cards.ClickableCard
import com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel
import com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel
import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel
import com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel.OnboardingSurveyViewModel
import com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel.OnboardingWelcomeViewModel
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel
import com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel
import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel
import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel
import com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel.DeleteAccountDisclaimerViewModel
import com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel.AppearanceSettingsScreenViewModel
import com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel
import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel
import com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel.NotificationsSettingsViewModel
import com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel
import com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel.ShareSessionStatsViewModel
import com.zalvara.reverihealth.feature.survey.viewmodel.SurveyViewModel
import com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel
import deletedisclaimer.ViewAction
import descriptors.ClassDescriptor
import descriptors.Descriptor
import descriptors.DescriptorKind
import descriptors.ModuleDescriptor
import descriptorutils.ClassIds
import app.ui5.DisposableAction
import effects.DisposableEffectScope
import goalsurvey.GoalSurveyEvent
import app.work.GoalDisclaimerViewEvent
import java.lang.reflect.Method
import javastructure.JavaAnnotationArgument
import javastructure.JavaAnnotationRef
import javastructure.JavaClassElement
import lambdas.LambdaBase
import lazyvalues.LazyValue
import lookups.MutableValues
import lookups.SpecialAnnotations
import members.LazyTypeParameter
import members.MemberFilter
import membership2.MembershipAction
import mutability.MutabilityChecker
import mutability.MutabilityMappings
import names.FqName
import notifications.NotificationsSettingsAction
import onboardingend.AssessmentAction
import onboardingsurvey.OnboardingSurveyAction
import app.payments.model.ItemClickEvent
import reactivate.FlowEvent
import reflection.ArgumentHolder
import reflection.MemberRef
import reflection.ReflectClass
import reflection.ReflectClassifierType
import reflection.TypeParameterRef
import resendemail.ResendEmailAction
import resolution.AnnotationMapper
import resolution.Components
import resolution.TypeParameterResolver
import retain.offer.RetainOfferEvent
import science.NavigationEvent
import app.player.end.EndAction
import app.settings.state.SettingsEvent
import settingsretain.FeedbackViewAction
import app.share.ShareSessionAction
import simpleplayer.PlayerAction
import storage.Store2
import survey.state.SurveyAction
import app.event.VerifyEmailEvent
import welcome.WelcomeEvent
import whatsnew.WhatsNewEvent

/**
 * kind never changes after construction, so one instance always takes the same branch; the 1
 * passed to LambdaBase matches the single parameter of invoke.
 */
class EventDispatchFunction(val target: Any?, val kind: Int) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Statements such as argument as ResendEmailAction only check the type and smart-cast argument
     * for the call after them, so a mismatched argument throws before the target's onAction runs.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> { argument as ResendEmailAction; (target as ResendEmailViewModel).onAction(argument) }
            1 -> { argument as VerifyEmailEvent; (target as VerifyEmailViewModel).onAction(argument) }
            2 -> { argument as GoalSurveyEvent; (target as OnboardingGoalSurveyViewModel).onAction(argument) }
            3 -> { argument as OnboardingSurveyAction; (target as OnboardingSurveyViewModel).onAction(argument) }
            4 -> { argument as WelcomeEvent; (target as OnboardingWelcomeViewModel).onAction(argument) }
            5 -> { argument as ItemClickEvent; (target as PaymentsScaffoldViewModel).onAction(argument) }
            6 -> { argument as FlowEvent; (target as ReactivateTrialViewModel).onAction(argument) }
            7 -> { argument as RetainOfferEvent; (target as RetainOfferScreenViewModel).onAction(argument) }
            8 -> { argument as EndAction; (target as EndViewModel).onAction(argument) }
            9 -> { argument as AssessmentAction; (target as OnboardingEndViewModel).onAction(argument) }
            10 -> { argument as PlayerAction; (target as SimpleAudioPlayerViewModel).onAction(argument) }
            // The DisposableEffectScope argument is only type-checked. The dialog is shown at
            // once, and the returned DisposableAction pairs that dialog with the tag 11.
            11 -> { argument as DisposableEffectScope
                val dialog = target as TimePickerDialog
                dialog.show()
                DisposableAction(dialog, 11) }
            12 -> { argument as NavigationEvent; (target as ScienceViewModel).onAction(argument) }
            13 -> { argument as ViewAction; (target as DeleteAccountDisclaimerViewModel).onAction(argument) }
            14 -> { argument as AppearanceAction; (target as AppearanceSettingsScreenViewModel).onAction(argument) }
            15 -> { argument as SettingsEvent; (target as SettingsViewModel).onAction(argument) }
            16 -> { argument as MembershipAction; (target as MembershipViewModel).onAction(argument) }
            17 -> { argument as NotificationsSettingsAction; (target as NotificationsSettingsViewModel).onAction(argument) }
            18 -> { argument as FeedbackViewAction; (target as RetainOfferViewModel).onAction(argument) }
            19 -> { argument as ShareSessionAction; (target as ShareSessionStatsViewModel).onAction(argument) }
            20 -> { argument as SurveyAction; (target as SurveyViewModel).onAction(argument) }
            21 -> { argument as WhatsNewEvent; (target as WhatsNewViewModel).onAction(argument) }
            // target is only type-checked here. The containing declaration must be a
            // ClassDescriptor or the cast throws, and any kind other than DECLARATION gives false
            // without a lookup.
            22 -> { val d = argument as Descriptor
                // Declarations whose containing class is a known mutable class
                if (d.kind() == DescriptorKind.DECLARATION) {
                    target as MutabilityChecker
                    MutabilityMappings.mutableClassIds.containsKey(ClassIds.classIdOf(d.containingDeclaration() as ClassDescriptor))
                } else false }
            // Builds an array type whose element is the string type supplied by the
            // GraphRunnerImpl target, using the module's builtIns.
            23 -> { argument as ModuleDescriptor; argument.builtIns.getArrayType((target as GraphRunnerImpl).stringType()) }
            24 -> { val m = argument as java.lang.reflect.Method; val cls = target as ReflectClass
                // Skips synthetic methods and the compiler-made values()/valueOf(String) of enums
                val okParams = !m.isSynthetic && (if (cls.clazz.isEnum) {
                    val name = m.name
                    // For an enum, values() with no parameters is dropped but a values overload
                    // with parameters is kept, and valueOf(String) is dropped while valueOf(Int)
                    // is kept; a non-enum class only loses synthetic methods.
                    when {
                        name == "values" -> m.parameterTypes.isNotEmpty()
                        name == "valueOf" && java.util.Arrays.equals(m.parameterTypes, arrayOf<Class<*>>(String::class.java)) -> false
                        else -> true
                    }
                } else true)
                okParams }
            // The argument must be both a Descriptor and a Store2. The result is whether
            // SpecialAnnotations.mapping has its lookup key, and target is not used.
            25 -> { argument as Descriptor; SpecialAnnotations.mapping.containsKey(ClickableCard.lookupKey(argument as Store2)) }
            26 -> { val fq = argument as FqName; val m = target as MutableValues
                // Entries for this name or its parent; the one with the shortest relative name wins
                val filtered = m.values.filterKeys { it == fq || (if (fq.isRoot()) null else fq.parent()) == it }
                filtered.takeIf { it.isNotEmpty() }
                    ?.entries?.minByOrNull { GoalDisclaimerViewEvent.relativeName(it.key as FqName, fq).asString().length }?.value }
            27 -> { val annotation = argument as JavaAnnotationRef; val mapper = target as AnnotationMapper
                // Returns whatever mapAnnotation yields for this annotation under the mapper's
                // context and options.
                AnnotationTypes.mapAnnotation(mapper.context, annotation, mapper.options) }
            28 -> { val arg: TypeParameterRef = argument as TypeParameterRef
                    val lazy: TypeParameterResolver = target as TypeParameterResolver
                    // Only type parameters listed in the resolver's map resolve; any other
                    // parameter gives null.
                    val typeParam: Int? = lazy.typeParameters[arg] as Int?
                    if (typeParam != null) {
                        val baseContext = lazy.context
                        val owner = lazy.owner
                        val resolutionContext = GoalDisclaimerViewEvent.childContext(
                            g_2(baseContext.b as Components, lazy, baseContext.d as LazyValue),
                            owner.annotations()
                        )
                        // The index is shifted by the resolver's offset, so offset 2 and index 1
                        // give 3. The child context is built from the base context's b and d parts
                        // plus the owner's annotations.
                        LazyTypeParameter(resolutionContext, arg, lazy.offset + typeParam, owner)
                    } else null
                }
            else -> { val member = argument as MemberRef; val filter = target as MemberFilter
                val accept = filter.predicate.invoke(member) as Boolean
                // Interfaces drop the members they inherit from java.lang.Object
                accept && !((member.member() as Method).declaringClass.isInterface && member.name().asString().let {
                    when (it) {
                        "equals" -> {
                            // equals is dropped only when its first parameter's classifier is
                            // java.lang.Object, so an interface's equals(String) is kept.
                            val firstType = (member.valueParameters().firstOrNull() as ArgumentHolder?)?.type
                            val classifier = ((firstType as? JavaAnnotationArgument) as ReflectClassifierType?)?.classifier
                            classifier is JavaClassElement && (classifier as ReflectClass).fqName()?.asString() == "java.lang.Object"
                        }
                        "hashCode", "toString" -> member.valueParameters().isEmpty()
                        else -> false
                    }
                }) }
        }
    }
}
