package app.blur.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

import app.ui.content2.w0_2;

public final class HomeSheetContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function2 header;
    public final boolean dismissible;
    public final Function2 footer;
    public final boolean expanded;
    public final Function2 sheetContent;
    public final Function2 body;
    public final int flags;
    public final w0_2 shape;
    public final long offset;
    public final kotlin.jvm.functions.Function3 onDismiss;

    public HomeSheetContent(Function2 arg_header, Function2 arg_body, int arg_flags, w0_2 arg_shape, boolean arg_dismissible, Function2 arg_footer, boolean arg_expanded, Function2 arg_sheetContent, long arg_offset, kotlin.jvm.functions.Function3 arg_onDismiss) {
        this.header = arg_header;
        this.body = arg_body;
        this.flags = arg_flags;
        this.shape = arg_shape;
        this.dismissible = arg_dismissible;
        this.footer = arg_footer;
        this.expanded = arg_expanded;
        this.sheetContent = arg_sheetContent;
        this.offset = arg_offset;
        this.onDismiss = arg_onDismiss;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        if ((((Number)object2).intValue() & 11) == 2 && ((androidx.compose.runtime.Composer)composer).B()) {
            ((androidx.compose.runtime.Composer)composer).P();
            return Unit.a;
        }
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        composerImpl.V(-1856543581);
        // When K() returns the O.l_2.a marker, a new HazeState is created and stored with h0. Later
        // passes get the same instance back.
        Object remembered = composerImpl.K();
        if (remembered == O.l_2.a) {
            remembered = new dev.chrisbanes.haze.HazeState();
            composerImpl.h0(remembered);
        }
        // The footer, sheet and padding slots all share this one hazeState. Creating separate
        // instances would split them.
        dev.chrisbanes.haze.HazeState hazeState = (dev.chrisbanes.haze.HazeState)remembered;
        composerImpl.t(false);
        long containerColor = androidx.compose.ui.graphics.Color.f;
        // The footer and sheet use the same HazeContentSlot type, told apart only by the trailing
        // 0 and 1.
        androidx.compose.runtime.internal.ComposableLambdaImpl footerLambda = ComposableLambdas.composableLambda(composerImpl, 1419722555, new HazeContentSlot(this.dismissible, hazeState, this.footer, 0));
        androidx.compose.runtime.internal.ComposableLambdaImpl sheetLambda = ComposableLambdas.composableLambda(composerImpl, -444494276, new HazeContentSlot(this.expanded, hazeState, this.sheetContent, 1));
        androidx.compose.runtime.internal.ComposableLambdaImpl paddingLambda = ComposableLambdas.composableLambda(composerImpl, -442013434, new BlurredPaddingContent(hazeState, this.offset, this.onDismiss));
        // The header and body are passed through as given. The container color is androidx.compose.ui.graphics.Color.f and the
        // second color is 0L.
        BlurScaffold.BlurredScaffold(null, footerLambda, sheetLambda, this.header, this.body, this.flags, containerColor, 0L, this.shape, paddingLambda, composerImpl, 806879664, 129);
        return Unit.a;
    }
}
