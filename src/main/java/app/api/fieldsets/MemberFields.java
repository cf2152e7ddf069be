/*
 * Builds the member field sets: id, name, position and facebook_uid, plus avatar with UrlFields
 * names and profile with CoverPostFields.basicFields names, prefixed through
 * FieldPaths.addPrefixed. The expanded pass starts from nestedBuilder for avatar, then adds
 * profile and the CoverPostFields.expandedFields names under profile. JobFields, MessageFields and
 * StaffFields all nest these sets, so a change here reaches each of them, and none may read back
 * into MemberFields during its initialization.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class MemberFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        // Order is id, name, position, avatar and its prefixed names, facebook_uid, then profile
        // and its prefixed names; 6 names are added directly.
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(8);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("name");
        basicFieldListBuilder.add("position");
        basicFieldListBuilder.add("avatar");
        final ArrayList<String> avatarFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(UrlFields.fields, 10));
        for (String field : (Iterable<String>) UrlFields.fields) {
            FieldPaths.addPrefixed("avatar.", field, avatarFieldList);
        }
        basicFieldListBuilder.addAll(avatarFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("facebook_uid");
        basicFieldListBuilder.add("profile");
        final ArrayList<String> profileFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(CoverPostFields.basicFields, 10));
        // The basic pass reads CoverPostFields.basicFields, and the expanded pass reads
        // CoverPostFields.expandedFields.
        for (String field : (Iterable<String>) CoverPostFields.basicFields) {
            FieldPaths.addPrefixed("profile.", field, profileFieldList);
        }
        basicFieldListBuilder.addAll(profileFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // 4 and avatar go to nestedBuilder; profile follows as the only key added by name.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(4, "avatar");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(UrlFields.expandedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("profile");
        final ArrayList<String> expandedProfileFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(CoverPostFields.expandedFields, 10));
        for (String field : (Iterable<String>) CoverPostFields.expandedFields) {
            FieldPaths.addPrefixed("profile.", field, expandedProfileFieldList);
        }
        expandedFieldListBuilder.addAll(expandedProfileFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
