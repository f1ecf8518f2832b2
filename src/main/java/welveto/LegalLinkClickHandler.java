/*
 * Click handler for an annotated text that looks up string annotations at the clicked character
 * offset and reports a result to a callback. invoke unboxes the offset and passes it to
 * onAnnotationClick, where kind picks whether terms links or error annotations are searched.
 */
package welveto;

import androidx.compose.ui.text.AnnotatedString.Range;

import app.payments.model.LegalLinkError;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LegalLinkClickHandler extends Lambda implements Function1 {
    public final AnnotatedString text;
    public final Function1 onClick;
    public final int kind;

    // Kind 0 reports the clicked legal terms link, any other kind reports an error annotation click.
    public final void onAnnotationClick(int position) {

        switch (this.kind) {

            case 0: {
                // Only annotations whose range covers this offset count; for example, offset 12
                // inside a terms range spanning 5 to 20 matches, and the first match wins.
                Range range = (Range) CollectionsKt.firstOrNull(text.getStringAnnotations("ANNOTATION_TAG_LOGIN_TERMS", position, position));
                if (range != null) {
                    // The annotation's item must name a LegalLink constant exactly, otherwise
                    // valueOf throws IllegalArgumentException.
                    onClick.invoke(LegalLink.valueOf((String) range.getItem()));
                }
                return;
            }

            default:
                if (CollectionsKt.firstOrNull(text.getStringAnnotations("ANNOTATION_TAG_ERROR", position, position)) != null) {
                    onClick.invoke(LegalLinkError.INSTANCE);
                }
                return;
        }
    }

    public LegalLinkClickHandler(AnnotatedString annotatedString, Function1 function1, int position) {
        super(1);
        this.kind = position;
        this.text = annotatedString;
        this.onClick = function1;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {

            case 0:
                this.onAnnotationClick(((Number) value).intValue());
                return Unit.INSTANCE;


            default:
                this.onAnnotationClick(((Number) value).intValue());
                return Unit.INSTANCE;
        }
    }
}
