package com.drarorel.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * Row count comes from getListSize and may be larger than the list. Rows past its end are bound
 * with null data.
 */
public abstract class BaseAdapter<V> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    protected Context context;
    protected List<V> list;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewBinding v;

        ViewHolder(ViewBinding v) {
            super(v.getRoot());
            this.v = v;

        }
    }

    public interface OnItemClickListener<V> {
        void onClick(int index, V data);
    }

    private OnItemClickListener<V> onItemClickListener;

    /**
     * list must not be null, because getItemCount calls list.size().
     */
    public BaseAdapter(List<V> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Swaps the list reference rather than its contents and redraws every row.
     */
    public void setList(List<V> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        return getViewType(i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's.
        return new ViewHolder(getViewBinding(viewType, LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // Positions at or past the list size get null, so setData must accept null data.
        if (list.size() > i) {
            setData(holder, holder.v, list.get(i), i);
        } else {
            setData(holder, holder.v, null, i);
        }

        // The index passed on click is the position at bind time. The data comes from the current
        // adapter position, and the two can differ after items move without a rebind. A row with
        // no item behind it (padding, or one being removed) ignores the click.
        holder.v.getRoot().setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && p >= 0 && p < list.size()) {
                onItemClickListener.onClick(i, list.get(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return getListSize(list.size());
    }


    public void setItemClick(OnItemClickListener<V> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract ViewBinding getViewBinding(int viewType, LayoutInflater from, ViewGroup parent);

    protected abstract int getViewType(int i);

    protected abstract void setData(ViewHolder holder, ViewBinding v, V data, int i);

    protected abstract int getListSize(int currSize);

}
