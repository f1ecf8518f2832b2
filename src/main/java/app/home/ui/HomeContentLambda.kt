/*
 * Bundles several Compose content lambdas into one four-argument function object, and its kind
 * field, fixed at construction, picks which body invoke runs. The captured values first, second
 * and third mean different things per kind: item lists and options for chips, callbacks for
 * transition screens, value holders and view models for the permission, retain-offer and
 * what's-new content, and pager lists for onboarding pages. invoke casts its raw arguments and
 * hands off to renderItem, renderTransition, renderContent or renderAnimatedContent. Each of these
 * receives the composer as its third argument. LazyListContentLambda builds kind 0 instances.
 */
package app.home.ui

import D.H_2
import D.y_2
import O.N0_2
import O.e_2
import O.m_2
import O.o1_2
import O.q_2
import V2.l_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.cards.ClickableCard
import app.effects.UiEffect
import app.events2.ExerciseBucketItem
import app.events2.ExerciseBucketOptions
import app.events2.SpeechEngineItem
import app.events2.SpeechOptions
import app.events4.EventDispatchFunction
import app.exercise.model.WhatsNewPage
import app.files.AppFilesDirs
import app.functions.QuadFunction
import app.goal.routes.NavigateToDestination
import app.handlers.ClickHandler
import app.handlers.PageAppearance
import app.launch.CoroutineLauncher
import app.navigation10.BaseRoute
import app.notifications.events.NotificationPermissionsPromptState
import app.onboarding.OnboardingScreens
import app.permissions.PermissionStateHolder
import app.presentation.ui.NavigationItemsContent
import app.retainoffer.EffectRef
import app.retainoffer.RetainOfferState
import executors.OnboardingViewEvent
import app.theme2.ThemeIcons
import app.ui5.ComposeRuntimeChecks
import app.ui5.LambdaBase
import app.whatsnew.actions.WhatsNewRef
import app.whatsnew.state.WhatsNewState
import app.notifications.prompt.PermissionsPromptLambda
import app.work.PermissionsPromptRef
import com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel
import com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel
import com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel
import o5.M_2
import speech.ViewEvent
import app.animation.K_2
import u3.E_2
import app.ui.content2.B0_2
import app.ui.content2.F_2
import app.ui.content2.Y_2
import app.ui.content2.g0_2

// Several composable lambda bodies share this class; kind selects which one runs.
class HomeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : LambdaBase(4), QuadFunction {
    /**
     * Reorders its arguments so that secondaryNavigate becomes first, function becomes second and
     * primaryNavigate becomes third, with kind 2. renderTransition then passes third and first as
     * the two Function1 arguments of renderSpeechSheet and second as its Function0.
     */
    constructor(
        function: () -> Unit,
        primaryNavigate: NavigateToDestination,
        secondaryNavigate: NavigateToDestination,
    ) : this(secondaryNavigate, function, primaryNavigate, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Kinds share bodies: 0 and 1 draw a chip, 2 and 4 a transition screen, 3, 5 and 7 a
        // padded content block, and 6 one onboarding pager page. Any other value, for example 8,
        // draws the animated navigation content. If an argument has the wrong type, the first
        // failing cast throws a ClassCastException.
        when (kind) {
            0, 1 -> renderItem(p1 as A.b_2, (p2 as Number).toInt(), p3 as m_2, (p4 as Number).toInt())
            2, 4 -> {
                val scope = p1 as K_2
                val entry = p2 as l_2
                val composer = p3 as m_2
                (p4 as Number).toInt()
                renderTransition(scope, entry, composer)
            }
            3, 5, 7 -> renderContent(p1 as g0_2, p2 as () -> Unit, p3 as m_2, (p4 as Number).toInt())
            6 -> {
                p1 as y_2
                val page = (p2 as Number).toInt()
                val composer = p3 as m_2
                (p4 as Number).toInt()
                // The page index reads the same position from both lists held in first and second,
                // so each list needs at least page + 1 entries. third is passed through as the
                // padding.
                OnboardingScreens.ItemWithSubtitle(
                    (first as Ti.b_2).get(page) as WhatsNewPage,
                    (second as Ti.b_2).get(page) as PageAppearance,
                    third as g0_2,
                    composer,
                    0,
                )
            }
            else -> {
                val scope = p1 as t.r_2
                val visible = p2 as Boolean
                val composer = p3 as m_2
                (p4 as Number).toInt()
                renderAnimatedContent(scope, visible, composer)
            }
        }
        return Unit
    }

