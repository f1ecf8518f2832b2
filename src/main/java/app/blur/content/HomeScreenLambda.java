/*
 * Draws one of ten fixed home items, selected by index. Index 0 draws a ButtonBuilder.Button
 * labelled Home using two HomeLambdaCache1 slots. Index 1 draws a CoroutineLauncher.Chip labelled
 * Home with a HomeLambdaCache2 content slot. Every other index draws nothing beyond the skip
 * check. invoke unboxes the int and calls renderItem, and its ten branches are identical.
 */
package app.blur.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import components.ButtonBuilder;

import launcher.CoroutineLauncher;

public final class HomeScreenLambda extends Lambda implements Function2 {
    public final int index;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA2;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA3;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA4;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA5;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA6;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA7;
    public static final HomeScreenLambda HOME_ITEM_LAMBDA8;

    static {
        // The static instances cover indices 2 through 9 only. The Button and Chip items at 0 and
        // 1 exist only when a caller builds them with the public constructor.
        HOME_ITEM_LAMBDA = new HomeScreenLambda(2);
        HOME_ITEM_LAMBDA2 = new HomeScreenLambda(3);
        HOME_ITEM_LAMBDA3 = new HomeScreenLambda(4);
        HOME_ITEM_LAMBDA4 = new HomeScreenLambda(5);
        HOME_ITEM_LAMBDA5 = new HomeScreenLambda(6);
        HOME_ITEM_LAMBDA6 = new HomeScreenLambda(7);
        HOME_ITEM_LAMBDA7 = new HomeScreenLambda(8);
        HOME_ITEM_LAMBDA8 = new HomeScreenLambda(9);
    }

    public HomeScreenLambda(int arg_index) {
        super(2);
        this.index = arg_index;
    }

    /**
     * renderItem returns nothing; all of its output goes through the composer passed in.
     */
    public final void renderItem(Composer composer, int changed) {
        switch (this.index) {
            case 0: {
                // The same skip check opens every case: changed & 11 == 2 together with getSkipping().
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Reached only when the skip test fails, for example changed 3, since 3 & 11 = 3.
                // Cache1 C fills the leading-icon position and Cache1 D the content, with null
                // modifier, onClick and trailing icon.
                ButtonBuilder.Button("Home", null, false, false, null, (Function3) HomeLambdaCache1.ITEM_LAMBDA_C, null, (Function3) HomeLambdaCache1.ITEM_LAMBDA_D, composer, 12779910, 90);
                break;
            }
            case 1: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Chip gets a null modifier, onClick and icons, false for all three booleans,
                // elevation 0L, and HomeLambdaCache2.ITEM_LAMBDA_D as content.
                CoroutineLauncher.Chip(null, "Home", false, false, false, 0L, null, null, null, (Function3) HomeLambdaCache2.ITEM_LAMBDA_D, composer, 805306416, 509);
                break;
            }
            // Cases 2 to 8 and default share one shape: the skip check, then a return with nothing
            // emitted either way. They return rather than break, which ends renderItem just as
            // break would.
            case 2: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
            case 3: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
            case 4: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
            case 5: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
            case 6: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
            case 7: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
            case 8: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
            // Index 9, the one static instance outside cases 0 to 8, lands here, as would a
            // negative or larger index.
            default: {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch makes the same call, so adding an item needs only a new case in renderItem.
        switch (this.index) {
            case 0: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 3: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 4: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 5: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 6: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 7: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            case 8: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                this.renderItem((Composer)object, ((Number)object2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
