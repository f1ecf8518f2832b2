/*
 * Builds a blurred scaffold around one shared ag.h_2 object that invoke keeps across calls through
 * the composer. It wraps the footer and the sheet content in HazeContentSlot lambdas gated by
 * dismissible and expanded. It wraps offset and onDismiss in a BlurredPaddingContent lambda. All
 * three go to BlurScaffold.BlurredScaffold together with header, body, flags and shape.
 */
package app.blur.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

import app.ui.content2.w0_2;

public final class HomeSheetContent extends Eh.p_2 implements Function2 {
    public final Function2 header;
    public final boolean dismissible;
    public final Function2 footer;
    public final boolean expanded;
    public final Function2 sheetContent;
    public final Function2 body;
    public final int flags;
    public final w0_2 shape;
    public final long offset;
    public final Dh.l_2 onDismiss;

    public HomeSheetContent(Function2 arg_header, Function2 arg_body, int arg_flags, w0_2 arg_shape, boolean arg_dismissible, Function2 arg_footer, boolean arg_expanded, Function2 arg_sheetContent, long arg_offset, Dh.l_2 arg_onDismiss) {
        super(2);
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
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        O.m_2 composer = (O.m_2)object;
        // Skips when the int masked by 11 is 2 and B() is true, calling P() and returning early;
        // for example, 6 skips and 3 does not.
        if ((((Number)object2).intValue() & 11) == 2 && ((O.q_2)composer).B()) {
            ((O.q_2)composer).P();
            return Unit.a;
        }
        O.q_2 composerImpl = (O.q_2)composer;
        composerImpl.V(-1856543581);
        Object remembered = composerImpl.K();
        // A new ag.h_2 is built and passed to h0 only when K() returns O.l_2.a; any other result
        // is used as the existing object.
        if (remembered == O.l_2.a) {
            remembered = new ag.h_2();
            composerImpl.h0(remembered);
        }
        ag.h_2 hazeState = (ag.h_2)remembered;
        composerImpl.t(false);
        long containerColor = f0.q_2.f;
        // The same hazeState goes into all three lambdas. HazeContentSlot's last argument, 0 or 1,
        // separates the footer slot from the sheet slot.
        W.a_2 footerLambda = ComposableLambdas.composableLambda(composerImpl, 1419722555, new HazeContentSlot(this.dismissible, hazeState, this.footer, 0));
        W.a_2 sheetLambda = ComposableLambdas.composableLambda(composerImpl, -444494276, new HazeContentSlot(this.expanded, hazeState, this.sheetContent, 1));
        W.a_2 paddingLambda = ComposableLambdas.composableLambda(composerImpl, -442013434, new BlurredPaddingContent(hazeState, this.offset, this.onDismiss));
        BlurScaffold.BlurredScaffold(null, footerLambda, sheetLambda, this.header, this.body, this.flags, containerColor, 0L, this.shape, paddingLambda, composerImpl, 806879664, 129);
        return Unit.a;
    }
}
