/*
 * Two-argument content function that forwards a GoalDisclaimerViewEvent and two callbacks to one
 * of seven ClickableCard composables, picked by classId. invoke casts its arguments and calls
 * renderSection. renderSection ignores the incoming int and passes the stored $$changed, with bit
 * 0 set, through s_2.o.
 */
package settings;

import Eh.p_2;

import O.m_2;
import O.s_2;

import cards.ClickableCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.work.GoalDisclaimerViewEvent;

public final class SettingsSectionContent
extends p_2
implements Function2 {
    public final GoalDisclaimerViewEvent $content;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    /**
     * Changed mask captured at construction and reused on every call. For example, 4 is forwarded
     * as 5 and 5 stays 5.
     */
    public final int $$changed;
    /**
     * Selects a named variant with values 0 to 5. Any other value, including 6, falls through to
     * sectionAction.
     */
    public final int classId;

    public SettingsSectionContent(GoalDisclaimerViewEvent goalDisclaimerViewEvent, Function0 function0, Function0 function02, int n, int n2) {
        this.classId = n2;
        this.$content = goalDisclaimerViewEvent;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$$changed = n;
        super(2);
    }

    public final void renderSection(m_2 composer, int n) {
        int n2;
        switch (this.classId) {
            // The order is fixed: 0 header, 1 footer, 2 divider, 3 spacer, 4 title, 5 subtitle.
            // Renumbering these cases changes what every existing instance draws.
            case 0: {
                n2 = this.$$changed;
                ClickableCard.sectionHeader(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
                return;
            }
            case 1: {
                n2 = this.$$changed;
                ClickableCard.sectionFooter(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
                return;
            }
            case 2: {
                n2 = this.$$changed;
                ClickableCard.sectionDivider(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
                return;
            }
            case 3: {
                n2 = this.$$changed;
                ClickableCard.sectionSpacer(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
                return;
            }
            case 4: {
                n2 = this.$$changed;
                ClickableCard.sectionTitle(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
                return;
            }
            case 5: {
                n2 = this.$$changed;
                ClickableCard.sectionSubtitle(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
                return;
            }
        }
        // There is no range check, so a negative or out-of-range classId also renders
        // sectionAction.
        n2 = this.$$changed;
        ClickableCard.sectionAction(this.$content, this.$onFirst, this.$onSecond, composer, s_2.o(n2 | 1));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // All seven branches make the identical call, so a new variant needs only a new case in
        // renderSection. An argument that is not an m_2 or a Number throws ClassCastException.
        switch (this.classId) {
            default: {
                this.renderSection((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.renderSection((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                this.renderSection((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 3: {
                this.renderSection((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 4: {
                this.renderSection((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 5: {
                this.renderSection((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 6: 
        }
        this.renderSection((m_2)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
