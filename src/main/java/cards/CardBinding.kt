// The binding of the profile's card item (CardItemView): a tappable card.
package cards

typealias CardBinding = ClickableCardBinding
