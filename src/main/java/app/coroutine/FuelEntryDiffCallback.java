package app.coroutine;

import androidx.recyclerview.widget.w_2;

import fuel.db.FuelEntity;

public final class FuelEntryDiffCallback extends w_2 {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((FuelEntity) oldItem).equals((FuelEntity) newItem);
    }

    /**
     * Rows count as the same item when their ids match, even if other fields changed.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        FuelEntity oldEntity = (FuelEntity) oldItem;
        FuelEntity newEntity = (FuelEntity) newItem;
        return oldEntity.id == newEntity.id;
    }
}
