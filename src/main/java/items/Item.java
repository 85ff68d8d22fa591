package items;

/** An item that {@link app.ordering.PairComparator} implementations compare. */
public interface Item {
}
