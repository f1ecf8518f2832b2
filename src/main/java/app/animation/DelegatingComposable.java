/*
 * Captures the arguments of one of seven composable calls and replays that call when invoked with
 * a Composer and an int. $$dispatchId is either fixed by a dedicated constructor (ids 1, 3, 4 and
 * 5) or passed to the general one. Every constructor stores its parameters in a shared set of
 * Object fields. renderContent reads those fields back in each callee's own parameter order, so
 * each constructor's parameter order equals its callee's argument order. invoke unboxes its
 * arguments, calls renderContent and returns Unit.
 */
package app.animation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import app.content.ComposableContentFunction;
import app.core.ComposeRuntimeChecks;
import app.core.LambdaBase;
import app.holder.TextHolder;
import app.launcher.CoroutineLauncher;
import app.ui.content2.Animation;
import app.layout.ContentSlots;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.screens.AppFilesDirs;
import app.settings.SettingsScreens;
import app.spec.TransitionSpec;
import app.ui.content.CountState;
import app.style.ItemTheme;
import app.transition.TransitionState;
import app.ui.compose.ComposableLambdas;
import app.util.TypeChecks;

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel;
import com.zalvara.reverihealth.feature.settings.presentation.home.viewmodel.SettingsViewModel;

import executors.OnboardingViewEvent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable extends LambdaBase implements Function2 {
    /**
     * Selects the callee: 0 animatedVisibilityForTransition, 1 ItemContent, 2
     * AnnotatedTextFieldRow, 3 TextFieldRow, 4 CountAnimation, 5 ScaffoldContent, and any other
     * value SettingsScreenContent.
     */
    public final int $$dispatchId;
    public final Object $arg3;
    public final Object $arg4;
    public final Object $arg5;
    public final Object $arg6;
    public final Object $args$delegate;
    /**
     * The caller's changed flags. renderContent sets their lowest bit before
     * ComposerUtils.changedFlags.
     */
    public final int $changed;
    /**
     * Passed unchanged as the last argument of every call.
     */
    public final int $message$delegate;
    public final Object $onAction;
    public final Object $value;
    public final Object $value2;

    /**
     * Serves ids without a dedicated constructor. Its eight values are in the order the callee
     * takes them for id 0, id 2 and the default branch. Ids 1, 3, 4 and 5 read the slots in other
     * orders, so they need their own constructors. The sixth value must be a Function, which holds
     * for all three: a Function2 for id 0 and a Function0 otherwise.
     */
    public DelegatingComposable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Function function, Object obj6, Object obj7, int i, int i2, int i3) {
        super(2);
        this.$$dispatchId = i3;
        this.$value = obj;
        this.$onAction = obj2;
        this.$arg4 = obj3;
        this.$value2 = obj4;
        this.$arg5 = obj5;
        this.$arg3 = function;
        this.$args$delegate = obj6;
        this.$arg6 = obj7;
        this.$changed = i;
        this.$message$delegate = i2;
    }

    /**
     * Id 3. The third string goes to $value2 and the modifier to $arg4, which is where
     * TextFieldRow's third and fifth arguments are read from.
     */
    public DelegatingComposable(String str, String str2, String str3, String str4, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        super(2);
        this.$$dispatchId = 3;
        this.$value = str;
        this.$onAction = str2;
        this.$value2 = str3;
        this.$arg5 = str4;
        this.$arg4 = modifier;
        this.$arg3 = function0;
        this.$args$delegate = function02;
        this.$arg6 = function03;
        this.$changed = i;
        this.$message$delegate = i2;
    }

    /**
     * Id 5. The content function sits in $arg6 and the two Function1 values in $onAction and
     * $arg5, matching ScaffoldContent's fourth, fifth and sixth arguments.
     */
    public DelegatingComposable(Function0 function0, Function0 function02, Function0 function03, ComposableContentFunction composableContentFunction, Function1 function1, Function1 function12, Function0 function04, GarneTorViewModel garneTorViewModel, int i, int i2) {
        super(2);
        this.$$dispatchId = 5;
        this.$value = function0;
        this.$arg4 = function02;
        this.$value2 = function03;
        this.$arg6 = composableContentFunction;
        this.$onAction = function1;
        this.$arg5 = function12;
        this.$arg3 = function04;
        this.$args$delegate = garneTorViewModel;
        this.$changed = i;
        this.$message$delegate = i2;
    }

    /**
     * Id 1. Both TextHolders, the theme, the callback and the three content functions are read
     * back in ItemContent's order.
     */
    public DelegatingComposable(TextHolder textHolder, Modifier modifier, TextHolder textHolder2, ItemTheme itemTheme, Function0 function0, ComposableContentFunction composableContentFunction, ComposableContentFunction composableContentFunction2, ComposableContentFunction composableContentFunction3, int i, int i2) {
        super(2);
        this.$$dispatchId = 1;
        this.$value = textHolder;
        this.$arg4 = modifier;
        this.$onAction = textHolder2;
        this.$value2 = itemTheme;
        this.$arg5 = function0;
        this.$arg6 = composableContentFunction;
        this.$arg3 = composableContentFunction2;
        this.$args$delegate = composableContentFunction3;
        this.$changed = i;
        this.$message$delegate = i2;
    }

    /**
     * Id 4. The first content function goes to $arg6 and the modifier to $arg4, so CountAnimation
     * receives the modifier last even though $arg4 is read early for other ids.
     */
    public DelegatingComposable(ComposableContentFunction composableContentFunction, ComposableContentFunction composableContentFunction2, CountState countState, CountState countState2, ContentSlots contentSlots, TransitionSpec transitionSpec, Animation animation, Modifier modifier, int i, int i2) {
        super(2);
        this.$$dispatchId = 4;
        this.$arg6 = composableContentFunction;
        this.$value = composableContentFunction2;
        this.$onAction = countState;
        this.$value2 = countState2;
        this.$arg5 = contentSlots;
        this.$arg3 = transitionSpec;
        this.$args$delegate = animation;
        this.$arg4 = modifier;
        this.$changed = i;
        this.$message$delegate = i2;
    }

    /**
     * The int parameter is not read. The locals give each slot one name so every branch can cast
     * them in its callee's order. Stored flags of 4 become 5 before changedFlags.
     */
    public final void renderContent(Composer composer, int i) {
        int i2 = this.$$dispatchId;
        int i3 = this.$changed;
        Object obj = this.$arg6;
        Object obj2 = this.$args$delegate;
        Object obj3 = this.$arg3;
        Object obj4 = this.$arg5;
        Object obj5 = this.$value2;
        Object obj6 = this.$arg4;
        Object obj7 = this.$onAction;
        Object obj8 = this.$value;
        switch (i2) {
            case 0:
                TransitionState transitionState = (TransitionState) obj8;
                Function1 function1 = (Function1) obj7;
                Modifier modifier = (Modifier) obj6;
                LabelStyle labelStyle = (LabelStyle) obj5;
                LabelState labelState = (LabelState) obj4;
                Function2 function2 = (Function2) obj3;
                // For id 0 the $args$delegate slot only goes through TypeChecks.verify and is not
                // passed to the call.
                TypeChecks.verify(obj2);
                ComposeRuntimeChecks.animatedVisibilityForTransition(transitionState, function1, modifier, labelStyle, labelState, function2, (ComposableContentFunction) obj, composer, ComposerUtils.changedFlags(i3 | 1), this.$message$delegate);
                return;
            case 1:
                ComposableLambdas.ItemContent((TextHolder) obj8, (Modifier) obj6, (TextHolder) obj7, (ItemTheme) obj5, (Function0) obj4, (ComposableContentFunction) obj, (ComposableContentFunction) obj3, (ComposableContentFunction) obj2, composer, ComposerUtils.changedFlags(i3 | 1), this.$message$delegate);
                return;
            case 2:
                AppFilesDirs.AnnotatedTextFieldRow((String) obj8, (String) obj7, (String) obj6, (AnnotatedString) obj5, (String) obj4, (Function0) obj3, (Function0) obj2, (Function0) obj, composer, ComposerUtils.changedFlags(i3 | 1), this.$message$delegate);
                return;
            case 3:
                AppFilesDirs.TextFieldRow((String) obj8, (String) obj7, (String) obj5, (String) obj4, (Modifier) obj6, (Function0) obj3, (Function0) obj2, (Function0) obj, composer, ComposerUtils.changedFlags(i3 | 1), this.$message$delegate);
                return;
            case 4:
                CoroutineLauncher.CountAnimation((ComposableContentFunction) obj, (ComposableContentFunction) obj8, (CountState) obj7, (CountState) obj5, (ContentSlots) obj4, (TransitionSpec) obj3, (Animation) obj2, (Modifier) obj6, composer, ComposerUtils.changedFlags(i3 | 1), this.$message$delegate);
                return;
            case 5:
                OnboardingViewEvent.ScaffoldContent((Function0) obj8, (Function0) obj6, (Function0) obj5, (ComposableContentFunction) obj, (Function1) obj7, (Function1) obj4, (Function0) obj3, (GarneTorViewModel) obj2, composer, ComposerUtils.changedFlags(i3 | 1), this.$message$delegate);
                return;
            default:
                // The default branch expects seven Function0 callbacks followed by a
                // SettingsViewModel in $arg6.
                SettingsScreens.SettingsScreenContent((Function0) obj8, (Function0) obj7, (Function0) obj6, (Function0) obj5, (Function0) obj4, (Function0) obj3, (Function0) obj2, (SettingsViewModel) obj, composer, ComposerUtils.changedFlags(i3 | 1), this.$message$delegate);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$dispatchId) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
