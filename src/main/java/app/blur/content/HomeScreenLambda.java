package app.blur.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import components.ButtonBuilder;

import launcher.CoroutineLauncher;

/**
 * Indices 0 and 1 draw a "Home" button and chip. Indices 2 to 9 only run the skip check and draw
 * nothing. Shared instances exist only for indices 2 to 9.
 */
public final class HomeScreenLambda extends Eh.p_2 implements Function2 {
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
        this.index = arg_index;
        super(2);
    }

    public final void renderItem(O.m_2 composer, int changed) {
        switch (this.index) {
            case 0: {
                // The same skip check opens every case: changed & 11 == 2 together with B().
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                    break;
                }
                // Disabled, unselected button with no click handler and no trailing icon. The
                // leading icon and content come from HomeLambdaCache1. The last two ints are
                // passed through as flag words.
                ButtonBuilder.Button("Home", null, false, false, null, HomeLambdaCache1.ITEM_LAMBDA_C, null, HomeLambdaCache1.ITEM_LAMBDA_D, composer, 12779910, 90);
                break;
            }
            case 1: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                    break;
                }
                // Disabled, unselected, unchecked chip with zero elevation and no handler or
                // icons. Only its content comes from HomeLambdaCache2.ITEM_LAMBDA_D.
                CoroutineLauncher.Chip(null, "Home", false, false, false, 0L, null, null, null, HomeLambdaCache2.ITEM_LAMBDA_D, composer, 805306416, 509);
                break;
            }
            // From here on, each case returns whether or not it skipped, because it has nothing to
            // draw.
            case 2: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
            case 3: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
            case 4: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
            case 5: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
            case 6: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
            case 7: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
            case 8: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
            default: {
                if ((changed & 11) == 2 && ((O.q_2) composer).B()) {
                    ((O.q_2) composer).P();
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch is identical; the index only matters inside renderItem.
        switch (this.index) {
            case 0: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 1: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 2: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 3: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 4: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 5: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 6: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 7: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            case 8: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
            default: {
                this.renderItem((O.m_2)object, ((Number)object2).intValue());
                return Unit.a;
            }
        }
    }
}
