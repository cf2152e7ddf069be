// The project header the media card shows, kept under "project" in its props.
package app.util3

typealias ProjectDetail = profilecards.ProjectHeaderState
