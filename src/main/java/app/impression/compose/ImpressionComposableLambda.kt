/*
 * Holds composable lambdas as top-level values, so each call site passes the same instance as slot
 * content. They cover a centered load-more button label, a loading row and a section header for
 * lazy lists, and a small tinted icon.
 */
package app.impression.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.utils.ImpressionLoading
import app.icons.YearField
import app.impression.section.ImpressionSectionHeader
import app.ui.button.ButtonScope
import app.wds.button.AppColors
import app.wds.button.LocalTypography

/**
 * LocalTypography.current is read during composition, so the label takes its button style from the
 * nearest provider of that local.
 */
val BUTTON_CONTENT: @Composable ButtonScope.() -> Unit = {
  Text(
    text = stringResource(R.string.impression_button_load_more_title_text),
    color = AppColors.buttonLabel,
    textAlign = TextAlign.Center,
    style = LocalTypography.current.button,
  )
}

/**
 * This lambda and ITEM_HEADER take LazyItemScope as receiver so they can be passed directly as
 * item content.
 */
val ITEM_CONTENT: @Composable LazyItemScope.() -> Unit = {
  ImpressionLoading()
}

val ITEM_HEADER: @Composable LazyItemScope.() -> Unit = {
  ImpressionSectionHeader()
}

/**
 * The String argument is not used. Because size comes before padding, the 4dp start padding sits
 * inside the 14dp box, leaving about 10dp of width for the icon.
 */
val USER_NAME_TEXT: @Composable (String) -> Unit = {
  Icon(
    imageVector = YearField(),
    contentDescription = "",
    modifier = Modifier.size(14.dp).padding(start = 4.dp),
    tint = AppColors.iconTint,
  )
}
