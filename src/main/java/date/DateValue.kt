package date

/** A date shown on the profile: a single year-month or a range of them. */
interface DateValue
