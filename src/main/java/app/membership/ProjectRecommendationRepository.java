/*
 * Fetches the list of recommended projects for one id. The request to VisitApi uses the
 * MessageFields default and expanded field sets. The reply passes through a
 * ProjectRecommendationCallback built with variant 1, the id and the remote source, and then
 * through MappingFunction(4). Both stages are Sf.b_2 wrappers, and the result is wrapped in
 * Nf.c_2.
 */
package app.membership;

import com.milarex.android.visit.data.api.entity.v2.ProjectRecommendationApiEntity;

import app.api.VisitApi;
import app.api.fieldsets.MessageFields;
import app.country.DelegatingAdapter;
import app.country.MappingFunction;
import app.data.ProjectRemoteSource;
import app.project.ProjectRecommendationCallback;

import java.util.List;
import java.util.Set;

public final class ProjectRecommendationRepository {
    public final ProjectRemoteSource remote;

    public ProjectRecommendationRepository(ProjectRemoteSource projectRemoteSource) {
        this.remote = projectRemoteSource;
    }

    public Nf.c_2 recommendedProjects(long j) {
        ProjectRemoteSource projectRemoteSource = this.remote;
        Set set = MessageFields.fields;
        Set set2 = MessageFields.expandedFields;
        Ef.q_2<List<ProjectRecommendationApiEntity>> projects = ((VisitApi) projectRemoteSource.api).getProjectRecommendations(j, set, set2);
        Sf.b_2 m = new Sf.b_2(projects, new DelegatingAdapter(12, new ProjectRecommendationCallback(1, j, projectRemoteSource)), 1);
        Sf.b_2 m2 = new Sf.b_2(m, new DelegatingAdapter(13, new MappingFunction(4)), 0);
        return new Nf.c_2(3, m2);
    }
}
