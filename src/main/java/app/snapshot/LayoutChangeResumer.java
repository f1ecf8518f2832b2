/*
 * Layout listener that completes a suspended snapshot request. On its first layout change it
 * detaches itself, draws the view into a bitmap with the configured format, and resumes the stored
 * continuation with the bitmap or the failure.
 */
package app.snapshot;

import androidx.core.view.ViewKt;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class LayoutChangeResumer implements View.OnLayoutChangeListener {
    public final Continuation continuation;
    public final Bitmap.Config config;

    public LayoutChangeResumer(Continuation continuationWrapper, Bitmap.Config config2) {
        this.continuation = continuationWrapper;
        this.config = config2;
    }

    // Resumes the waiting continuation once the view has been laid out
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Continuation cont = this.continuation;
        // Removing the listener before resuming means later layout passes cannot resume the same
        // continuation a second time.
        view.removeOnLayoutChangeListener(this);
        try {
            Result.Companion companion = Result.Companion;
            Object object = ViewKt.drawToBitmap(view, this.config);
            cont.resumeWith(object);
        } catch (IllegalArgumentException exception) {
            Result.Companion companion = Result.Companion;
            Object object = ResultKt.createFailure(exception);
            cont.resumeWith(object);
        }
    }
}
