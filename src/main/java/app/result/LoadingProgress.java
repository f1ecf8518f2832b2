/*
 * FetchResult value carrying a progress int and compared by that int alone: two instances with
 * progress 40 are equal, and both hash to 40 through Integer.hashCode. toString passes a
 * Loading(progress= prefix, the value and a closing parenthesis to HashCombiner.appendField.
 */
package app.result;

import text.HashCombiner;

public final class LoadingProgress
implements FetchResult {
    public final int progress;

    public LoadingProgress(int n) {
        this.progress = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LoadingProgress)) return false;
        LoadingProgress loadingProgress = (LoadingProgress)object;
        if (this.progress == loadingProgress.progress) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("Loading(progress="), this.progress, ")");
    }
}
