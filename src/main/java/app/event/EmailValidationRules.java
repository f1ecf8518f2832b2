/*
 * Static data for checking email addresses: a regex for the address shape, a list of misspelled
 * provider names and a list of top-level domains to reject. No method here runs a check; callers
 * read these fields.
 */
package app.event;

import java.util.List;

import kotlin.text.Regex;

import java.util.Arrays;
import java.util.Collections;

public abstract class EmailValidationRules {
    /**
     * Misspelled provider names such as gmial or hotmial, held as bare labels with no dot or TLD.
     */
    public static final List knownTypoDomains;
    /**
     * Top-level domains to reject.
     */
    public static final List blockedTlds;
    // Local part, optional "+tag", then domain and one or more TLD labels.
    public static final Regex emailPattern = new Regex("([a-zA-Z0-9\\_\\%\\-\\.]{1,256})(?:\\+[a-zA-Z0-9\\_\\%\\-\\.]{1,256})?\\@([a-zA-Z0-9][a-zA-Z0-9\\-]{0,64})(?:\\.([a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}))+");

    static {
        // Arrays.asList gives a fixed-size view, so add or remove on knownTypoDomains throws
        // UnsupportedOperationException.
        List listOf = Arrays.asList(new String[]{"gmial", "gamil", "gmal", "yaho", "yahho", "yahhoo", "yahop", "yho", "yaho", "hotmal", "hotmaill", "hotmial", "hotmali", "outlok", "outlokk", "outllok", "outloock", "outiook", "oitlook", "aool", "aoll", "alol", "iclould", "iclod", "icloude", "protomail", "protonamil", "protomnail", "maiil", "maill", "mial", "gooogle", "googel", "googl", "lve", "livee", "liv", "appel", "appple", "aplle", "mns", "msnn", "fastmil", "fastmaill", "fastmial", "zohoo", "zohooh", "zoh"});
        knownTypoDomains = listOf;
        // Immutable one-element list: "cm".
        blockedTlds = Collections.singletonList("cm");
    }
}
