/*
 * Lets code in this package use designsystem.WdsTheme under the same name.
 */
package com.milarex.android.designsystem

typealias WdsTheme = designsystem.WdsTheme
