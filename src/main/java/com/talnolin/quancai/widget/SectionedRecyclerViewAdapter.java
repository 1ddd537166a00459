/*
 * Flattens sections into one RecyclerView list. Each section contributes a header, its items and,
 * when hasFooterInSection says so, a footer. Subclasses supply the counts and a holder for each
 * kind of row. locate maps an adapter position to a section and an offset, and the view type and
 * binding are both derived from that offset. Nothing is cached, so every lookup walks the sections
 * from the start.
 */
package com.talnolin.quancai.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 分组列表：每组依次为组头、条目、可选的组尾
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three codes are the only view types this adapter returns, and the create callbacks
     * receive them unchanged.
     */
    private static final int TYPE_HEADER = -1, TYPE_FOOTER = -2, TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * 列表位置换算成 {组, 组内位置（-1 组头，条目数 组尾）}
     */
    private int[] locate(int adapterPosition) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // A section spans its header, its items and an optional footer. For example, two items
            // with a footer give 4 positions with offsets -1, 0, 1 and 2; offset 2 equals the item
            // count and marks the footer.
            int size = 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
            if (adapterPosition < start + size) {
                return new int[]{section, adapterPosition - start - 1};
            }
            start += size;
        }
        // Reached when the position is at or beyond getItemCount.
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            return TYPE_HEADER;
        }
        // Offsets from 0 to count - 1 are items; the offset equal to the count can only be the
        // footer.
        return location[1] < getItemCountForSection(location[0]) ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        return viewType == TYPE_FOOTER ? onCreateSectionFooterViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        // The type is recomputed from the position, which walks the sections a second time.
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, location[0]);
        } else if (type == TYPE_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, location[0]);
        } else {
            onBindItemViewHolder((VH) holder, location[0], location[1]);
        }
    }
}
