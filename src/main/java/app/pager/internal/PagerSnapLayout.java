package app.pager.internal;

import androidx.compose.foundation.pager.PageSize;

/** How big a pager's pages are (PageSize), by the name the pager internals take it under. */
public interface PagerSnapLayout extends PageSize {
}
