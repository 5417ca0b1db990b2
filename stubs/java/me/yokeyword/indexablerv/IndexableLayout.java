/*
 * Replacement for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv, not served): a
 * RecyclerView showing an IndexableAdapter's rows, each initial's title before its rows.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a full-size RecyclerView whose adapter reads the IndexableAdapter's rows: type 0 for title
 * Strings, 1 for entities. setAdapter links both ways so setDatas refreshes it; tapping an entity
 * calls click with its current position.
 */
public class IndexableLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private IndexableAdapter indexableAdapter;
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return indexableAdapter.rows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 0 ? indexableAdapter.onCreateTitleViewHolder(parent) : indexableAdapter.onCreateContentViewHolder(parent);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            Object row = indexableAdapter.rows.get(position);
            if (row instanceof String) {
                indexableAdapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                indexableAdapter.onBindContentViewHolder(holder, (IndexableEntity) row);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        indexableAdapter.click(v, holder.getAdapterPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return indexableAdapter == null ? 0 : indexableAdapter.rows.size();
        }
    };

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> indexableAdapter) {
        this.indexableAdapter = indexableAdapter;
        indexableAdapter.layout = this;
        recyclerView.setAdapter(adapter);
    }
}
