/*
 * Builds a fuller user field set than MemberFields: id, name, position, facebook_uid,
 * follower_count, wanted_score and email. Three groups are nested through FieldPaths.addPrefixed:
 * avatar with UrlFields names, cover_image with BackgroundFields names and profile with
 * ProfileFields.basicFields names. The expanded pass starts from nestedBuilder for avatar, then
 * adds cover_image and profile by name and prefixes the ProfileFields.expandedFields names under
 * profile. Everything is computed once in the static initializer.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class UserFields2 {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        // Order is id, name, position, avatar and its names, facebook_uid, follower_count,
        // wanted_score, cover_image and its names, email, then profile and its names; 10 names are
        // added directly.
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(13);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("name");
        basicFieldListBuilder.add("position");
        basicFieldListBuilder.add("avatar");
        // The size from collectionSizeOrDefault only sets starting capacity; which names land in
        // the list depends on the loop.
        final ArrayList<String> avatarFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(UrlFields.fields, 10));
        for (String field : (Iterable<String>) UrlFields.fields) {
            FieldPaths.addPrefixed("avatar.", field, avatarFieldList);
        }
        basicFieldListBuilder.addAll(avatarFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("facebook_uid");
        basicFieldListBuilder.add("follower_count");
        basicFieldListBuilder.add("wanted_score");
        basicFieldListBuilder.add("cover_image");
        final ArrayList<String> coverImageFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.fields, 10));
        for (String field : (Iterable<String>) BackgroundFields.fields) {
            FieldPaths.addPrefixed("cover_image.", field, coverImageFieldList);
        }
        basicFieldListBuilder.addAll(coverImageFieldList.toArray(new String[0]));
        basicFieldListBuilder.add("email");
        basicFieldListBuilder.add("profile");
        final ArrayList<String> profileFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(ProfileFields.basicFields, 10));
        for (String field : (Iterable<String>) ProfileFields.basicFields) {
            FieldPaths.addPrefixed("profile.", field, profileFieldList);
        }
        basicFieldListBuilder.addAll(profileFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // avatar is passed to nestedBuilder with 6; cover_image and profile follow, and only
        // profile's names are prefixed by a loop in this pass.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(6, "avatar");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(UrlFields.expandedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("cover_image");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.nestedFields, 10)).toArray(new String[0]));
        expandedFieldListBuilder.add("profile");
        final ArrayList<String> expandedProfileFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(ProfileFields.expandedFields, 10));
        // The cast requires every ProfileFields.expandedFields element to be a String, or
        // ClassCastException fails class initialization.
        for (String field : (Iterable<String>) ProfileFields.expandedFields) {
            FieldPaths.addPrefixed("profile.", field, expandedProfileFieldList);
        }
        expandedFieldListBuilder.addAll(expandedProfileFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
