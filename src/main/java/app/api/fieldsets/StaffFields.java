/*
 * Builds staff field sets: id and description, plus three nested groups joined by concatenation:
 * staff with MemberFields names, employee_invitation with MemberFields2 names and cover_post with
 * PostDetailFields.basicFields names. The expanded pass starts from nestedBuilder for staff, then
 * adds employee_invitation and cover_post by name. Each key is followed by its prefixed names from
 * MemberFields.expandedFields, MemberFields2.nestedFields and PostDetailFields.expandedFields.
 * JobFields nests both results under staffings, so changes here reach JobFields.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class StaffFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        // Order is id, description, staff and its names, employee_invitation and its names, then
        // cover_post and its names; 5 names are added directly.
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(8);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("description");
        basicFieldListBuilder.add("staff");
        final ArrayList<String> staffFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields.fields, 10));
        for (String field : (Iterable<String>) MemberFields.fields) {
            // Plain concatenation: the MemberFields name position becomes staff.position, and
            // facebook_uid becomes staff.facebook_uid.
            staffFieldList.add("staff." + field);
        }
        basicFieldListBuilder.addAll(staffFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("employee_invitation");
        final ArrayList<String> invitationFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields2.fields, 10));
        // employee_invitation reads MemberFields2, a different class from the MemberFields used
        // for staff.
        for (String field : (Iterable<String>) MemberFields2.fields) {
            invitationFieldList.add("employee_invitation." + field);
        }
        basicFieldListBuilder.addAll(invitationFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("cover_post");
        final ArrayList<String> coverPostFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PostDetailFields.basicFields, 10));
        // cover_post reads PostDetailFields.basicFields here and PostDetailFields.expandedFields
        // in the expanded pass.
        for (String field : (Iterable<String>) PostDetailFields.basicFields) {
            coverPostFieldList.add("cover_post." + field);
        }
        basicFieldListBuilder.addAll(coverPostFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // staff goes to nestedBuilder with 6, so it is the one key of this pass not added by name.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(6, "staff");
        final ArrayList<String> expandedStaffFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields.expandedFields, 10));
        for (String field : (Iterable<String>) MemberFields.expandedFields) {
            expandedStaffFieldList.add("staff." + field);
        }
        expandedFieldListBuilder.addAll(expandedStaffFieldList.toArray(new String[0]));
        expandedFieldListBuilder.add("employee_invitation");
        final ArrayList<String> expandedInvitationFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields2.nestedFields, 10));
        // The expanded pass reads MemberFields2.nestedFields where the basic pass read
        // MemberFields2.fields.
        for (String field : (Iterable<String>) MemberFields2.nestedFields) {
            expandedInvitationFieldList.add("employee_invitation." + field);
        }
        expandedFieldListBuilder.addAll(expandedInvitationFieldList.toArray(new String[0]));
        expandedFieldListBuilder.add("cover_post");
        final ArrayList<String> expandedCoverPostFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(PostDetailFields.expandedFields, 10));
        for (String field : (Iterable<String>) PostDetailFields.expandedFields) {
            expandedCoverPostFieldList.add("cover_post." + field);
        }
        expandedFieldListBuilder.addAll(expandedCoverPostFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
