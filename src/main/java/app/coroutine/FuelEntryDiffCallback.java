/*
 * DiffUtil callback for FuelEntity lists: two entries are the same item when their ids match, and
 * unchanged when equals holds, so an edit to one id causes a rebind rather than a remove and
 * insert.
 */
package app.coroutine;

import androidx.recyclerview.widget.DiffUtil;

import fuel.db.FuelEntity;

public final class FuelEntryDiffCallback extends DiffUtil.ItemCallback<FuelEntity> {
    @Override
    public final boolean areContentsTheSame(FuelEntity oldItem, FuelEntity newItem) {
        return ((FuelEntity) oldItem).equals((FuelEntity) newItem);
    }

    @Override
    public final boolean areItemsTheSame(FuelEntity oldItem, FuelEntity newItem) {
        FuelEntity oldEntity = (FuelEntity) oldItem;
        FuelEntity newEntity = (FuelEntity) newItem;
        return oldEntity.getId() == newEntity.getId();
    }
}
