/*
 * Declares two constant field-name lists; the create list is the update list with createdAt added
 * in front.
 */
package app.session;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class QuestionFieldNames {
    public static final List<String> questionCreateFields = CollectionsKt.listOf("createdAt", "updatedAt", "questions");
    public static final List<String> questionUpdateFields = CollectionsKt.listOf("updatedAt", "questions");
}
