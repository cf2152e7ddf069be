package personality

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The tendency cards, one page each pageWidth wide. Every card is at least as tall as the tallest one
 * measured so far (cardHeight, in pixels), so the pager's height doesn't jump between pages.
 */
@Composable
fun CardPagerContent(pagerState: PagerState, pageWidth: Dp, onReadMoreClick: (TendencyCard) -> Unit, density: Density, cardHeight: MutableIntState) {
    HorizontalPager(pagerState, contentPadding = PaddingValues(horizontal = 16.dp), pageSize = PageSize.Fixed(pageWidth), pageSpacing = 8.dp) { page ->
        val minHeight = with(density) { cardHeight.intValue.toDp() }
        app.interop.CommonHelpers.Card(
            tendencyCards[page],
            onReadMoreClick,
            Modifier.width(pageWidth).heightIn(min = minHeight).onSizeChanged { if (it.height > cardHeight.intValue) cardHeight.intValue = it.height },
        )
    }
}
