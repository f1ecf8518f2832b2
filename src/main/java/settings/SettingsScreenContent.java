/*
 * Two-argument content function that draws one part of a ContactType entry, chosen by classId.
 * invoke casts its arguments to m_2 and Number and calls renderScreen. renderScreen either shows
 * the entry's label text or draws its icon tinted with a theme color.
 */
package settings;

import Eh.p_2;

import L.F0_2;

import O.m_2;
import O.p1_2;
import O.q_2;

import buttons.ButtonBuilder;

import i0.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

import speech.ExerciseOptionsEvent;

import app.settings.state.ContactType;

import app.theme2.AppTheme;
import app.theme2.ButtonColors;

public final class SettingsScreenContent
extends p_2
implements Function2 {
    public final ContactType $content;
    /**
     * 0 shows the label, and any other value shows the icon.
     */
    public final int classId;

    public SettingsScreenContent(ContactType contactType, int n) {
        this.classId = n;
        this.$content = contactType;
        super(2);
    }

    public final void renderScreen(m_2 composer, int n) {
        switch (this.classId) {
            case 0: {
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((n & 0xB) == 2) {
                    q_2 composerImpl = (q_2)composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The label string is looked up from $content.label through the composer and then
                // handed to ExerciseOptionsEvent.Text. All the remaining arguments are fixed.
                ExerciseOptionsEvent.Text(CoroutineLauncher.stringResource(this.$content.label, composer), null, 0L, null, null, null, null, 0, false, 0, null, composer, 0, 0, 2046);
                return;
            }
        }
        // This is the same test as in the label branch. The mask keeps bits 0, 1 and 3, so n = 2
        // or n = 6 can skip, while n = 3 or n = 10 always draws.
        if ((n & 0xB) == 2) {
            q_2 composerImpl = (q_2)composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return;
            }
        }
        // The icon is resolved from $content.icon.id. The ButtonColors value read for
        // AppTheme.typeScaleMedium supplies the iconColor passed to the final call.
        c_2 painter = ButtonBuilder.buttonContent(this.$content.icon.id, composer);
        p1_2 compositionLocal = AppTheme.typeScaleMedium;
        F0_2.a(painter, null, null, ((ButtonColors)((q_2)composer).m(compositionLocal)).iconColor, composer, 56, 4);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch makes the same call, so classId matters only inside renderScreen. Wrong
        // argument types throw ClassCastException.
        switch (this.classId) {
            default: {
                this.renderScreen((m_2)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: 
        }
        this.renderScreen((m_2)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
