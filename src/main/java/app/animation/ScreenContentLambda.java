/*
 * Defers one of fifteen composable calls until the runtime invokes it with a composer. Each
 * constructor fills six object slots and one int and fixes kind, and renderContent casts the slots
 * back for that kind's target. Slot names do not match their contents, so a constructor and its
 * case must be edited together. invoke is the Function2 entry point used by the runtime.
 */
package app.animation;

import androidx.compose.ui.Modifier;
import activity.calendar.CalendarRoute;
import cards.ClickableCard;
import core.LambdaBase;
import core.TransitionComposables;
import dialogs.AppFilesDirs;
import app.work.GoalDisclaimerViewEvent;
import functions.ComposableContentFunction;
import functions.ComposableFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaEntry;
import launch.CoroutineLauncher;
import material.ContentHolder;
import material.ContentLayout;
import models.ItemState;
import motion.VisibilityTransition;
import navigation.NavDestinationType;
import permissions.PermissionStateHolder;
import providers.ValueProvider;
import routes.ScreenRoutes;
import runtime.ChangeFlags;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import app.ui4.ScreenComposables;
import ui3.ButtonBuilder;

public final class ScreenContentLambda extends LambdaBase implements Function2 {
    /**
     * Chooses the target in renderContent; kinds 0 to 13 are listed, and any other value renders
     * an item.
     */
    public final int kind;
    /**
     * Change mask for most kinds; kind 1 instead passes it as the first, ordinary argument of
     * ContentLayout.layout.
     */
    public final int changed;
    public final Object content;
    public final Object block;
    public final Object onDismiss;
    public final Object modifier;
    public final Object state;
    public final Object onAction;

    /**
     * Builds kind 1; the int goes to layout as data, and the ContentHolder sits in state.
     */
    public ScreenContentLambda(int changed, Function2 content, ComposableContentFunction block, Function2 onDismiss, Function2 modifier, ContentHolder w2, Function2 onAction) {
        super(2);
        this.kind = 1;
        this.changed = changed;
        this.content = content;
        this.block = block;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.state = w2;
        this.onAction = onAction;
    }

    /**
     * Builds kind 8; the async function is kept in modifier and the skip callback in state.
     */
    public ScreenContentLambda(GoalDisclaimerViewEvent event, Function0 async, ComposableContentFunction block, Function1 onSecondary, Function1 onSkip, Function0 onFinished, int changed) {
        super(2);
        this.kind = 8;
        this.content = event;
        this.modifier = async;
        this.block = block;
        this.onDismiss = onSecondary;
        this.state = onSkip;
        this.onAction = onFinished;
        this.changed = changed;
    }

    /**
     * The caller supplies the kind. The sixth object goes to block, which kind 0 reads as its
     * ComposableContentFunction.
     */
    public ScreenContentLambda(Object locals, Object entryIndex, Object exit, Object data, Object transition, Object modifier, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.content = locals;
        this.onDismiss = entryIndex;
        this.modifier = exit;
        this.state = data;
        this.onAction = transition;
        this.block = modifier;
        this.changed = changed;
    }

