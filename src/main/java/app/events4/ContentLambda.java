package app.events4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import executors.OnboardingViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.resendemail.ResendEmailViewState;

/**
 * Composable body picked by classId. 0 draws onboardingPage and any other value draws
 * onboardingFooter, both with the same captured state and page callback.
 */
public final class ContentLambda
extends Lambda
implements Function2 {
    public final ResendEmailViewState $content;
    public final Function1 $page;
    public final int $$changed;
    public final int classId;
    public final int $$default;

    public ContentLambda(ResendEmailViewState resendEmailViewState, Function1 function1, int n, int n2, int n3) {
        super(2);
        this.classId = n3;
        this.$content = resendEmailViewState;
        this.$page = function1;
        this.$$changed = n;
        this.$$default = n2;
    }

    /**
     * The incoming n is never read. The value handed to updateChangedFlags is the stored $$changed
     * with bit 0 forced on, so 4 becomes 5 and 5 stays 5.
     */
    public final void renderContent(Composer composer, int n) {
        int n2;
        int n3;
        switch (this.classId) {
            case 0: {
                n2 = this.$$changed;
                n3 = this.$$default;
                OnboardingViewEvent.onboardingPage(this.$content, this.$page, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n2 | 1), n3);
                return;
            }
        }
        n2 = this.$$changed;
        n3 = this.$$default;
        OnboardingViewEvent.onboardingFooter(this.$content, this.$page, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n2 | 1), n3);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches make the same call, so classId only matters inside renderContent. An
        // argument that is not an Composer or a Number throws ClassCastException.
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
