/*
 * Builds view model instances, and the constructor's type picks one of two paths. For type 0,
 * dependency must be a ViewModelModule. A saved-state handle from the creation extras and a new
 * ClearedLifecycle are stored on it, a ViewModelGraph is built, and a map from class name to
 * provider is looked up by the requested class. The instance then comes from that provider, or
 * from a creation callback in the extras when an assisted factory is registered under the same
 * name. Any other type treats dependency as a Context and returns a ViewModelProviderResult that
 * wraps a RetainedGraph and the extras.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.ViewModel as m0_2
import app.viewmodel.ViewModelCreator as p0_2
import checks.Ensure
import component.ViewModelModule as u_2
import component.ViewModelModule
import androidx.lifecycle.viewmodel.CreationExtras as MutableExtras
import graph.AppGraph
import graph.RetainedGraph
import graph.ViewModelGraph
import ids.IdProvider
import immutable.ViewModelMapBinding
import app.runner.MapBuilder
import javax.inject.Provider as DependencyProvider
import scoped.SavedStateHolder
import scoped.ScopeProvider
import scoped.ViewModelProviderResult
import ui3.ButtonBuilder
import java.io.Closeable

/** Creates view models; [type] selects how the dependency graph is built. */
class ViewModelFactory(
        @JvmField val type: Int,
        @JvmField val payload: Any?,
        @JvmField val dependency: Any?,
) : p0_2 {

    /**
     * modelClass.name is the only key for both the provider map and the assisted-factory lookup. A
     * class that is renamed or moved to another package without its key changing below is no
     * longer found.
     */
    override fun f(modelClass: Class<*>, extras: MutableExtras): m0_2 {
        // Only the exact value 0 takes the graph-building path. Every other value, negatives
        // included, falls to the else branch.
        when (type) {
            0 -> {
                // A new lifecycle is made for each created view model. The closeable registered at
                // the end of this branch signals it, so its cleared callback runs when this view
                // model is cleared.
                val lifecycle = ClearedLifecycle()
                // A null dependency, or one of another type, makes this non-null cast throw when
                // type is 0.
                val viewModelModule = dependency as ViewModelModule
                // The lifecycle library's createSavedStateHandle reads the owner entries from the
                // extras and throws IllegalArgumentException if they are missing. Callers must
                // therefore pass extras from an owner that supports saved state.
                val savedStateHandle = extras.createSavedStateHandle()
                val componentBuilder = viewModelModule as u_2
                // The handle and lifecycle are written onto the module before the graph is built,
                // so the graph's providers see this request's values rather than those of an
                // earlier call.
                componentBuilder.c = savedStateHandle
                componentBuilder.d = lifecycle
                val entryPointClass = FactoriesEntryPoint::class.java
                // The graph combines the module's two stored graphs with this request's handle.
                // Either cast throws if those fields hold other types.
                val graph = ViewModelGraph(
                        componentBuilder.a as AppGraph,
                        componentBuilder.b as RetainedGraph,
                        IdProvider(26),
                        savedStateHandle,
                )
                // The graph passes through the entry-point lookup and is cast twice. Whatever the
                // lookup returns must be both a FactoriesEntryPoint and a ViewModelGraph, or this
                // line throws ClassCastException.
                val viewModelGraph =
                        ButtonBuilder.entryPoint(entryPointClass, graph) as FactoriesEntryPoint as ViewModelGraph
                // 69 is the number of put calls that follow, one per class name.
                Ensure.nonNegative(69, "expectedSize")
                val mapBuilder = MapBuilder(69)
                // Each key is a class name and each value is that class's provider from the graph.
                // Keys are compared with Class.getName output, so they must match it character for
                // character, including package segments.
                mapBuilder.put("com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel",
                        viewModelGraph.activityViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel.AppearanceSettingsScreenViewModel",
                        viewModelGraph.appearanceSettingsScreenViewModelProvider)
                mapBuilder.put("com.zalvara.feature.sollevik.presentation.arm.viewmodel.ArmInstructionsViewModel",
                        viewModelGraph.armInstructionsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel.MellaLioViewModel",
                        viewModelGraph.mellaLioViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel.ChangeGoalDisclaimerViewModel",
                        viewModelGraph.changeGoalDisclaimerViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel.ChangeGoalEntryPointViewModel",
                        viewModelGraph.changeGoalEntryPointViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.goal.presentation.change.reason.viewmodel.ChangeGoalReasonViewModel",
                        viewModelGraph.changeGoalReasonViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel.CheckEmailViewModel",
                        viewModelGraph.checkEmailViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel",
                        viewModelGraph.claimGiftViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.congrats.presentation.viewmodel.CongratsViewModel",
                        viewModelGraph.congratsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.credit.presentation.viewmodel.CreditViewModel",
                        viewModelGraph.creditViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.debugmenu.presentation.exercises.viewmodel.DebugExercisesViewModel",
                        viewModelGraph.debugExercisesViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel",
                        viewModelGraph.debugMenuViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel.DeleteAccountDisclaimerViewModel",
                        viewModelGraph.deleteAccountDisclaimerViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel",
                        viewModelGraph.deleteAccountReauthenticateViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel.DeleteAccountSurveyViewModel",
                        viewModelGraph.deleteAccountSurveyViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel",
                        viewModelGraph.detailsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel",
                        viewModelGraph.endViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel",
                        viewModelGraph.exerciseDetailViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel.ExerciseSectionViewModel",
                        viewModelGraph.exerciseSectionViewModelProvider)
                // This key and the next both end in ExerciseSelectionViewModel. Their packages
                // differ, so the full names stay distinct and each maps to its own provider.
                mapBuilder.put("com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel.ExerciseSelectionViewModel",
                        viewModelGraph.momentsExerciseSelectionViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel",
                        viewModelGraph.talviZoSelectionViewModelProvider)
                mapBuilder.put("com.zalvara.feature.sollevik.presentation.eye.viewmodel.EyeInstructionsViewModel",
                        viewModelGraph.eyeInstructionsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.favorites.presentation.viewmodel.FavoritesViewModel",
                        viewModelGraph.favoritesViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel.GuideInProgressWarningViewModel",
                        viewModelGraph.guideInProgressWarningViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel",
                        viewModelGraph.homeViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel",
                        viewModelGraph.garsaRaOutroViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel.GarsaRaResultViewModel",
                        viewModelGraph.garsaRaResultViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel",
                        viewModelGraph.introGuideMemberHomeViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel.IntroGuideNonMemberHomeViewModel",
                        viewModelGraph.introGuideNonMemberHomeViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel",
                        viewModelGraph.lanraRexViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.gift.presentation.login.viewmodel.LoginClaimGiftViewModel",
                        viewModelGraph.loginClaimGiftViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.login.presentation.home.ui.variant.LoginVariantViewModel",
                        viewModelGraph.loginVariantViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel",
                        viewModelGraph.loginViewModelProvider)
                // This key sits directly under the presentation package rather than under a
                // feature package. Keys follow each class's real package, not a shared pattern.
                mapBuilder.put("com.zalvara.reverihealth.presentation.viewmodel.MainViewModel",
                        viewModelGraph.mainViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel",
                        viewModelGraph.membershipViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel",
                        viewModelGraph.motivationViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel",
                        viewModelGraph.notificationPermissionsPromptViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel.NotificationsSettingsViewModel",
                        viewModelGraph.notificationsSettingsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel",
                        viewModelGraph.onboardingEndViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel",
                        viewModelGraph.onboardingGoalSurveyViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel.OnboardingShareTestViewModel",
                        viewModelGraph.onboardingShareTestViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel.OnboardingSurveyViewModel",
                        viewModelGraph.onboardingSurveyViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel.OnboardingWelcomeViewModel",
                        viewModelGraph.onboardingWelcomeViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel",
                        viewModelGraph.optionsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel.PaymentsGiftViewModel",
                        viewModelGraph.paymentsGiftViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel",
                        viewModelGraph.paymentsScaffoldViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel.PlayerEntryPointViewModel",
                        viewModelGraph.playerEntryPointViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel",
                        viewModelGraph.garneTorViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.player.viewmodel.PlayerViewModel",
                        viewModelGraph.playerViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.question.viewmodel.QuestionViewModel",
                        viewModelGraph.questionViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel",
                        viewModelGraph.reactivateTrialViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel",
                        viewModelGraph.resendEmailViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel",
                        viewModelGraph.retainOfferScreenViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel",
                        viewModelGraph.retainOfferViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel",
                        viewModelGraph.scheduleReminderViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel",
                        viewModelGraph.scienceViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel.SelectGoalViewModel",
                        viewModelGraph.selectGoalViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel.SendGiftViewModel",
                        viewModelGraph.sendGiftViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel",
                        viewModelGraph.settingsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel.MireDorTestResultViewModel",
                        viewModelGraph.mireDorTestResultViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.stats.presentation.share.viewmodel.ShareSessionStatsViewModel",
                        viewModelGraph.shareSessionStatsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel",
                        viewModelGraph.simpleAudioPlayerViewModelProvider)
                mapBuilder.put("com.zalvara.feature.sollevik.presentation.start.viewmodel.StartInstructionsViewModel",
                        viewModelGraph.startInstructionsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.survey.viewmodel.SurveyViewModel",
                        viewModelGraph.surveyViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel",
                        viewModelGraph.tipsViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel.ToolkitViewModel",
                        viewModelGraph.toolkitViewModelProvider)
                mapBuilder.put("com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel",
                        viewModelGraph.verifyEmailViewModelProvider)
                // A class missing from this list and from the assisted-factory map ends in the
                // IllegalStateException below.
                mapBuilder.put("com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel",
                        viewModelGraph.whatsNewViewModelProvider)
                // The built map is cast to ViewModelMapBinding before lookup. If build returns
                // another type, that cast throws.
                val viewModelMap = mapBuilder.build()
                // Class.getName returns the binary name. For a nested class it is Outer$Inner,
                // which is the form a key would need.
                val name = modelClass.name
                // A null provider means the class has no regular binding. That is allowed only
                // when an assisted factory exists for it. The callback is optional in the extras
                // and is read under CreationKeys.CALLBACK.
                val provider = (viewModelMap as ViewModelMapBinding).get(name) as DependencyProvider?
                val creationCallback = extras.get(CreationKeys.CALLBACK) as Function1<Any?, Any?>?
                ButtonBuilder.entryPoint(FactoriesEntryPoint::class.java, graph) as FactoriesEntryPoint
                // A second lookup under the same name finds an assisted factory. The factory, the
                // provider and the callback together select the outcome below.
                val assistedFactory = ViewModelMapBinding.SHARED.get(modelClass.name)
                val viewModel: m0_2
                // Cases: provider only, no callback, gives provider.get(). Factory plus callback,
                // no provider, gives callback(factory). Factory plus provider throws
                // AssertionError. Neither throws IllegalStateException. A callback without a
                // factory throws IllegalStateException.
                if (assistedFactory == null) {
                    // This is checked before the provider. A class with a regular provider still
                    // fails here if the extras carry a callback.
                    if (creationCallback != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.name
                                + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    // Reached only when there is no factory and no callback.
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class "
                                + modelClass.name
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    // The cast throws if the provider returns something that is not a ViewModel.
                    viewModel = provider.get() as m0_2
                } else {
                    // A class in both maps raises AssertionError, not IllegalStateException. Code
                    // that catches only IllegalStateException will not intercept this case.
                    if (provider != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    // The factory is never invoked directly here. Only the callback from the
                    // extras receives it and returns the view model, so a missing callback stops
                    // creation.
                    if (creationCallback == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The callback's return value is cast to ViewModel. A callback that returns
                    // another type causes ClassCastException.
                    viewModel = creationCallback.invoke(assistedFactory) as m0_2
                }
                // Both creation paths meet here. When the view model is cleared, this resource is
                // closed, which tells the lifecycle created at the start of this branch that it is
                // cleared.
                val closeable = Closeable { lifecycle.dispatchCleared() }
                // An already cleared view model closes the resource right away.
                viewModel.addCloseable(closeable)
                // The returned instance already carries the closeable, so no further setup is
                // needed by the caller for the lifecycle signal.
                return viewModel
            }
            else -> {
                // Non-zero types skip view model lookup entirely. They return a result object that
                // holds the extras and a graph built from the application.
                val holder = SavedStateHolder()
                // The holder keeps the extras passed to this call so they travel with the returned
                // result.
                holder.extras = extras
                // Here dependency must be a Context. Any other type, or null, makes this cast
                // throw.
                val context = dependency as Context
                // The application context, not the given context, feeds the component lookup. The
                // component is taken as a ScopeProvider, cast to AppGraph, and its appGraph
                // property seeds the retained graph.
                val appGraph = (ButtonBuilder.entryPoint(
                        ScopeProvider::class.java,
                        ButtonBuilder.applicationComponent(context.applicationContext),
                ) as ScopeProvider as AppGraph).appGraph
                // A new RetainedGraph is created on every call, and nothing in this method caches
                // it.
                val retainedGraph = RetainedGraph(appGraph)
                // The result pairs the graph with the holder, so whoever consumes it gets both the
                // graph and the extras of this request.
                return ViewModelProviderResult(retainedGraph, holder)
            }
        }
    }
}
