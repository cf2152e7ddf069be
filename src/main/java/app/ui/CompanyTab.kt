package app.ui

/** The tabs of a company's page, in the order of its pager's pages. */
enum class CompanyTab {
    HOME,
    PROJECTS,
    POSTS,
    MEMBERS,
}
