// The text helpers R8 merged with the input field checks (split).
package app.util3

typealias StringSplitter = app.text.StringSplitter
