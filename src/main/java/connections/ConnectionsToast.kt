// Props of link rows and tappable cards: the same object as toast.ConnectionsToast.
package connections

typealias ConnectionsToast = toast.ConnectionsToast
