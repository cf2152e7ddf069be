package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId

/**
 * A year list (the 100 years up to the year of [referenceTime], epoch millis; now when 0) beside a
 * month list; a tap picks the value, a second tap on it clears it. The lists take at most half of
 * [contentHeight] (pixels) once it is known.
 */
@Composable
fun YearMonthPicker(referenceTime: Long, year: MutableState<Int?>, month: MutableState<Int?>, contentHeight: MutableIntState) {
    val lastYear = Instant.ofEpochMilli(if (referenceTime == 0L) System.currentTimeMillis() else referenceTime)
        .atZone(ZoneId.systemDefault()).year
    val maxHeight = with(LocalDensity.current) { if (contentHeight.intValue > 0) (contentHeight.intValue / 2).toDp() else 240.dp }
    Row(Modifier.fillMaxWidth().heightIn(max = maxHeight)) {
        ValueColumn((lastYear downTo lastYear - 99).toList(), year, Modifier.weight(1f))
        ValueColumn((1..12).toList(), month, Modifier.weight(1f))
    }
}

@Composable
private fun ValueColumn(values: List<Int>, selected: MutableState<Int?>, modifier: Modifier) {
    LazyColumn(modifier) {
        items(values) { value ->
            Text(
                value.toString(),
                Modifier.fillMaxWidth()
                    .clickable { selected.value = if (selected.value == value) null else value }
                    .padding(12.dp),
                fontWeight = if (selected.value == value) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
