/*
 * Lets code in this package use designsystem.WdsColors under the same name.
 */
package com.milarex.android.designsystem

typealias WdsColors = designsystem.WdsColors
