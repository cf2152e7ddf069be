/*
 * Base type for a page request, exposing only its page number.
 */
package app.membership;

public abstract class Page {
    public abstract int pageNumber();
}
