package app.apply

import androidx.compose.ui.unit.IntSize
import app.graphql.schema.PrivacyStatus
import app.ui.sheet.SheetContent
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView

// Members CaptureFunction and MultiActionClickListener read under R8's names.

/** The size packed as width in the high and height in the low 32 bits. */
internal val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** What a sheet row offers its callback: the row's own content. */
internal val SheetContent.item: SheetContent get() = this

/** The status the dropdown shows (null before it is bound). */
internal val ProfilePrivacyStatusDropdownView.privacyStatus: PrivacyStatus? get() = currentPrivacyStatus
