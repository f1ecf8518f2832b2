/*
 * Bundles a CoroutineLauncher and two callbacks into a two-argument Compose content function.
 * classId picks which AppFilesDirs composable it draws. invoke casts its arguments to a Composer
 * and a Number and hands them to renderContent, which forwards the captured values together with a
 * rebuilt changed mask.
 */
package app.events4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import files.AppFilesDirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.core.CoroutineLauncher;

public final class ActionContentLambda
extends Lambda
implements Function2 {
    public final CoroutineLauncher $content;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final int $$changed;
    /**
     * Chooses the target: 0 draws actionRow, and any other value draws actionFooter.
     */
    public final int classId;

    public ActionContentLambda(CoroutineLauncher coroutineLauncher, Function0 function0, Function0 function02, int n, int n2) {
        super(2);
        this.classId = n2;
        this.$content = coroutineLauncher;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$$changed = n;
    }

    /**
     * The incoming n is never read. The stored $$changed goes to updateChangedFlags with bit 0
     * set, so 2 becomes 3 and 3 stays 3.
     */
    public final void renderContent(Composer composer, int n) {
        int n2 = this.$$changed;
        switch (this.classId) {
            case 0: {
                AppFilesDirs.actionRow(this.$content, this.$onFirst, this.$onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(n2 | 1));
                return;
            }
        }
        AppFilesDirs.actionFooter(this.$content, this.$onFirst, this.$onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(n2 | 1));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches make the same call, so classId matters only inside renderContent. An
        // argument that is not a Composer or a Number throws ClassCastException.
        switch (this.classId) {
            default: {
                this.renderContent((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: 
        }
        this.renderContent((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
