/*
 * Data side of the indexed list. It turns the caller's entities into Item records that carry a
 * pinyin key and a group letter, sorts them, and exposes them to IndexableLayout through mItems.
 * The layout installs mObserver to rebuild its rows whenever setDatas runs, and it builds the rows
 * by calling the abstract create and bind methods.
 */
package com.zalnevo.hr.company.view.indexablerv;

import android.icu.text.Transliterator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The indexed rows of an IndexableLayout: sorted by the pinyin of each entity's index field and
 * grouped under its first letter (A-Z, anything else under "#").
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    /**
     * Created on first use and shared by all adapters.
     */
    private static Transliterator sHanLatin;

    final List<Item<T>> mItems = new ArrayList<>();
    OnItemContentClickListener<T> mContentClickListener;
    /**
     * Set by IndexableLayout. It runs after each sort so the layout rebuilds its rows.
     */
    Runnable mObserver;

    public interface OnItemContentClickListener<T> {
        /**
         * originalPosition is the entity's index in the list given to setDatas, or -1 for a
         * header row.
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /**
     * Indexes and sorts datas, shows them, then hands the sorted entities to callback.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        // Earlier data is dropped, not merged.
        mItems.clear();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = pinyin(entity.getFieldIndexBy());
            entity.setFieldPinyinIndexBy(pinyin);
            // The entity's position in datas is kept, so click callbacks can report it after
            // sorting.
            mItems.add(new Item<>(entity, i, pinyin));
        }
        // Letters sort from A to Z with "#" always last, and within a letter the full pinyin
        // decides. For example, pinyin "BEI", "123" and "AN" end up as AN, BEI, 123.
        Collections.sort(mItems, (a, b) -> a.letter.equals(b.letter) ? a.pinyin.compareTo(b.pinyin)
                : a.letter.equals("#") ? 1 : b.letter.equals("#") ? -1 : a.letter.compareTo(b.letter));
        if (mObserver != null) mObserver.run();
        if (callback != null) {
            // The callback receives a new list in sorted order, and each entity in it already
            // carries its pinyin.
            List<T> sorted = new ArrayList<>();
            for (Item<T> item : mItems) sorted.add(item.entity);
            callback.onFinished(sorted);
        }
    }

    /**
     * Upper-case pinyin of text; Han characters are spelt out where the system can (Android 10+).
     */
    private static String pinyin(String text) {
        // A null field becomes empty, which Item files under "#".
        if (text == null) return "";
        // Below API 29 the text is only upper-cased, so Han characters fall under "#".
        if (Build.VERSION.SDK_INT >= 29) {
            if (sHanLatin == null) sHanLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            text = sHanLatin.transliterate(text);
        }
        return text.trim().toUpperCase(Locale.ROOT);
    }

    static final class Item<T> {
        final T entity;
        final int original;
        final String pinyin;
        final String letter;

        Item(T entity, int original, String pinyin) {
            this.entity = entity;
            this.original = original;
            this.pinyin = pinyin;
            // Only a plain A-Z first character forms its own group. Digits, symbols and text left
            // untransliterated go under "#".
            char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }
    }
}
