/*
 * Turns a BaseId into an Ef.q_2 carrying a long id. A LongId becomes a single holding its id
 * directly. An UnresolvedId is looked up through the resolver, wrapped, mapped through a
 * DispatchingCallback around FilterNameMapper(23), and then wrapped in Nf.m with the scheduler
 * from Ff.b_2.a. Any other BaseId throws Eg.v_2.
 */
package app.membership;

import app.api.fieldsets.BaseId;
import app.api.fieldsets.LongId;
import app.api.fieldsets.UnresolvedId;
import app.data.SectionIdResolver;
import app.login.DispatchingCallback;
import app.login.FilterNameMapper;

public final class SectionLoader {
    public final SectionIdResolver source;

    public SectionLoader(SectionIdResolver sectionIdResolver) {
        this.source = sectionIdResolver;
    }

    public Ef.q_2 load(BaseId baseId) {
        Ef.q_2 single;
        if (baseId instanceof LongId) {
            single = Ef.q_2.c(((LongId) baseId).id);
        } else if (baseId instanceof UnresolvedId) {
            Rf.p_2 load = this.source.resolve(baseId);
            Rf.r_2 resolved = new Rf.r_2(load);
            Sf.d_2 mapped = new Sf.d_2(resolved, new DispatchingCallback(22, new FilterNameMapper(23)), 1);
            Ff.e_2 scheduler = Ff.b_2.a;
            // An unset Ff.b_2.a fails fast with NullPointerException rather than later in the
            // chain.
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            single = new Nf.m(mapped, 3, scheduler);
        } else {
            // A null baseId also ends here, since instanceof is false for null.
            throw new Eg.v_2(false, 19);
        }
        return single;
    }
}