    fun renderItem(scope: A.b_2, index: Int, composer: m_2, changed: Int) {
        val icon = ThemeIcons.photo
        // Skip when neither the scope nor the index changed
        val flags = if ((changed and 0xe) == 0) changed or (if ((composer as q_2).g(scope)) 4 else 2) else changed
        // Follows the same pattern for the index: only when bits 0x70 of changed are clear does it
        // call e(index) on the composer, adding 32 or 16.
        val allFlags = if ((changed and 0x70) == 0) flags or (if ((composer as q_2).e(index)) 32 else 16) else flags
        // With changed = 128 and both queries false, allFlags = 128 | 2 | 16 = 146, so when B()
        // holds, P() is called and nothing is drawn. With changed = 0 and both queries true,
        // allFlags = 36, and 36 and 0x2db = 0, so the chip is drawn.
        if ((allFlags and 0x2db) == 146) {
            val composerImpl = composer as q_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        // Kind 0 draws an exercise bucket chip and kind 1 a speech engine chip. The photo icon
        // appears only on the chip whose item equals the selected one. The click handler captures
        // third together with that item. An index past the end of first's list throws.
        if (kind == 0) {
            val bucket = (first as List<*>)[index] as ExerciseBucketItem
            AppFilesDirs.renderChip(
                CoroutineLauncher.textOf(bucket.label, composer),
                null,
                null,
                if (bucket == (second as ExerciseBucketOptions).selectedBucket) icon else null,
                false,
                null,
                false,
                false,
                0.0f,
                null,
                ClickHandler(28, third as Function1<*, *>, bucket),
                composer,
                0,
                0,
                1014,
            )
        } else {
            val engine = (first as List<*>)[index] as SpeechEngineItem
            AppFilesDirs.renderChip(
                CoroutineLauncher.textOf(engine.label, composer),
                null,
                null,
                if (engine == (second as SpeechOptions).selectedEngine) icon else null,
                false,
                null,
                false,
                false,
                0.0f,
                null,
                ClickHandler(29, third as Function1<*, *>, engine),
                composer,
                0,
                0,
                1014,
            )
        }
    }

    fun renderTransition(receiver: K_2, entry: l_2, composer: m_2) {
        // Kind 2 treats first and third as one-argument callbacks. Kind 4 expects first to take
        // two arguments and second and third to take none.
        if (kind == 2) {
            ViewEvent.renderSpeechSheet(third as Function1<*, *>, first as Function1<*, *>, second as Function0<*>, composer, 0)
        } else {
            OnboardingScreens.OnboardingQuestionRoute(first as Function2<*, *, *>, second as Function0<*>, third as Function0<*>, composer, 0)
        }
    }

    fun renderContent(contentPadding: g0_2, requestDismiss: () -> Unit, composer: m_2, changed: Int) {
        // Change bits for contentPadding and requestDismiss are filled as in renderItem, except
        // that requestDismiss is tested with i instead of e.
        var flags = if ((changed and 0xe) == 0) changed or (if ((composer as q_2).g(contentPadding)) 4 else 2) else changed
        if ((changed and 0x70) == 0) {
            flags = flags or (if ((composer as q_2).i(requestDismiss)) 32 else 16)
        }
        if ((flags and 0x2db) == 146) {
            val composerImpl = composer as q_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        when (kind) {
            3 -> {
                val holder = first as PermissionStateHolder
                val state = second as o1_2<*>
                val viewEvent = (state.value as NotificationPermissionsPromptState).viewEvent
                val model = third as NotificationPermissionsPromptViewModel
                val lambda = PermissionsPromptRef(model, 1)
                // Shifting left by 3 moves requestDismiss's bits from 0x70 to 0x380, matching its
                // third position in renderPermissionsRoute. It also moves contentPadding's bits
                // from 0xe to 0x70, matching its second position in renderPermissionsPrompt. For
                // example, flags 36 becomes 288, which masks to 256 and 32.
                val shifted = flags shl 3
                CoroutineLauncher.renderPermissionsRoute(holder, viewEvent, requestDismiss, lambda, composer, shifted and 0x380)
                ViewEvent.renderPermissionsPrompt(
                    state.value as NotificationPermissionsPromptState,
                    contentPadding,
                    PermissionsPromptLambda(model, 1),
                    composer,
                    shifted and 0x70,
                    0,
                )
            }
            5 -> {
                val model = second as RetainOfferViewModel
                // renderEffect is called with an EffectRef tagged 0 before the feedback and status
                // are drawn. The feedback handler wraps the same model with tag 1.
                CoroutineLauncher.renderEffect(false, EffectRef(model, 0), composer, 0, 1)
                val state = third as o1_2<*>
                val feedbackEvent = (state.value as RetainOfferState).feedbackEvent
                val function1 = first as Function0<*>
                val lambda = EffectRef(model, 1)
                val shifted = flags shl 3
                AppFilesDirs.renderFeedback(feedbackEvent, function1, requestDismiss, lambda, composer, shifted and 0x380)
                OnboardingViewEvent.renderStatus(
                    state.value as RetainOfferState,
                    contentPadding,
                    EventDispatchFunction(model, 18),
                    composer,
                    shifted and 0x70,
                    0,
                )
            }
            else -> {
                val state = second as o1_2<*>
                val viewEvent = (state.value as WhatsNewState).viewEvent
                val pager = first as H_2
                val model = third as WhatsNewViewModel
                ClickableCard.renderClickable(
                    viewEvent,
                    pager,
                    requestDismiss,
                    WhatsNewRef(model, 0),
                    WhatsNewRef(model, 1),
                    composer,
                    (flags shl 3) and 0x380,
                )
                // The shift here is 6 rather than 3 because contentPadding is the third argument,
                // so its 0xe bits land in 0x380. For example, flags 4 becomes 256.
                OnboardingScreens.WhatsNewContent(
                    state.value as WhatsNewState,
                    pager,
                    contentPadding,
                    EventDispatchFunction(model, 21),
                    composer,
                    (flags shl 6) and 0x380,
                    0,
                )
            }
        }
    }

    /**
     * Builds one layout node directly. It takes a measure policy from z.r_2.c, then calls either o
     * with the k_2 factory or k0, depending on O_3. It then hands the policy and the composer's
     * local map to E_2.u5 before emitting the content.
     */
    private fun renderAnimatedContent(scope: t.r_2, visible: Boolean, composer: m_2) {
        val baseModifier = a0.k_2.b
        val modifier: Modifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
        val items = first as Ti.b_2
        val route = second as BaseRoute
        val onSelect = third as Function1<*, *>
        val composerImpl = composer as q_2
        composerImpl.V(733328855)
        val policy: MeasurePolicy = z.r_2.c(a0.a_2.a, false, composerImpl)
        composerImpl.V(-1323940314)
        val keyHash = composerImpl.P_3
        val localMap = composerImpl.p()
        val factory = androidx.compose.ui.node.k_2.b
        val content = androidx.compose.ui.layout.a_2.g(modifier)
        // If the composer's applier is not an e_2, invalidApplier runs and an exception is thrown
        // before any node is emitted.
        if (composerImpl.a !is e_2) {
            ComposeRuntimeChecks.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O_3) {
            composerImpl.o(factory)
        } else {
            composerImpl.k0()
        }
        E_2.u5(composerImpl, policy, androidx.compose.ui.node.k_2.f)
        E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
        val setKeyHash = androidx.compose.ui.node.k_2.g
        // The key hash goes through M_2.s only on the O_3 path or when K() no longer matches the
        // keyHash read earlier.
        if (composerImpl.O_3 || composerImpl.K() != keyHash) {
            M_2.s(keyHash, composerImpl, keyHash, setKeyHash)
        }
        M_2.t(0, content, N0_2(composerImpl), composerImpl, 2058660585)
        composerImpl.V(1634342755)
        // When visible is false nothing is drawn inside the node, but the calls after this block
        // still run. When it is true, the snackbar's content is NavigationItemsContent over first,
        // second and third, remembered under a fixed key, and its modifier adds Y_2, built from
        // the k field of the insets and 32.
        if (visible) {
            composerImpl.V(-49441252)
            val insets = F_2.c(composerImpl)
            composerImpl.t(false)
            AppFilesDirs.renderSnackbar(
                B0_2.a(baseModifier, Y_2(insets.k, 32)),
                UiEffect.rememberLambda(composerImpl, 28098938, NavigationItemsContent(items, route, onSelect, 0)),
                composerImpl,
                48,
                0,
            )
        }
        M_2.y(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
}
