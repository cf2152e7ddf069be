/*
 * Builds the field path sets for a tag at class initialization. Plain tag names are added first.
 * Then parents follows, with TagRefFields.fields under the "parents." prefix, and after that
 * version and uniqueId. fields is made from that list. A second builder, started from "parents",
 * yields nestedFields.
 */
package app.api.fieldsets;

import app.collections.ArraySets;
import app.collections.CollectionUtils;
import app.ui.internal.FieldPaths;
import app.util.FieldListBuilder;

import java.util.ArrayList;
import java.util.Set;

public abstract class TagFields {
    public static final Set fields;
    public static final Set nestedFields;
    static{
        // 9 equals the number of add and addAll calls that follow.
        FieldListBuilder fL =new FieldListBuilder(9);
                fL.add("value");
                fL.add("category");
                fL.add("color_code");
                fL.add("score");
                fL.add("is_displayed_in_show_more");

                fL.add("parents");
        String str="parents.";
         Iterable ss= TagRefFields.fields;
         ArrayList arrayList=new ArrayList(CollectionUtils.sizeOrDefault(ss,10));
         for(Object o: ss){
             String field =(String) o;
             FieldPaths.addPrefixed(str, field, arrayList);
         }
       fL.addAll((String[]) arrayList.toArray(new String[0]));

           // version and uniqueId come after the parent paths. This uniqueId is a top-level name,
           // separate from the one in TagRefFields.fields that is passed with the parents prefix.
           fL.add("version");
          fL.add("uniqueId");

           ArrayList items=fL.items;
           // fields is read from fL.items before fL is replaced below.
           fields=ArraySets.toSet((String[])items.toArray(new String[items.size()]));

        // 2 counts "parents" plus the one addAll call below.
        fL=FieldPaths.newBuilder(2,"parents");

            ss= TagRefFields.nestedFields;
            arrayList=new ArrayList(CollectionUtils.sizeOrDefault(ss,10));
            fL.addAll((String[]) arrayList.toArray(new String[0]));

            ArrayList nestedItems=fL.items;
            nestedFields=ArraySets.toSet((String[])nestedItems.toArray(new String[nestedItems.size()]));
        }
    }
