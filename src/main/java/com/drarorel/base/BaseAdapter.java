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
        ViewBinding vb;

        ViewHolder(ViewBinding vb) {
            super(vb.getRoot());
            this.vb = vb;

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
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's.
        return new ViewHolder(getViewBinding(viewType, LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Positions at or past the list size get null, so setData must accept null data.
        if (list.size() > position) {
            setData(holder, holder.vb, list.get(position), position);
        } else {
            setData(holder, holder.vb, null, position);
        }

        // The index passed on click is the position at bind time. The data comes from the current
        // adapter position, and the two can differ after items move without a rebind. A row with
        // no item behind it (padding, or one being removed) ignores the click.
        holder.vb.getRoot().setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && adapterPosition >= 0 && adapterPosition < list.size()) {
                onItemClickListener.onClick(position, list.get(adapterPosition));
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

    protected abstract int getViewType(int position);

    protected abstract void setData(ViewHolder holder, ViewBinding vb, V data, int position);

    protected abstract int getListSize(int currSize);

}
