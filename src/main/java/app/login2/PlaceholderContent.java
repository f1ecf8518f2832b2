/*
 * Lambda of (Composer, Int) that draws AppFilesDirs.Placeholder again with the captured int, long
 * id and flags. invoke ignores its change argument, sets the force bit on flags through
 * updateChangedFlags, and passes extraFlags unchanged. The field named arity holds the
 * constructor's first argument and is passed first to Placeholder.
 */
package app.login2;

import kotlin.jvm.internal.Lambda;

import components.AppFilesDirs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent extends Lambda implements Function2 {
    public final long id;
    public final int flags;
    public final int extraFlags;
    public final int arity;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppFilesDirs.Placeholder(this.arity, this.id, composer, flags, this.extraFlags);
        return Unit.INSTANCE;
    }

    public PlaceholderContent(int n, long l, int n2, int n3) {
        super(2);
        this.arity = n;
        this.id = l;
        this.flags = n2;
        this.extraFlags = n3;
    }
}
