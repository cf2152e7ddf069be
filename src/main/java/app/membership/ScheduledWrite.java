/*
 * Deferred action that hands a CacheTask to a database's p method. The CacheTask carries this
 * object's variant and timestamp along with the target.
 */
package app.membership;

import com.milarex.android.visit.data.database.VisitDatabase;

import app.data.MembershipSectionStore;

public final class ScheduledWrite implements If.a_2 {
    public final int variant;
    public final Object target;
    public final long timestamp;

    public ScheduledWrite(int i, long j, Object obj) {
        this.variant = i;
        this.target = obj;
        this.timestamp = j;
    }

    @Override // If.a_2
    public final void run() {
        // The variant must match the target's type: 0 needs a MembershipSectionStore and any other
        // value needs a VisitRepository. A mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                MembershipSectionStore store = (MembershipSectionStore) this.target;
                ((VisitDatabase) store.database).p(new CacheTask(0, this.timestamp, store));
                return;
            default:
                VisitRepository visitRepository = (VisitRepository) this.target;
                visitRepository.database.p(new CacheTask(1, this.timestamp, visitRepository));
                return;
        }
    }
}
