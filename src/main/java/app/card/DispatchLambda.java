/*
 * Captures the arguments of one of five card composables so that composable can be called again
 * with a fresh Composer. The five composables are TrialCard, CrossfadeCard, ProductsCard,
 * BlockCountdown and PremiumAccessRow. Each constructor fixes a kind from 0 to 4 and stores its
 * arguments in eleven shared fields whose names do not describe what they hold. render switches on
 * kind, casts each field back to the type that constructor stored, and calls the target in its own
 * parameter order. invoke is the Function2 entry point: it unboxes its arguments, delegates to
 * render and returns Unit.
 */
package app.card;

import style.TextStyle2;

import functions.ComposableContentFunction;

import lambda.LambdaBase;

import app.ui.compose.NavGraph;

import runtime.Composer;
import runtime.ComposerUtils;

import model.RowModel;

import androidx.compose.ui.Modifier;

import app.holder.TextHolder2;

import app.text.LocalizedText;

import app.theme2.IconResource;

import app.ui.content.CountState;

import app.ui.content2.Animation;
import app.ui.content2.BoxScopeAlign;
import app.ui.content2.LayoutSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cards.ComposableLambdas;

import builders.ButtonBuilder;

import runner.GraphRunnerImpl;

import launcher.CoroutineLauncher;

import spec.ContentSpec;

import palette.RowPalette;

import state.CardState;

// Recomposition lambda for several card composables; each constructor sets its own kind
// and the shared fields hold that kind's arguments.
public final class DispatchLambda extends LambdaBase implements Function2 {

    /**
     * These Object-typed fields are generic slots whose contents depend on kind. render must cast
     * each slot to exactly the type the matching constructor stored, or the cast throws
     * ClassCastException.
     */
    public final Object payload;
    public final Object content;
    public final Modifier modifier;
    public final Object state;
    public final Object shape;
    public final Object onClick;
    /**
     * label and modifier hold the same type in every kind, so render passes them to the target
     * without a cast.
     */
    public final ComposableContentFunction label;
    public final Object icon;
    public final Object colors;
    /**
     * Change flags captured from the original call. Every branch of render sets bit 0 before
     * forwarding them, so a stored value of 6 is forwarded as 7.
     */
    public final int changedBits;
    /**
     * Default-argument mask from the original call, forwarded to the target as stored.
     */
    public final int defaultBits;
    /**
     * Set only by the constructors, to a value from 0 to 4, and read only by the switch in render.
     */
    public final int kind;

