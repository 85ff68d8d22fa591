package l0;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

/** An interval of a lazy layout's content (LazyLayoutIntervalContent.Interval: its key function), by its compiled name. */
public interface m_2 extends LazyLayoutIntervalContent.Interval {
}
