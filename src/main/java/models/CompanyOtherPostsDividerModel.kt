package models

/** The rule above the company's other posts. */
typealias CompanyOtherPostsDividerModel = PostItemDividerModel