    // kind 0
    public DispatchLambda(
            IconResource payload,
            TextHolder2 content,
            Modifier modifier,
            CardState state,
            TextHolder2 shape,
            Function0 onClick,
            ComposableContentFunction label,
            ComposableContentFunction icon,
            ComposableContentFunction colors,
            int changedBits,
            int defaultBits
    ) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.kind = 0;
        // Kind 0 stores an IconResource in payload, two TextHolder2 values in content and shape,
        // and composable content functions in icon and colors. All of them go to TrialCard.
        this.payload = payload;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.onClick = onClick;
        this.label = label;
        this.icon = icon;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // kind 1
    public DispatchLambda(
            TextHolder2 content,
            Modifier modifier,
            TextHolder2 shape,
            CardState state,
            Function0 onClick,
            ComposableContentFunction label,
            ComposableContentFunction icon,
            ComposableContentFunction colors,
            ComposableContentFunction payload,
            int changedBits,
            int defaultBits
    ) {
        super(2);
        this.kind = 1;
        // Kind 1 fills the same slots as kind 0, except that payload holds a composable content
        // function. CrossfadeCard takes content first and shape before state.
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.state = state;
        this.onClick = onClick;
        this.label = label;
        this.icon = icon;
        this.colors = colors;
        this.payload = payload;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // kind 2
    public DispatchLambda(
            Modifier modifier,
            ComposableContentFunction label,
            ComposableContentFunction icon,
            CountState payload,
            CountState content,
            CountState shape,
            LayoutSpec state,
            ContentSpec onClick,
            Animation colors,
            int changedBits,
            int defaultBits
    ) {
        super(2);
        this.kind = 2;
        // Kind 2 puts CountState values in payload, content and shape, a LayoutSpec in state, a
        // ContentSpec in onClick and an Animation in colors.
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.payload = payload;
        this.content = content;
        this.shape = shape;
        this.state = state;
        this.onClick = onClick;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // kind 3
    public DispatchLambda(
            Function2 payload,
            Modifier modifier,
            Function2 content,
            ComposableContentFunction label,
            BoxScopeAlign shape,
            GraphRunnerImpl state,
            NavGraph onClick,
            TextStyle2 icon,
            TextStyle2 colors,
            int changedBits,
            int defaultBits
    ) {
        super(2);
        this.kind = 3;
        // Kind 3 puts Function2 values in payload and content, a BoxScopeAlign in shape, a
        // GraphRunnerImpl in state, a NavGraph in onClick, and TextStyle2 values in icon and
        // colors.
        this.payload = payload;
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.shape = shape;
        this.state = state;
        this.onClick = onClick;
        this.icon = icon;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // kind 4
    public DispatchLambda(
            RowModel payload,
            ComposableContentFunction label,
            Function1 content,
            Function0 onClick,
            LocalizedText shape,
            String state,
            Function1 icon,
            RowPalette colors,
            Modifier modifier,
            int changedBits,
            int defaultBits
    ) {
        super(2);
        this.kind = 4;
        // Kind 4 puts a RowModel in payload, Function1 values in content and icon, a LocalizedText
        // in shape, a String in state and a RowPalette in colors. modifier comes last, both here
        // and in PremiumAccessRow.
        this.payload = payload;
        this.label = label;
        this.content = content;
        this.onClick = onClick;
        this.shape = shape;
        this.state = state;
        this.icon = icon;
        this.colors = colors;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The changed parameter is never read. Each branch rebuilds the target's argument list from
     * the fields and ends with composer, the adjusted changedBits and defaultBits.
     */
    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                IconResource payloadSlot = (IconResource) payload;
                TextHolder2 contentSlot = (TextHolder2) content;
                CardState stateSlot = (CardState) state;
                TextHolder2 shapeSlot = (TextHolder2) shape;
                Function0 onClickSlot = (Function0) onClick;
                ComposableContentFunction labelSlot = label;
                ComposableContentFunction iconSlot = (ComposableContentFunction) icon;
                ComposableContentFunction colorsSlot = (ComposableContentFunction) colors;
                int changedSlot = changedBits;
                int defaultSlot = defaultBits;
                // changedSlot | 1 sets the lowest bit before updateChangedFlags is applied, so a
                // stored value of 6 enters it as 7. The same step appears in every branch.
                ComposableLambdas.TrialCard(
                        payloadSlot, contentSlot, modifier, stateSlot, shapeSlot,
                        onClickSlot, labelSlot, iconSlot, colorsSlot,
                        composer, ComposerUtils.updateChangedFlags(changedSlot | 1), defaultSlot);
                return;
            }
            case 1: {
                TextHolder2 contentSlot = (TextHolder2) content;
                TextHolder2 shapeSlot = (TextHolder2) shape;
                CardState stateSlot = (CardState) state;
                Function0 onClickSlot = (Function0) onClick;
                ComposableContentFunction iconSlot = (ComposableContentFunction) icon;
                ComposableContentFunction colorsSlot = (ComposableContentFunction) colors;
                ComposableContentFunction payloadSlot = (ComposableContentFunction) payload;
                int changedSlot = changedBits;
                int defaultSlot = defaultBits;
                // The arguments follow CrossfadeCard's parameter order, not the order in which the
                // fields are declared.
                ComposableLambdas.CrossfadeCard(
                        contentSlot, modifier, shapeSlot, stateSlot, onClickSlot,
                        label, iconSlot, colorsSlot, payloadSlot,
                        composer, ComposerUtils.updateChangedFlags(changedSlot | 1), defaultSlot);
                return;
            }
            case 2: {
                ComposableContentFunction labelSlot = label;
                ComposableContentFunction iconSlot = (ComposableContentFunction) icon;
                CountState payloadSlot = (CountState) payload;
                CountState contentSlot = (CountState) content;
                CountState shapeSlot = (CountState) shape;
                LayoutSpec stateSlot = (LayoutSpec) state;
                ContentSpec onClickSlot = (ContentSpec) onClick;
                Animation colorsSlot = (Animation) colors;
                int changedSlot = changedBits;
                int defaultSlot = defaultBits;
                // ProductsCard is reached through CoroutineLauncher rather than ComposableLambdas,
                // and it takes modifier as its first argument.
                CoroutineLauncher.ProductsCard(
                        modifier, labelSlot, iconSlot, payloadSlot, contentSlot,
                        shapeSlot, stateSlot, onClickSlot, colorsSlot,
                        composer, ComposerUtils.updateChangedFlags(changedSlot | 1), defaultSlot);
                return;
            }
            case 3: {
                Function2 payloadSlot = (Function2) payload;
                Function2 contentSlot = (Function2) content;
                BoxScopeAlign shapeSlot = (BoxScopeAlign) shape;
                GraphRunnerImpl stateSlot = (GraphRunnerImpl) state;
                NavGraph onClickSlot = (NavGraph) onClick;
                TextStyle2 iconSlot = (TextStyle2) icon;
                TextStyle2 colorsSlot = (TextStyle2) colors;
                int changedSlot = changedBits;
                int defaultSlot = defaultBits;
                // BlockCountdown takes payload, modifier and content, then label, before the
                // remaining slots.
                ButtonBuilder.BlockCountdown(
                        payloadSlot, modifier, contentSlot, label, shapeSlot,
                        stateSlot, onClickSlot, iconSlot, colorsSlot,
                        composer, ComposerUtils.updateChangedFlags(changedSlot | 1), defaultSlot);
                return;
            }
            // Handles kind 4. Because the constructors set kind only to a value from 0 to 4, no
            // other value reaches this branch.
            default: {
                RowModel payloadSlot = (RowModel) payload;
                Function1 contentSlot = (Function1) content;
                Function0 onClickSlot = (Function0) onClick;
                LocalizedText shapeSlot = (LocalizedText) shape;
                String stateSlot = (String) state;
                Function1 iconSlot = (Function1) icon;
                RowPalette colorsSlot = (RowPalette) colors;
                int changedSlot = changedBits;
                int defaultSlot = defaultBits;
                ButtonBuilder.PremiumAccessRow(
                        payloadSlot, label, contentSlot, onClickSlot, shapeSlot,
                        stateSlot, iconSlot, colorsSlot, modifier,
                        composer, ComposerUtils.updateChangedFlags(changedSlot | 1), defaultSlot);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer argument that is not a Composer, or a changed argument that is not a Number,
        // throws ClassCastException, and a null changed throws NullPointerException. On success
        // the result is always Unit.INSTANCE.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
