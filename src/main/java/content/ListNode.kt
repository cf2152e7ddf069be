package content

/** A list node of a post's Lexical body, under the name the first commit's block mappers use. */
typealias ListNode = lexical.ListNode