    /**
     * The caller supplies the kind. The ValueProvider is stored in modifier, so it fits only a
     * kind whose case accepts that slot's cast.
     */
    public ScreenContentLambda(Object content, Object onDismiss, ValueProvider modifier, ComposableContentFunction block, Function0 state, Function0 onAction, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.block = block;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Builds kind 6 for navigateTo; the change callback is stored in modifier.
     */
    public ScreenContentLambda(NavDestinationType modifier, Function1 onAction, ComposableContentFunction block, Function1 onChange, Function0 tooltipHeader, Function0 headerTooltipText, int changed) {
        super(2);
        this.kind = 6;
        this.content = modifier;
        this.onDismiss = onAction;
        this.block = block;
        this.modifier = onChange;
        this.state = tooltipHeader;
        this.onAction = headerTooltipText;
        this.changed = changed;
    }

    /**
     * Builds kind 7; the ButtonBuilder itself is the first argument handed to renderButton.
     */
    public ScreenContentLambda(ButtonBuilder buttonBuilder, ComposableContentFunction block, ComposableContentFunction onAction, Function0 id, Function0 listener, Function0 afterClick, int changed) {
        super(2);
        this.kind = 7;
        this.content = buttonBuilder;
        this.block = block;
        this.onDismiss = onAction;
        this.modifier = id;
        this.state = listener;
        this.onAction = afterClick;
        this.changed = changed;
    }

    /**
     * Builds kind 5; the denied callback goes to block, which renderCalendar receives last.
     */
    public ScreenContentLambda(CalendarRoute route, Function0 async, Function0 onSuccess, Function1 onFailure, Function1 onKilled, Function0 onDenied, int changed) {
        super(2);
        this.kind = 5;
        this.content = route;
        this.modifier = async;
        this.state = onSuccess;
        this.onDismiss = onFailure;
        this.onAction = onKilled;
        this.block = onDenied;
        this.changed = changed;
    }

    // Each kind forwards the captured arguments to one composable.
    public final void renderContent(ComposeContext $composer, int $changed) {
        // Only kind 1 reads the incoming $changed; every other kind uses the stored mask after
        // setting its lowest bit.
        switch (this.kind) {
            case 0:
                TransitionComposables.show((VisibilityTransition) this.content, (Function1) this.onDismiss, (Modifier) this.modifier, (EnterTransitionData) this.state, (ExitTransitionData) this.onAction, (ComposableContentFunction) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 1:
                // Nothing changed and the composer may skip: leave the group as it is.
                if (($changed & 3) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) $composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipGroup();
                        return;
                    }
                }
                // Layout receives 0 as its own mask, and the stored int is ordinary data. Example:
                // $changed 2 with a skipping composer returns early, while $changed 3 always lays
                // out.
                ContentLayout.layout(this.changed, (Function2) this.content, (ComposableContentFunction) this.block, (Function2) this.onDismiss, (Function2) this.modifier, (ContentHolder) this.state, (Function2) this.onAction, $composer, 0);
                return;
            // Kind 2 calls render on the stored entry itself and sets the lowest bit after
            // ChangeFlags.update rather than before; the five other slots go through uncast.
            case 2:
                ((ComposableLambdaEntry) this.content).render(this.onDismiss, this.modifier, this.state, this.onAction, this.block, $composer, ChangeFlags.update(this.changed) | 1);
                return;
            case 3:
                // The four String slots are cast in the order content, onDismiss, modifier, state.
                AppFilesDirs.showMessageDialog((String) this.content, (String) this.onDismiss, (String) this.modifier, (String) this.state, (Function0) this.onAction, (Function0) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 4:
                ButtonBuilder.renderWithSlots((ComposableFunction) this.content, (ComposableFunction) this.onDismiss, (Function0) this.modifier, (Function0) this.state, (Function0) this.onAction, (Function0) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 5:
                ButtonBuilder.renderCalendar((CalendarRoute) this.content, (Function0) this.modifier, (Function0) this.state, (Function1) this.onDismiss, (Function1) this.onAction, (Function0) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 6:
                AppFilesDirs.navigateTo((NavDestinationType) this.content, (Function1) this.onDismiss, (ComposableContentFunction) this.block, (Function1) this.modifier, (Function0) this.state, (Function0) this.onAction, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 7:
                CoroutineLauncher.renderButton((ButtonBuilder) this.content, (ComposableContentFunction) this.block, (ComposableContentFunction) this.onDismiss, (Function0) this.modifier, (Function0) this.state, (Function0) this.onAction, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 8:
                CoroutineLauncher.renderEvent((GoalDisclaimerViewEvent) this.content, (Function0) this.modifier, (ComposableContentFunction) this.block, (Function1) this.onDismiss, (Function1) this.state, (Function0) this.onAction, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 9:
                ScreenRoutes.showActions((Function0) this.content, (Function0) this.onDismiss, (Function0) this.modifier, (Function0) this.state, (Function0) this.onAction, (Function0) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 10:
                // Kinds 8, 10 and 11 all expect a GoalDisclaimerViewEvent in content but read the
                // other slots with different types.
                ClickableCard.show((GoalDisclaimerViewEvent) this.content, (Function1) this.onDismiss, (Function0) this.modifier, (Function0) this.state, (Function0) this.onAction, (Function0) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 11:
                AppFilesDirs.showPermissionScreen((GoalDisclaimerViewEvent) this.content, (PermissionStateHolder) this.onDismiss, (Function0) this.modifier, (ComposableContentFunction) this.block, (Function0) this.state, (Function0) this.onAction, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 12:
                // For this kind the content slot holds an AppFilesDirs instance.
                ButtonBuilder.renderWithDialogs((AppFilesDirs) this.content, (Function1) this.onDismiss, (Function0) this.modifier, (Function1) this.state, (Function0) this.onAction, (Function0) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            case 13:
                ScreenRoutes.showScreens((ScreenComposables) this.content, (Function0) this.onDismiss, (Function0) this.modifier, (Function0) this.state, (Function0) this.onAction, (Function0) this.block, $composer, ChangeFlags.update(this.changed | 1));
                return;
            default:
                // Any unlisted kind lands here and needs an ItemState in content.
                ButtonBuilder.renderItem((ItemState) this.content, (Function1) this.onDismiss, (Function1) this.modifier, (ComposableContentFunction) this.block, (Function0) this.state, (Function0) this.onAction, $composer, ChangeFlags.update(this.changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxes the runtime's int mask; the call always returns Unit.
        renderContent((ComposeContext) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
