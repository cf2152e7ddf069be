package app.compose.utils

/** A sheet row's leading or trailing element (app.ui.sheet.EitherLeft: an icon resource). */
abstract class SharedUtilsKt
