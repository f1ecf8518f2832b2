package app.work;

import f3.z_2;

public final class WorkProgressDeleteQuery extends k.d_2 {
    // 0 deletes the progress of one work spec, any other value deletes all progress
    public final int kind;

    public WorkProgressDeleteQuery(z_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Kind 0 needs one bound argument, the work spec id, while other kinds take none.
     */
    @Override
    public final String e() {
        switch (kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
