package models

/** One of the company's other posts, shown like a related post. */
typealias OtherPostModel = RelatedPostModel
