/*
 * Serves as one two-argument Compose content function for a whole set of small composables,
 * choosing which one to render by an integer kind fixed at construction. invoke unboxes the
 * Composer and the int argument and hands them to render. render recomputes a flag word from the
 * captured changedFlags and calls the composable that matches kind. Kinds 0 to 18 delegate to
 * composables in other classes. Kind 19 and every other value draw an image from a painter loaded
 * with the captured flags, after first checking whether the composer may skip the group.
 */
package exercise.ui;

import files.AppFilesDirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import buttons.ButtonBuilder;

import coroutines.CoroutineLauncher;

import arrays.ArrayUtils;

import graph.GraphRunnerImpl;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtils;

import cards.CardModifierScope;

import app.ui.compose2.IntroGuideTaskContent;

import verify.ui.VerifyEmailComposables;

import executors.OnboardingViewEvent;

import clickable.ClickableCard;

import speech.ViewEvent;

import lambdas.LambdaBase;

/**
 * Instances hold only two final ints, so one instance can be invoked many times and always renders
 * the same branch.
 */
public final class ComposableDispatcher extends LambdaBase implements Function2 {
    /**
     * Read by both invoke and render. Values 0 to 18 each name a delegated composable, 19 draws an
     * image with a modifier built from 120, and any other value draws an image with a fixed
     * modifier.
     */
    public final int kind;
    /**
     * The caller's flag word. render sets its lowest bit before passing it on, and the image
     * branches also give the raw value to loadPainter.
     */
    public final int changedFlags;

    /**
     * The parameter order is changedFlags first and then kind, which is the reverse of the field
     * declarations.
     */
    public ComposableDispatcher(int changedFlags, int kind) {
        super(2);
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every case, including default, makes the same render call and returns Unit. The second
        // argument is unboxed from a Number, and render reads it only for the skip check in the
        // image branches.
        switch (this.kind) {
            case 0 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 1 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 2 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 3 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 4 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 5 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 6 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 7 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 8 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 9 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 10 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 11 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 12 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 13 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 14 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 15 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 16 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 17 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 18 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            case 19 -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            default -> {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final void render(Composer composer, int i) {
        // Fetched once before the switch but passed on only by the two image branches.
        ArrayUtils arrayUtils = GraphRunnerImpl.DEFAULT;
        // ORing in 1 sets the lowest bit, so a captured 6 becomes 7 before updateChangedFlags
        // adjusts it. The result is what every delegated composable in kinds 0 to 18 receives.
        int updatedChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        // Exactly one branch runs per call, so each kind maps to a single composable or image
        // draw.
        switch (this.kind) {
            case 0 -> AppFilesDirs.HeaderContent(composer, updatedChangedFlags);
            case 1 -> AppFilesDirs.FooterContent(composer, updatedChangedFlags);
            case 2 -> AppFilesDirs.EmptyContent(composer, updatedChangedFlags);
            case 3 -> CoroutineLauncher.LauncherContent(composer, updatedChangedFlags);
            case 4 -> ButtonBuilder.PrimaryButton(composer, updatedChangedFlags);
            case 5 -> CoroutineLauncher.LauncherHeader(composer, updatedChangedFlags);
            case 6 -> AppFilesDirs.LoadingContent(composer, updatedChangedFlags);
            case 7 -> IntroGuideTaskContent.TaskIcon(composer, updatedChangedFlags);
            case 8 -> IntroGuideTaskContent.TaskIconBordered(composer, updatedChangedFlags);
            case 9 -> CoroutineLauncher.LauncherFooter(composer, updatedChangedFlags);
            case 10 -> ButtonBuilder.SecondaryButton(composer, updatedChangedFlags);
            case 11 -> OnboardingViewEvent.OnboardingHeader(composer, updatedChangedFlags);
            case 12 -> VerifyEmailComposables.VerifyEmailHeader(composer, updatedChangedFlags);
            case 13 -> ClickableCard.CardContent(composer, updatedChangedFlags);
            case 14 -> ClickableCard.CardHeader(composer, updatedChangedFlags);
            case 15 -> AppFilesDirs.ErrorContent(composer, updatedChangedFlags);
            case 16 -> ButtonBuilder.OutlinedButton(composer, updatedChangedFlags);
            case 17 -> OnboardingViewEvent.OnboardingFooter(composer, updatedChangedFlags);
            case 18 -> ViewEvent.EventContent(composer, updatedChangedFlags);
            case 19 -> {
                // Nothing changed: let the composer skip this group
                if ((i & 11) == 2) {
                    // The cast assumes the runtime composer is a ComposerImpl; any other Composer
                    // would throw ClassCastException here.
                    ComposerImpl c = (ComposerImpl) composer;
                    if (c.isSkipping()) {
                        // Returning right after skipToGroupEnd means loadPainter and the image
                        // call do not run on this pass.
                        c.skipToGroupEnd();
                        return;
                    }
                }
                // Draws the painter returned by loadPainter for the captured flags, passing a
                // modifier built from CardModifierScope and the value 120. The trailing 25016 and
                // 104 are fixed int arguments to that call.
                androidx.compose.foundation.a_2.c(ButtonBuilder.loadPainter(this.changedFlags, composer), null, androidx.compose.foundation.layout.c_2.j(CardModifierScope.INSTANCE, 120), null, arrayUtils, 0.0f, null, composer, 25016, 104);
            }
            // Any kind outside 0 to 19 lands here and runs the same skip check as kind 19.
            default -> {
                if ((i & 11) == 2) {
                    ComposerImpl c2 = (ComposerImpl) composer;
                    if (c2.isSkipping()) {
                        c2.skipToGroupEnd();
                        return;
                    }
                }
                // This is the same call as in kind 19, except that the modifier argument is the
                // fixed field c rather than one built from 120.
                androidx.compose.foundation.a_2.c(ButtonBuilder.loadPainter(this.changedFlags, composer), null, androidx.compose.foundation.layout.c_2.c, null, arrayUtils, 0.0f, null, composer, 25016, 104);
            }
        }
    }
}
