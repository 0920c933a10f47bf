/*
 * Lists one lesson's sentences as text rows for DialogueFragment. It starts empty; the fragment
 * passes in a lesson's sentence list through setSentences and then calls notifyDataSetChanged,
 * which makes the ListView read the new list.
 */
package com.tordavel.android.engplayer.activity.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.lesson.LyricLine;

import java.util.ArrayList;
import java.util.List;

class DialogueAdapter extends BaseAdapter {
    
    /**
     * Starts as an empty list, so getCount returns 0 before any lesson is loaded.
     */
    private List sentences = new ArrayList();
    private LayoutInflater inflater;

    final DialogueFragment fragment;

    public DialogueAdapter(DialogueFragment fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    public LyricLine getSentence(int position) {
        return (LyricLine) this.sentences.get(position);
    }

    public void setSentences(List sentences) {
        // Keeps the given reference rather than a copy; passing null would make getCount throw.
        this.sentences = sentences;
    }

    @Override
    public int getCount() {
        return sentences.size();
    }

    @Override
    public Object getItem(int position) {
        return getSentence(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        DialogueViewHolder holder;
        if (view == null) {
            holder = new DialogueViewHolder(this);
            view = inflater.inflate(LayoutIds.fragment_dialogue_list_item, null);
            holder.text = (TextView) view.findViewById(ViewIds.tv_sentence);
            view.setTag(holder);
        } else {
            holder = (DialogueViewHolder) view.getTag();
        }

        LyricLine sentence = getSentence(position);
        // Only the sentence text is shown; the line's time is not used here.
        holder.text.setText(sentence.getText());

        return view;
    }

}
