/*
 * Defers one of two toggle composables in AppFilesDirs behind a two-argument Compose function,
 * choosing between them by a kind field that only the constructors set. The two constructors share
 * a shape but swap the order of label and state. The one taking label first sets kind 0, which
 * later calls ToggleContent. The one taking state first sets kind 1, which calls
 * SecondaryToggleContent. invoke routes both kinds to drawContent, which recomputes the changed
 * flags and forwards the captured values with the composer.
 */
package exercise.ui;

import kotlin.jvm.internal.Lambda;
import files.AppFilesDirs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.interaction.InteractionViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer extends Lambda implements Function2 {
    /**
     * Only 0 or 1 is ever stored. Overload resolution fixes it by whether a String or an
     * InteractionViewState is the second constructor argument.
     */
    public final int kind;
    public final boolean enabled;
    public final InteractionViewState state;
    public final String label;
    public final float size;
    public final Function0 onClick;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The label-before-state constructor yields kind 0, and drawContent then calls ToggleContent.
     */
    public ToggleRenderer(boolean enabled, String label, InteractionViewState state, float size, Function0 onClick, Function2 content, int changedFlags, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.enabled = enabled;
        this.label = label;
        this.state = state;
        this.size = size;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The state-before-label constructor yields kind 1, and drawContent then calls
     * SecondaryToggleContent.
     */
    public ToggleRenderer(boolean enabled, InteractionViewState state, String label, float size, Function0 onClick, Function2 content, int changedFlags, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.enabled = enabled;
        this.state = state;
        this.label = label;
        this.size = size;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both cases make the same drawContent call, and the int argument passed along is not read
        // by drawContent.
        switch (this.kind) {
            case 0 -> {
                drawContent((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
            default -> {
                drawContent((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final void drawContent(Composer composer, int i) {
        switch (this.kind) {
            case 0 -> {
                // Bit 0 is set before the update, so for example a captured 2 becomes 3. Unlike in
                // the switch and text field renderers, defaultFlags is forwarded without any
                // update.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String label = this.label;
                Function0 onClick = this.onClick;
                AppFilesDirs.ToggleContent(this.enabled, label, this.state, this.size, onClick, this.content, composer, updatedChangedFlags, this.defaultFlags);
            }
            default -> {
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String label = this.label;
                Function0 onClick = this.onClick;
                // The argument order mirrors the kind-1 constructor, with state before label.
                AppFilesDirs.SecondaryToggleContent(this.enabled, this.state, label, this.size, onClick, this.content, composer, updatedChangedFlags2, this.defaultFlags);
            }
        }
    }
}
