/*
 * Forwards header clicks to the adapter's clear listener, read at click time, so a listener set
 * after binding still fires and a null one is skipped.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.view.View;

/**
 * 头部按钮被点击时通知适配器的监听
 */
class KeywordClickListener implements View.OnClickListener
{
    final KeywordsRecyclerViewAdapter adapter;

    KeywordClickListener(KeywordsRecyclerViewAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onClear();
    }
}
