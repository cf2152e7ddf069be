/*
 * Builds the job field set used for summaries: id, title, looking_for, is_new, location and the
 * bookmarked, supported and candidate_count flags. Three groups are nested through
 * FieldPaths.addPrefixed: image with BackgroundFields names, hiring_type_and_labels with
 * LabelFields2 names and company with BrandFields names. The expanded pass repeats the same three
 * keys in order. ProjectFields nests both resulting sets under projects., so changes here alter
 * ProjectFields too.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class JobSummaryFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        // Names go in parent first, then that parent's prefixed children; 11 names are added
        // directly, and three prefixed groups follow image, hiring_type_and_labels and company.
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(14);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("title");
        basicFieldListBuilder.add("looking_for");
        basicFieldListBuilder.add("is_new");
        basicFieldListBuilder.add("image");
        final ArrayList<String> imageFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.fields, 10));
        for (String field : (Iterable<String>) BackgroundFields.fields) {
            FieldPaths.addPrefixed("image.", field, imageFieldList);
        }
        basicFieldListBuilder.addAll(imageFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("hiring_type_and_labels");
        final ArrayList<String> labelFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(LabelFields2.fields, 10));
        for (String field : (Iterable<String>) LabelFields2.fields) {
            FieldPaths.addPrefixed("hiring_type_and_labels.", field, labelFieldList);
        }
        basicFieldListBuilder.addAll(labelFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("location");
        // company takes BrandFields.fields here, while JobFields fills the same key from
        // CompanyCompactFields.
        basicFieldListBuilder.add("company");
        final ArrayList<String> companyFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BrandFields.fields, 10));
        for (String field : (Iterable<String>) BrandFields.fields) {
            // The cast to Iterable<String> means a non-String element throws ClassCastException,
            // which fails class initialization.
            FieldPaths.addPrefixed("company.", field, companyFieldList);
        }
        basicFieldListBuilder.addAll(companyFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("bookmarked");
        basicFieldListBuilder.add("supported");
        basicFieldListBuilder.add("candidate_count");
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // image is handed to nestedBuilder with 6; hiring_type_and_labels and company are added by
        // name afterwards, and only company's expanded names are prefixed by a loop.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(6, "image");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.nestedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("hiring_type_and_labels");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(LabelFields2.nestedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("company");
        final ArrayList<String> expandedCompanyFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BrandFields.nestedFields, 10));
        for (String field : (Iterable<String>) BrandFields.nestedFields) {
            FieldPaths.addPrefixed("company.", field, expandedCompanyFieldList);
        }
        expandedFieldListBuilder.addAll(expandedCompanyFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
