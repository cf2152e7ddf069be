/*
 * Plays three roles, depending on how it is built. subscribeToSection picks the next page to
 * request for a section. f reports whether the section's first page has never been loaded. apply
 * upserts a transport_contexts row. The first two cast source to VisitRepository or
 * MembershipSectionStore, while apply casts it to l5.i, so the constructor used must match the
 * method called. Page state lives in the cache under "MembershipSection;<id>" and under a key
 * built from "Members;" and the id.
 */
package app.membership;

import app.helpers.ComposeHelpers;
import app.data.MembershipSectionStore;
import app.data.PageCacheDao;
import app.paging.PageExhausted;
import app.paging.PageLoaded;
import app.paging.PageNotLoaded;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class SectionSubscriber implements Ef.s_2, s5.e_2 {
    public final long sectionId;
    public final Object source;

    public SectionSubscriber(long j, l5.i iVar) {
        this.sectionId = j;
        this.source = iVar;
    }

    public SectionSubscriber(Object obj, long j) {
        this.source = obj;
        this.sectionId = j;
    }

    // Emits the next page to fetch: membership sections first, then members; completes once both are exhausted.
    public void subscribeToSection(Pf.a_2 emitter) {
        Page page;
        Gf.c_2 previous;
        VisitRepository visitRepository = (VisitRepository) this.source;
        PageCacheDao pageCacheDao = visitRepository.cacheDao;
        long j = this.sectionId;
        // Example: a PageLoaded state with page 2 yields MembershipSectionPage(3), while
        // PageNotLoaded yields page 1.
        H4.n_2 pageByKey = ComposeHelpers.getPageByKey(pageCacheDao, "MembershipSection;" + j);
        PageNotLoaded notLoaded = PageNotLoaded.INSTANCE;
        if (pageByKey.equals(notLoaded)) {
            page = new MembershipSectionPage(1);
        } else if (pageByKey instanceof PageLoaded) {
            page = new MembershipSectionPage(((PageLoaded) pageByKey).page + 1);
        } else {
            // Members are considered only once section pages are exhausted.
            PageExhausted exhausted = PageExhausted.INSTANCE;
            if (pageByKey.equals(exhausted)) {
                String membersKey = androidx.datastore.preferences.protobuf.M_2.m("Members;", j);
                H4.n_2 pageByKey2 = ComposeHelpers.getPageByKey(visitRepository.cacheDao, membersKey);
                if (pageByKey2.equals(notLoaded)) {
                    page = new MembersPage(1);
                } else if (pageByKey2 instanceof PageLoaded) {
                    page = new MembersPage(((PageLoaded) pageByKey2).page + 1);
                } else {
                    if (pageByKey2.equals(exhausted)) {
                        page = null;
                    } else {
                        // A members state other than not loaded, loaded or exhausted throws
                        // Eg.v_2.
                        throw new Eg.v_2(false, 19);
                    }
                }
            } else {
                // An unrecognised section state throws before anything is emitted.
                throw new Eg.v_2(false, 19);
            }
        }
        Jf.b_2 disposed = Jf.b_2.DISPOSED;
        Ef.h_2 observer = emitter.r;
        if (page != null) {
            // Swapping in DISPOSED with getAndSet allows at most one terminal signal. If the
            // emitter was already disposed, nothing is delivered.
            if (emitter.get() != disposed && (previous = (Gf.c_2) emitter.getAndSet(disposed)) != disposed) {
                try {
                    observer.onSuccess(page);
                } finally {
                    // previous.b() runs in finally, so it runs even if onSuccess throws.
                    if (previous != null) {
                        previous.b();
                    }
                }
            }
        } else if (emitter.get() != disposed && (previous = (Gf.c_2) emitter.getAndSet(disposed)) != disposed) {
            try {
                // When both lists are exhausted, page is null and the emitter completes without a
                // value.
                observer.a();
            } finally {
                if (previous != null) {
                    previous.b();
                }
            }
        }
    }

    @Override // s5.e_2
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        // In this role the long passed to the constructor is what gets written to next_request_ms.
        contentValues.put("next_request_ms", Long.valueOf(this.sectionId));
        l5.i iVar = (l5.i) this.source;
        // This works as an upsert: the update targets the row with this backend name and priority,
        // and if no row matched, the key columns are added and a new row is inserted.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{iVar.a, String.valueOf(v5.a_2.a(iVar.c))}) < 1) {
            contentValues.put("backend_name", iVar.a);
            contentValues.put("priority", Integer.valueOf(v5.a_2.a(iVar.c)));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    @Override // Ef.s_2
    public void f(Sf.a_2 emitter) {
        // Emits true only for PageNotLoaded; PageLoaded and PageExhausted both give false.
        emitter.a(ComposeHelpers.getPageByKey((PageCacheDao) ((MembershipSectionStore) this.source).cacheDao, "MembershipSection;" + this.sectionId) instanceof PageNotLoaded);
    }
}
