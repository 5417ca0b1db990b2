/*
 * Replacement for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv, not served):
 * sorts its rows by the pinyin of their index field and puts a title row before each initial
 * (A to Z, then "#" for the rest); a tapped row reaches the content click listener.
 */
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * setDatas keeps the given list and gives each entity its transliterated, upper-cased Latin index
 * through setFieldPinyinIndexBy. It sorts a copy by initial, with "#" last, then by that text, and
 * builds rows with one title String before each initial's first entity. click reports an entity's
 * position in the given list and in rows.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    /** The rows in order: a String for a title, else the entity. */
    final List<Object> rows = new ArrayList<>();
    private final List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> listener;
    IndexableLayout layout;

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        final Transliterator pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        List<T> sorted = new ArrayList<>(datas);
        for (T entity : sorted) {
            entity.setFieldPinyinIndexBy(pinyin.transliterate(entity.getFieldIndexBy()));
        }
        Collections.sort(sorted, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                String ia = initial(pinyin.transliterate(a.getFieldIndexBy())), ib = initial(pinyin.transliterate(b.getFieldIndexBy()));
                return !ia.equals(ib) ? (ia.equals("#") ? 1 : ib.equals("#") ? -1 : ia.compareTo(ib))
                        : pinyin.transliterate(a.getFieldIndexBy()).compareTo(pinyin.transliterate(b.getFieldIndexBy()));
            }
        });
        rows.clear();
        for (T entity : sorted) {
            String initial = initial(pinyin.transliterate(entity.getFieldIndexBy()));
            if (!rows.contains(initial)) {
                rows.add(initial);
            }
            rows.add(entity);
        }
        if (layout != null) {
            layout.adapter.notifyDataSetChanged();
        }
    }

    private static String initial(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.listener = listener;
    }

    void click(View v, int position) {
        if (listener != null && !(rows.get(position) instanceof String)) {
            @SuppressWarnings("unchecked") T entity = (T) rows.get(position);
            listener.onItemClick(v, datas.indexOf(entity), position, entity);
        }
    }
}
