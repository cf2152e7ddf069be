/*
 * Fetches one project's detail by id. The request to VisitApi carries the JobFields default and
 * expanded field sets. The reply then passes through two Sf.b_2 stages: the first uses a
 * ProjectDetailCallback bound to the same binding and id, and the second uses MappingFunction(5).
 * The chain is wrapped in Nf.c_2.
 */
package app.membership;

import com.milarex.android.visit.data.api.entity.v2.ProjectDetailApiEntity;

import app.api.VisitApi;
import app.api.fieldsets.JobFields;
import app.binding.MeetupHeldAtBinding;
import app.country.DelegatingAdapter;
import app.country.MappingFunction;
import app.project.ProjectDetailCallback;

import java.util.Set;

public final class ProjectDetailRepository {
    public final MeetupHeldAtBinding dependencies;

    public ProjectDetailRepository(MeetupHeldAtBinding meetupHeldAtBinding) {
        this.dependencies = meetupHeldAtBinding;
    }

    public final Nf.c_2 projectDetail(long j) {
        MeetupHeldAtBinding meetupHeldAtBinding = this.dependencies;
        Set set = JobFields.fields;
        Set set2 = JobFields.expandedFields;
        // The binding's api field is cast to VisitApi, so any other type throws
        // ClassCastException.
        Ef.q_2<ProjectDetailApiEntity> project = ((VisitApi) meetupHeldAtBinding.api).getProject(j, set, set2);
        Sf.b_2 m = new Sf.b_2(project, new DelegatingAdapter(18, new ProjectDetailCallback(meetupHeldAtBinding, j)), 1);
        Sf.b_2 m2 = new Sf.b_2(m, new DelegatingAdapter(14, new MappingFunction(5)), 0);
        return new Nf.c_2(3, m2);
    }
}
