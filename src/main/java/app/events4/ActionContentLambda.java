package app.events4;

import Eh.p_2;

import O.m_2;
import O.s_2;

import files.AppFilesDirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

/**
 * classId 0 draws AppFilesDirs.actionRow and any other value draws actionFooter. Both get the
 * launcher and both callbacks in the same order.
 */
public final class ActionContentLambda
extends p_2
implements Function2 {
    public final CoroutineLauncher $content;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final int $$changed;
    public final int classId;

    public ActionContentLambda(CoroutineLauncher coroutineLauncher, Function0 function0, Function0 function02, int n, int n2) {
        this.classId = n2;
        this.$content = coroutineLauncher;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$$changed = n;
        super(2);
    }

    /**
     * The n supplied by the caller goes unused. The stored $$changed, with bit 0 set, is passed on
     * instead.
     */
    public final void renderContent(m_2 composer, int n) {
        int n2 = this.$$changed;
        switch (this.classId) {
            case 0: {
                AppFilesDirs.actionRow(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
                return;
            }
        }
        AppFilesDirs.actionFooter(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches behave the same whatever classId holds.
        switch (this.classId) {
            default: {
                this.renderContent((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: 
        }
        this.renderContent((m_2)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
