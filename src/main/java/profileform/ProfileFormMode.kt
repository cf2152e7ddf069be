package profileform

/** The mode a profile form opens in. */
abstract class ProfileFormMode
