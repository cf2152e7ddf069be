package search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milarex.android.visit.R

/** The label of an OK button. */
@Composable
fun OkButtonLabel() = Text(stringResource(R.string.ok_button))
