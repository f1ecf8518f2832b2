package app.speech3;

import cards.ClickableCard;

public abstract class MessageEvent extends ClickableCard {
    public final String message;

    /**
     * The message is stored as given; null is not checked here.
     */
    public MessageEvent(String message) {
        this.message = message;
    }
}
