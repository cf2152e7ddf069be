package designsystem

/** The same type as designsystem.Typography. */
typealias ThemeTypography = Typography
