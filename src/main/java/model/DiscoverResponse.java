package model;

import java.util.List;

/** The server's discover sections (GET api/v1/discover/sections). */
public final class DiscoverResponse {
    public List<DiscoverSectionDto> sections;
}
