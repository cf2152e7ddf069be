/*
 * Builds the field path sets for a member at class initialization. The list holds id, name and
 * position, then avatar followed by the subfields of UrlFields.fields under the "avatar." prefix.
 * fields is made from that list. A second builder, started from "avatar", yields nestedFields.
 */
package app.api.fieldsets;

import app.collections.ArraySets;
import app.collections.CollectionUtils;
import app.ui.internal.FieldPaths;
import app.util.FieldListBuilder;

import java.util.ArrayList;
import java.util.Set;

public abstract class MemberFields2{
    public static final Set fields;
    public static final Set nestedFields;
    static {
        // 5 equals the number of add and addAll calls that follow.
        FieldListBuilder fL =new FieldListBuilder(5);
        fL.add( "id");
        fL.add("name");

        fL.add("position");
        fL.add("avatar");
        String str = "avatar.";
        Iterable ss =UrlFields.fields;
        ArrayList arrayList=new ArrayList(CollectionUtils.sizeOrDefault(ss,10));
        for(Object o: ss){
           String field =(String) o;
          FieldPaths.addPrefixed(str, field, arrayList);
        }
       fL.addAll((String[]) arrayList.toArray(new String[0]));
        ArrayList items =fL.items;
        // fields is taken from fL.items before fL is replaced, so later entries never reach it.
        fields=ArraySets.toSet((String[])items.toArray(new String[items.size()]));
        // 2 counts "avatar" plus the one addAll call below.
        fL=FieldPaths.newBuilder(2, "avatar");
        ss=UrlFields.nestedFields;
        arrayList=new ArrayList(CollectionUtils.sizeOrDefault(ss,10));
        fL.addAll((String[]) arrayList.toArray(new String[0]));
        ArrayList nestedItems=fL.items;
        nestedFields=ArraySets.toSet((String[])nestedItems.toArray(new String[nestedItems.size()]));
    }
}
