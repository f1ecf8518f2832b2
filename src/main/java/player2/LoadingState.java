/*
 * Abstract LoadingState base with no members; LoadingEmpty and LoadingWithProgress extend it.
 */
package player2;

import app.files.AppFilesDirs;

public abstract class LoadingState extends AppFilesDirs {
}
