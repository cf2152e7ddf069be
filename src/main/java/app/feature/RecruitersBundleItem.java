/*
 * List item holding a total count and a list of recruiter avatar URLs, with equality, hashing and
 * text form over both.
 */
package app.feature;

import java.util.ArrayList;

import textformat.ParseHelper;

public final class RecruitersBundleItem extends ListItem {
    public final ArrayList recruitersAvatarUrls;
    public final int totalCount;

    public RecruitersBundleItem(int totalCount, ArrayList recruitersAvatarUrls) {
        this.totalCount = totalCount;
        this.recruitersAvatarUrls = recruitersAvatarUrls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the counts match and the avatar lists are equal element by element, in
        // order.
        return obj instanceof RecruitersBundleItem ? this.totalCount == ((RecruitersBundleItem) obj).totalCount && this.recruitersAvatarUrls.equals(((RecruitersBundleItem) obj).recruitersAvatarUrls) : false;
    }

    @Override
    public final int hashCode() {
        // For example, count 2 with an empty list gives 2*31 = 62 plus the empty list's hash of 1,
        // so 63.
        return this.recruitersAvatarUrls.hashCode() + (Integer.hashCode(this.totalCount) * 31);
    }

    @Override
    public final String toString() {
        return ParseHelper.appendList(")", new StringBuilder("RecruitersBundleItem(totalCount=").append(this.totalCount).append(", recruitersAvatarUrls="), this.recruitersAvatarUrls);
    }
}
