/*
 * Base for ClickableCard events that carry a single message string.
 */
package app.speech3;

import app.common.ClickableCard;

public abstract class MessageEvent extends ClickableCard {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
