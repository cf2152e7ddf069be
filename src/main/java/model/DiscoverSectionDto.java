package model;

/** One discover section as the server sends it; params is the section's query as JSON. */
public final class DiscoverSectionDto {
    public String id;
    public String title;
    public String type;
    public Object params;
    public String itemType;
    public String componentType;
}
