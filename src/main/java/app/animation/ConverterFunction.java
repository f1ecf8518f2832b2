/*
 * Maps one value to another, with the mapping chosen by an integer kind fixed at construction;
 * shared instances exist for kinds 0 to 13 and 18. Kinds 0 to 2 re-box a Boolean unchanged. Kinds
 * 3 and 4 build a color-to-Insets conversion and a SharedTransition around it, and kinds 5 and 6
 * convert between PackedSize and Dimensions. Kinds 8 and 10 to 17 route an int through convertInt.
 * Kind 7 and the default branch return a transition object.
 */
package app.animation;

import app.callbacks.CallbackLambda;
import app.core.LambdaBase;
import app.geometry.Packing;
import app.transition.Dimensions;
import app.transition.EnterExitTransition;
import app.transition.Insets;
import app.transition.SharedTransition;
import app.transition.SharedTransitions;
import app.transition.TransitionDefaults;
import app.transition.TransitionSegment;
import app.unit.PixelSize;

import graphics.Color;
import graphics.PackedSize;

import graphics.color.ColorConstants;
import graphics.color.ViewportState;

import kotlin.jvm.functions.Function1;

public final class ConverterFunction extends LambdaBase implements Function1 {
    public static final ConverterFunction KIND_0 = new ConverterFunction(0);
    public static final ConverterFunction KIND_1 = new ConverterFunction(1);
    public static final ConverterFunction KIND_2 = new ConverterFunction(2);
    public static final ConverterFunction KIND_3 = new ConverterFunction(3);
    public static final ConverterFunction KIND_4 = new ConverterFunction(4);
    public static final ConverterFunction KIND_5 = new ConverterFunction(5);
    public static final ConverterFunction KIND_6 = new ConverterFunction(6);
    public static final ConverterFunction KIND_7 = new ConverterFunction(7);
    public static final ConverterFunction KIND_8 = new ConverterFunction(8);
    public static final ConverterFunction KIND_9 = new ConverterFunction(9);
    public static final ConverterFunction KIND_10 = new ConverterFunction(10);
    public static final ConverterFunction KIND_11 = new ConverterFunction(11);
    public static final ConverterFunction KIND_12 = new ConverterFunction(12);
    public static final ConverterFunction KIND_13 = new ConverterFunction(13);
    public static final ConverterFunction KIND_18 = new ConverterFunction(18);
    /**
     * Read by both invoke and convertInt. Kinds without a shared instance, such as 14 to 17, need
     * their own new ConverterFunction(k).
     */
    public final int kind;

    public ConverterFunction(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Kinds 8, 10, 11 and 13 map any int to 0. Every other kind returns -i / 2, and Java division
     * truncates toward zero, so 5 gives -2 and -5 gives 2. Integer.MIN_VALUE negates back to
     * itself and yields -1073741824.
     */
    public final Integer convertInt(int i) {
        switch (this.kind) {
            case 14:
                return -i / 2;
            case 15:
                return -i / 2;
            case 16:
                return -i / 2;
            case 8:
            case 10:
            case 11:
            case 13:
                return 0;
            default:
                return -i / 2;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue;
        EnterExitTransition enterTransition;
        EnterExitTransition exitTransition;
        // Built on every call, but only kinds 9 and 12 return it.
        long j = Packing.packInts(0, 0);
        switch (this.kind) {
            case 0:
                booleanValue = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 1:
                booleanValue = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 2:
                booleanValue = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 3:
                // The color is first converted into the interpolation color space, then split into
                // alpha, red, green and blue, in that order, inside an Insets.
                long j2 = Color.convert(((Color) obj).value, ColorConstants.interpolationSpace);
                return new Insets(Color.alpha(j2), Color.red(j2), Color.green(j2), Color.blue(j2));
            case 4:
                ViewportState viewportState = (ViewportState) obj;
                // Kind 4 pairs the kind-3 color converter with a CallbackLambda of tag 2 that
                // captures the incoming ViewportState.
                ConverterFunction converterFunction = KIND_3;
                CallbackLambda callbackLambda = new CallbackLambda(viewportState, 2);
                SharedTransition defaultConverter = SharedTransitions.defaultConverter;
                return new SharedTransition(converterFunction, callbackLambda);
            case 5:
                // Kinds 5 and 6 mirror each other in shape: 5 unpacks a PackedSize into width and
                // height, and 6 repacks a Dimensions with a_2.i.
                long j3 = ((PackedSize) obj).packedValue;
                return new Dimensions(PackedSize.width(j3), PackedSize.height(j3));
            case 6:
                Dimensions dimensions = (Dimensions) obj;
                long j4 = androidx.compose.ui.graphics.a_2.i(dimensions.width, dimensions.height);
                return new PackedSize(j4);
            case 7:
                TransitionSegment segment = (TransitionSegment) obj;
                // Inside case 7 the kind is always 7, so this always returns create$default with
                // both floats 0.
                switch (this.kind) {
                    case 7:
                        enterTransition = TransitionDefaults.create$default(0.0f, 0.0f, 7, null);
                        break;
                    default:
                        enterTransition = androidx.compose.animation.b_2.c;
                        break;
                }
                return enterTransition;
            case 8:
                return convertInt(((Number) obj).intValue());
            case 9:
                long j5 = ((PixelSize) obj).packedValue;
                // Kinds 9 and 12 ignore the incoming packed value and always return a PixelSize of
                // packInts(0, 0).
                return new PixelSize(j);
            case 10:
                return convertInt(((Number) obj).intValue());
            case 11:
                return convertInt(((Number) obj).intValue());
            case 12:
                long j6 = ((PixelSize) obj).packedValue;
                return new PixelSize(j);
            case 13:
                return convertInt(((Number) obj).intValue());
            case 14:
                return convertInt(((Number) obj).intValue());
            case 15:
                return convertInt(((Number) obj).intValue());
            case 16:
                return convertInt(((Number) obj).intValue());
            case 17:
                // Kind 17 has no entry in convertInt's switch, so it reaches the default there and
                // yields -i / 2.
                return convertInt(((Number) obj).intValue());
            default:
                // Reached by kind 18 and by any kind above 17 or below 0. Since the kind is not 7
                // here, the inner switch returns androidx.compose.animation.b_2.c.
                TransitionSegment exitSegment = (TransitionSegment) obj;
                switch (this.kind) {
                    case 7:
                        exitTransition = TransitionDefaults.create$default(0.0f, 0.0f, 7, null);
                        break;
                    default:
                        exitTransition = androidx.compose.animation.b_2.c;
                        break;
                }
                return exitTransition;
        }
    }
}
