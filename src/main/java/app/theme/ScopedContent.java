package app.theme;

import Eh.p_2;

import O.m_2;
import O.s_2;

import speech.ViewEvent;

import app.ui.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables. kind 0 calls EventActionsPrimary, and every other kind calls
 * EventActionsSecondary. Both get the same captured content, callbacks and flags.
 */
public final class ScopedContent extends p_2 implements Function2 {

    public final int kind;

    public final ViewEvent content;

    public final Function0 onFirst;

    public final Function0 onSecond;

    public final int changedFlags;

    public ScopedContent(ViewEvent viewEvent, Function0 onFirst, Function0 onSecond, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = viewEvent;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }

    /**
     * $changed is ignored. Bit 0 is set on the captured changedFlags before s_2.o.
     */
    public final void render(m_2 $composer, int $changed) {
        switch (this.kind) {
            case 0: {
                CoroutineLauncher.EventActionsPrimary(this.content, this.onFirst, this.onSecond, $composer, s_2.o(this.changedFlags | 1));
                break;
            }
            default: {
                CoroutineLauncher.EventActionsSecondary(this.content, this.onFirst, this.onSecond, $composer, s_2.o(this.changedFlags | 1));
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        render((m_2) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
