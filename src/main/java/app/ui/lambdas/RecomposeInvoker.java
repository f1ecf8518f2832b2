package app.ui.lambdas;

import O.m_2;
import O.s_2;

import app.coroutine.CoroutineLauncher;
import app.elneto.TipPageItem;
import app.lambda.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker extends LambdaBase implements Function2
{
    public final boolean isEnabled;
    public final boolean isSelected;
    public final int changedFlags;
    public final TipPageItem state;

    public RecomposeInvoker(TipPageItem state, boolean isSelected, boolean isEnabled, int changedFlags)
    {
        super(2);
        this.state = state;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        // Bit 0 is always set before s_2.o. For example, changedFlags 4 gives 5, and 5 stays 5.
        final int o = s_2.o(this.changedFlags | 1);

        final boolean isSelected = this.isSelected;
        final boolean isEnabled = this.isEnabled;
        final TipPageItem state = this.state;

        // Arguments go in as state, isSelected, isEnabled, matching the constructor rather than
        // the field order. Swapping the two booleans still compiles.
        CoroutineLauncher.m1(state, isSelected, isEnabled,
        composer, o);
        return Unit.INSTANCE;
    }
}
