/*
 * A list item made of four counts, a total plus three per-source counts. Equality, hashing and
 * text form are built from those counts alone, so two items with the same four numbers are
 * interchangeable as values.
 */
package app.feature;

import hash.HashCodes;

import app.graphql.models.ErrorFactory;

public final class AnonymousBundleItem extends ListItem {
    public final int facebookCount;
    public final int searchEngineCount;
    public final int totalCount;
    public final int twitterCount;

    /**
     * Parameter order differs from field order: the total comes first, then the twitter, facebook
     * and search-engine counts.
     */
    public AnonymousBundleItem(int totalCount, int twitterCount, int facebookCount, int searchEngineCount) {
        this.totalCount = totalCount;
        this.twitterCount = twitterCount;
        this.facebookCount = facebookCount;
        this.searchEngineCount = searchEngineCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnonymousBundleItem) {
            AnonymousBundleItem anonymousBundleItem = (AnonymousBundleItem) obj;
            // All four counts must match; no other state takes part in equality.
            return this.totalCount == anonymousBundleItem.totalCount && this.twitterCount == anonymousBundleItem.twitterCount && this.facebookCount == anonymousBundleItem.facebookCount && this.searchEngineCount == anonymousBundleItem.searchEngineCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the total's hash times 31 and folds in the twitter, facebook and
        // search-engine counts in turn, so items that are equal under equals get equal hashes.
        return Integer.hashCode(this.searchEngineCount) + HashCodes.combine(this.facebookCount, HashCodes.combine(this.twitterCount, Integer.hashCode(this.totalCount) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AnonymousBundleItem(totalCount=");
        sb2.append(this.totalCount);
        sb2.append(", twitterCount=");
        sb2.append(this.twitterCount);
        sb2.append(", facebookCount=");
        sb2.append(this.facebookCount);
        sb2.append(", searchEngineCount=");
        // The last count and the closing parenthesis are passed to ErrorFactory.appendTail, whose
        // result is returned as the text form.
        return ErrorFactory.appendTail(sb2, this.searchEngineCount, ")");
    }
}
