package app.work;

import androidx.room.RoomDatabase;

public final class WorkProgressDeleteQuery extends androidx.room.SharedSQLiteStatement {
    // 0 deletes the progress of one work spec, any other value deletes all progress
    public final int kind;

    public WorkProgressDeleteQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Kind 0 needs one bound argument, the work spec id, while other kinds take none.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
