package entry

/** The entry button's state: the project and the current load (e.g. loading.Loading). */
data class EntryState(val project: Project?, val loadState: Any?) {
    data class Project(val isEntered: Boolean?)
}
