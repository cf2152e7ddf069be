package search

/** What the component provides to the search screen (its screen tracker). */
interface SearchComponent
