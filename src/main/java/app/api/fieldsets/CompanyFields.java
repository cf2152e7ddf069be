/*
 * Builds the full field path sets for a company at class initialization. fields lists plain names,
 * and each nested object is given as its name followed by the subfields of another field set under
 * the matching prefix. There, portfolio_projects takes PostFields.basicFields and
 * published_post_spaces takes PostSummaryFields.basicFields. nestedFields names each nested object
 * in the same order, but for those two it prefixes the expandedFields variants instead. Reading
 * the other classes initializes them first, so none of them may read CompanyFields back while
 * initializing.
 */
package app.api.fieldsets;

import app.collections.ArraySets;
import app.collections.CollectionUtils;
import app.ui.internal.FieldPaths;
import app.util.FieldListBuilder;

import java.util.ArrayList;
import java.util.Set;

public abstract class CompanyFields {
    public static final Set fields;
    public static final Set nestedFields;

    static {
        // 45 equals the number of add and addAll calls that build fields below.
        FieldListBuilder fL = new FieldListBuilder(45);
        fL.add("id");
        fL.add("name");
        fL.add("company_name");

        fL.add("avatar");
        String prefix = "avatar.";
        // ss and prefix are reused for every source set. Each is reassigned just before its loop,
        // so each loop reads the pair set immediately above it.
        Iterable ss = UrlFields.fields;
        ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, paths);
        }

        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("font_color_code");
        fL.add("url");
        fL.add("origin");

        fL.add("mission_statement");
        fL.add("why_description");
        // why_images, what_images and how_images each take PhotoFields.fields, so the three groups
        // differ only in their prefix.
        fL.add("why_images");
        prefix = "why_images.";
        ss = PhotoFields.fields;
        // Each group fills a fresh list, because reusing paths would add the avatar paths again
        // under this parent.
        ArrayList whyPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, whyPaths);
        }

        fL.addAll((String[]) whyPaths.toArray(new String[0]));

        fL.add("what_description");

        fL.add("what_images");
        prefix = "what_images.";
        ss = PhotoFields.fields;
        ArrayList whatPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, whatPaths);
        }

        fL.addAll((String[]) whatPaths.toArray(new String[0]));

        fL.add("how_description");

        fL.add("how_images");
        prefix = "how_images.";
        ss = PhotoFields.fields;
        ArrayList howPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, howPaths);
        }

        fL.addAll((String[]) howPaths.toArray(new String[0]));

        fL.add("founder");
        fL.add("founded_on");
        fL.add("payroll_number");
        fL.add("address");
        fL.add("location");
        fL.add("short_location");
        fL.add("latitude");
        fL.add("longitude");
        fL.add("twitter");
        fL.add("facebook");
        fL.add("employee_count");
        fL.add("project_count");

        fL.add("background");
        prefix = "background.";
        // BackgroundFields.fields holds only "url", so this group adds one background path.
        ss = BackgroundFields.fields;
        ArrayList backgroundPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, backgroundPaths);
        }

        fL.addAll((String[]) backgroundPaths.toArray(new String[0]));

        // In fields the portfolio projects take PostFields.basicFields; the nested set below uses
        // PostFields.expandedFields under the same prefix.
        fL.add("portfolio_projects");
        prefix = "portfolio_projects.";
        ss = PostFields.basicFields;
        ArrayList portfolioPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, portfolioPaths);
        }

        fL.addAll((String[]) portfolioPaths.toArray(new String[0]));

        fL.add("published_post_spaces");
        prefix = "published_post_spaces.";
        ss = PostSummaryFields.basicFields;
        ArrayList spacePaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, spacePaths);
        }

        fL.addAll((String[]) spacePaths.toArray(new String[0]));
        fL.add("following_status");
        prefix = "following_status.";
        // StateFields.fields holds only "state", so this group adds one following_status path.
        ss = StateFields.fields;
        ArrayList followingPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, followingPaths);
        }

        fL.addAll((String[]) followingPaths.toArray(new String[0]));
        // company_tools_url is a plain name placed between two nested groups, and it has no entry
        // in nestedFields.
        fL.add("company_tools_url");

        fL.add("visible_company_values");
        prefix = "visible_company_values.";
        ss = FeatureFields.fields;
        ArrayList valuePaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, valuePaths);
        }

        fL.addAll((String[]) valuePaths.toArray(new String[0]));
        fL.add("follower_count");
        fL.add("misc_tags");
        prefix = "misc_tags.";
        ss = LabelFields.fields;
        ArrayList tagPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o : ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, tagPaths);
        }

        fL.addAll((String[]) tagPaths.toArray(new String[0]));
        fL.add("belongs_to_team");
        ArrayList items = fL.items;
        // fields is taken from fL.items before fL is replaced by the nested builder, so the nested
        // entries never reach it.
        fields = ArraySets.toSet((String[]) items.toArray(new String[items.size()]));
        // 20 counts "avatar" plus the add and addAll calls that follow. The parent names come in
        // the same order they have in fields, from avatar through misc_tags.
        fL = FieldPaths.newBuilder(20, "avatar");
        ss = UrlFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("why_images");

        ss = PhotoFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("what_images");

        ss = PhotoFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("how_images");

        ss = PhotoFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("background");

        ss = BackgroundFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("portfolio_projects");

        // prefix must be set again here, because it still holds "misc_tags." from the last loop
        // for fields.
        prefix = "portfolio_projects.";
        ss = PostFields.expandedFields;
        // portfolioPaths gets a new list so the basicFields paths added to fields earlier are not
        // passed in again.
        portfolioPaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object field : ss) {
            FieldPaths.addPrefixed(prefix, (String) field, portfolioPaths);
        }

        // The expandedFields entries go in with the "portfolio_projects." prefix, right after the
        // bare parent name.
        fL.addAll((String[]) portfolioPaths.toArray(new String[0]));

        fL.add("published_post_spaces");

        prefix = "published_post_spaces.";
        // The same pattern applies to published_post_spaces, this time with
        // PostSummaryFields.expandedFields and its own fresh list.
        ss = PostSummaryFields.expandedFields;
        spacePaths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object field : ss) {
            FieldPaths.addPrefixed(prefix, (String) field, spacePaths);
        }

        fL.addAll((String[]) spacePaths.toArray(new String[0]));

        fL.add("following_status");

        ss = StateFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("visible_company_values");

        ss = FeatureFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));

        fL.add("misc_tags");

        ss = LabelFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        fL.addAll((String[]) paths.toArray(new String[0]));
        items = fL.items;
        // items now points at the nested builder's list, so nestedFields is made from that list
        // alone.
        nestedFields = ArraySets.toSet((String[]) items.toArray(new String[items.size()]));
    }
}
