package com.brilezo.search.base.ui.pager.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A RecyclerView adapter whose pages are fragments: each item is a container view, and the page's
 * fragment is added to it (tagged with its position) when the item is shown and detached, keeping
 * its state, when the item leaves the window.
 */
public abstract class FragmentStatePagerBase extends RecyclerView.Adapter<FragmentStatePagerBase.FragmentHolder> {
    private FragmentManager fragmentManager;

    public FragmentStatePagerBase(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @NonNull
    @Override
    public FragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The container gets its id at bind time, not here.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentHolder(container);
    }

    /**
     * A fragment keeps the container id it was added with, so the container takes that id again.
     */
    @Override
    public void onBindViewHolder(@NonNull FragmentHolder holder, int position) {
        holder.fragment = getItem(position);
        holder.position = position;
        // generateViewId gives an id that does not clash with resource ids.
        holder.itemView.setId(holder.fragment.getId() != 0 ? holder.fragment.getId() : View.generateViewId());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FragmentHolder holder) {
        Fragment fragment = holder.fragment;
        // No transaction may run on a destroyed manager, so nothing is done.
        if (fragment == null || fragmentManager.isDestroyed()) {
            return;
        }
        // A detached fragment is no longer added either: it is attached again, not added.
        if (fragment.isDetached()) {
            // commitNow applies the change before the item is shown. AllowingStateLoss lets it run
            // after state is saved, though the change is then left out of that saved state.
            fragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss();
        } else if (!fragment.isAdded()) {
            // The tag is the position as a string, so the fragment can be found again by that tag.
            fragmentManager.beginTransaction()
                    .add(holder.itemView.getId(), fragment, String.valueOf(holder.position))
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FragmentHolder holder) {
        Fragment fragment = holder.fragment;
        // Only an added fragment that is not yet detached gets detached. Detach keeps the instance
        // and its state but drops its view.
        if (fragment != null && fragment.isAdded() && !fragment.isDetached() && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().detach(fragment).commitNowAllowingStateLoss();
        }
    }

    public static class FragmentHolder extends RecyclerView.ViewHolder {
        Fragment fragment;
        int position;

        FragmentHolder(View itemView) {
            super(itemView);
        }
    }
}
