/*
 * Assembles the widest job field set: the job's own flat names, with each nested key followed by
 * its source's names prefixed through FieldPaths.addPrefixed. Image draws on BackgroundFields,
 * hiring_type_and_labels on LabelFields2, three photo groups on PhotoFields, company on
 * CompanyCompactFields, staffings on StaffFields, meetup_configuration on EventFields and
 * exposed_candidates on MemberFields. A second pass builds expandedFields over the same keys in
 * the same order. Both run once in the static initializer, and the first read initializes every
 * source class, so none of them may read JobFields while initializing or it would see null.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class JobFields {
    /**
     * Assigned once, at the end of the basic pass; a read made before this static block completes
     * gets null.
     */
    public static final Set fields;
    public static final Set expandedFields;

    static {
        // Each parent name is added just before its prefixed children, so the list reads parent
        // then children; 29 names are added directly, and eight prefixed groups follow their
        // parents.
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(38);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("title");
        basicFieldListBuilder.add("looking_for");
        basicFieldListBuilder.add("is_new");
        basicFieldListBuilder.add("image");
        // collectionSizeOrDefault only sets the temporary list's starting capacity; which names
        // end up in it depends on the loop alone.
        final ArrayList<String> imageFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.fields, 10));
        // The raw Set is cast to Iterable<String>, so every element must be a String; any other
        // element throws ClassCastException, which fails class initialization with
        // ExceptionInInitializerError.
        for (String field : (Iterable<String>) BackgroundFields.fields) {
            FieldPaths.addPrefixed("image.", field, imageFieldList);
        }
        // toArray(new String[0]) turns the gathered names into the array addAll takes, placing
        // them right after image.
        basicFieldListBuilder.addAll(imageFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("hiring_type_and_labels");
        final ArrayList<String> labelFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(LabelFields2.fields, 10));
        // hiring_type_and_labels takes LabelFields2.fields in the basic pass and
        // LabelFields2.nestedFields in the expanded one.
        for (String field : (Iterable<String>) LabelFields2.fields) {
            FieldPaths.addPrefixed("hiring_type_and_labels.", field, labelFieldList);
        }
        basicFieldListBuilder.addAll(labelFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("location");
        basicFieldListBuilder.add("plain_description");
        basicFieldListBuilder.add("why_plain_description");
        basicFieldListBuilder.add("what_plain_description");
        basicFieldListBuilder.add("how_plain_description");
        basicFieldListBuilder.add("why_images");
        // why_images, what_images and how_images all draw on PhotoFields.fields; since that set
        // has the two names url and caption, each of the three loops calls FieldPaths.addPrefixed
        // twice, differing only in prefix.
        final ArrayList<String> whyImageFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PhotoFields.fields, 10));
        for (String field : (Iterable<String>) PhotoFields.fields) {
            FieldPaths.addPrefixed("why_images.", field, whyImageFieldList);
        }
        basicFieldListBuilder.addAll(whyImageFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("what_images");
        final ArrayList<String> whatImageFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PhotoFields.fields, 10));
        for (String field : (Iterable<String>) PhotoFields.fields) {
            FieldPaths.addPrefixed("what_images.", field, whatImageFieldList);
        }
        basicFieldListBuilder.addAll(whatImageFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("how_images");
        final ArrayList<String> howImageFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PhotoFields.fields, 10));
        for (String field : (Iterable<String>) PhotoFields.fields) {
            FieldPaths.addPrefixed("how_images.", field, howImageFieldList);
        }
        basicFieldListBuilder.addAll(howImageFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("use_webview");
        basicFieldListBuilder.add("can_apply");
        basicFieldListBuilder.add("applied");
        basicFieldListBuilder.add("scouted");
        basicFieldListBuilder.add("published");
        basicFieldListBuilder.add("company");
        // company takes CompanyCompactFields here, while JobSummaryFields fills the same key from
        // BrandFields.
        final ArrayList<String> companyFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(CompanyCompactFields.fields, 10));
        for (String field : (Iterable<String>) CompanyCompactFields.fields) {
            FieldPaths.addPrefixed("company.", field, companyFieldList);
        }
        basicFieldListBuilder.addAll(companyFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("staffings");
        // StaffFields.fields includes names already joined to staff., employee_invitation. and
        // cover_post., and those are passed on here with staffings. as the prefix.
        final ArrayList<String> staffingFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(StaffFields.fields, 10));
        for (String field : (Iterable<String>) StaffFields.fields) {
            FieldPaths.addPrefixed("staffings.", field, staffingFieldList);
        }
        basicFieldListBuilder.addAll(staffingFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("bookmarked");
        basicFieldListBuilder.add("supported");
        basicFieldListBuilder.add("candidate_count");
        basicFieldListBuilder.add("location_suffix");
        basicFieldListBuilder.add("is_meetup");
        basicFieldListBuilder.add("country_cd");
        basicFieldListBuilder.add("meetup_configuration");
        // meetup_configuration reads EventFields.fields here and EventFields.nestedFields in the
        // expanded pass.
        final ArrayList<String> meetupFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(EventFields.fields, 10));
        for (String field : (Iterable<String>) EventFields.fields) {
            FieldPaths.addPrefixed("meetup_configuration.", field, meetupFieldList);
        }
        basicFieldListBuilder.addAll(meetupFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("exposed_candidates");
        // exposed_candidates reuses MemberFields.fields, the same set MessageFields and
        // StaffFields nest, so a change to MemberFields reaches all three.
        final ArrayList<String> candidateFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields.fields, 10));
        for (String field : (Iterable<String>) MemberFields.fields) {
            FieldPaths.addPrefixed("exposed_candidates.", field, candidateFieldList);
        }
        basicFieldListBuilder.addAll(candidateFieldList.toArray(new String[0]));
        // The raw builder list is copied into a String array of its exact size, keeping add order,
        // and SetUtils.toSet makes the public set from it.
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // image is handed to nestedBuilder with 18 instead of being added by name; every later key
        // in this pass is added with add, in the basic pass's order.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(18, "image");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.nestedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("hiring_type_and_labels");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(LabelFields2.nestedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("why_images");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PhotoFields.expandedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("what_images");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PhotoFields.expandedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("how_images");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PhotoFields.expandedFields, 10)).toArray(new String[0]));
        // Only company, staffings and exposed_candidates fill their list with a prefixing loop in
        // this pass, drawing on CompanyCompactFields.nestedFields, StaffFields.expandedFields and
        // MemberFields.expandedFields.
        expandedFieldListBuilder.add("company");
        final ArrayList<String> expandedCompanyFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(CompanyCompactFields.nestedFields, 10));
        for (String field : (Iterable<String>) CompanyCompactFields.nestedFields) {
            FieldPaths.addPrefixed("company.", field, expandedCompanyFieldList);
        }
        expandedFieldListBuilder.addAll(expandedCompanyFieldList.toArray(new String[0]));
        expandedFieldListBuilder.add("staffings");
        final ArrayList<String> expandedStaffingFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(StaffFields.expandedFields, 10));
        // StaffFields.expandedFields includes names already joined to staff., employee_invitation.
        // and cover_post., which get staffings. as a further prefix.
        for (String field : (Iterable<String>) StaffFields.expandedFields) {
            FieldPaths.addPrefixed("staffings.", field, expandedStaffingFieldList);
        }
        expandedFieldListBuilder.addAll(expandedStaffingFieldList.toArray(new String[0]));
        expandedFieldListBuilder.add("meetup_configuration");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(EventFields.nestedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("exposed_candidates");
        final ArrayList<String> expandedCandidateFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields.expandedFields, 10));
        for (String field : (Iterable<String>) MemberFields.expandedFields) {
            FieldPaths.addPrefixed("exposed_candidates.", field, expandedCandidateFieldList);
        }
        expandedFieldListBuilder.addAll(expandedCandidateFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
