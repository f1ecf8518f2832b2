package settings;

import kotlin.jvm.internal.Lambda;

import L.F0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import buttons.ButtonBuilder;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

import speech.ExerciseOptionsEvent;

import app.settings.state.ContactType;

import app.theme2.AppTheme;
import app.theme2.ButtonColors;

/**
 * classId 0 renders the contact type's label as text, and any other value renders its icon.
 */
public final class SettingsScreenContent
extends Lambda
implements Function2 {
    public final ContactType $content;
    public final int classId;

    public SettingsScreenContent(ContactType contactType, int n) {
        this.classId = n;
        this.$content = contactType;
        super(2);
    }

    public final void renderScreen(Composer composer, int n) {
        switch (this.classId) {
            case 0: {
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((n & 0xB) == 2) {
                    Composer composerImpl = (Composer)composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                ExerciseOptionsEvent.Text(CoroutineLauncher.stringResource(this.$content.label, composer), null, 0L, null, null, null, null, 0, false, 0, null, composer, 0, 0, 2046);
                return;
            }
        }
        // Same skip test as the label branch. 0xB keeps bits 0, 1 and 3, so n of 2 or 6 may skip
        // while 3 or 10 always draws.
        if ((n & 0xB) == 2) {
            Composer composerImpl = (Composer)composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return;
            }
        }
        // The painter is looked up from the icon id on every composition that is not skipped.
        Painter painter = ButtonBuilder.buttonContent(this.$content.icon.id, composer);
        StaticProvidableCompositionLocal compositionLocal = AppTheme.typeScaleMedium;
        // The composer must be a Composer, and the value under AppTheme.typeScaleMedium must be
        // ButtonColors, or a ClassCastException is thrown.
        F0_2.a(painter, null, null, ((ButtonColors)((Composer)composer).m(compositionLocal)).iconColor, composer, 56, 4);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches are identical. classId matters only in renderScreen.
        switch (this.classId) {
            default: {
                this.renderScreen((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: 
        }
        this.renderScreen((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
