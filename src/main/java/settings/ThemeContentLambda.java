package settings;

import Eh.p_2;

import O.m_2;
import O.s_2;

import cards.ClickableCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.work.GoalDisclaimerViewEvent;

/**
 * classId selects the card: 0 is clickableRow, 1 is clickableIcon, and any other value (2 or
 * beyond, or negative) is clickableBadge.
 */
public final class ThemeContentLambda
extends p_2
implements Function2 {
    public final GoalDisclaimerViewEvent $content;
    public final Function0 $onClick;
    public final int $$changed;
    public final int classId;

    public ThemeContentLambda(GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, int n, int n2) {
        this.classId = n2;
        this.$content = goalDisclaimerViewEvent;
        this.$onClick = function0;
        this.$$changed = n;
        super(2);
    }

    /**
     * n is ignored. Each branch forwards $$changed | 1, so a stored 6 reaches s_2.o as 7.
     */
    public final void renderContent(m_2 composer, int n) {
        int n3;
        switch (this.classId) {
            case 0: {
                n3 = this.$$changed;
                ClickableCard.clickableRow(this.$content, this.$onClick, composer, s_2.o(n3 | 1));
                return;
            }
            case 1: {
                n3 = this.$$changed;
                ClickableCard.clickableIcon(this.$content, this.$onClick, composer, s_2.o(n3 | 1));
                return;
            }
        }
        n3 = this.$$changed;
        ClickableCard.clickableBadge(this.$content, this.$onClick, composer, s_2.o(n3 | 1));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // All three branches make the same call, so classId changes nothing at this level.
        switch (this.classId) {
            default: {
                this.renderContent((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.renderContent((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 2: 
        }
        this.renderContent((m_2)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
