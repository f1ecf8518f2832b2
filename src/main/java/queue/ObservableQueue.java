package queue;

/**
 * Combines IndexMapper with io.reactivex.disposables.Disposable and declares no members of its own.
 */
public interface ObservableQueue extends IndexMapper, io.reactivex.disposables.Disposable {
}
