/*
 * Supplies the web screen's feedback presenter and dialog, the storage read, write and read-write
 * permission pages, the no-permission page and the WebActivity intent. Pages and the dialog come
 * from their own newInstance factories, while the presenter and intent are built new on each call;
 * the stored host is read only for the intent's context.
 */
package com.brilezo.search.business.di;

import android.content.Intent;

import com.brilezo.search.base.host.FragmentHost;
import com.brilezo.search.feedback.page.FeedbackDialog;
import com.brilezo.search.feedback.page.NoPermissionPage;
import com.brilezo.search.feedback.page.StorageReadPage;
import com.brilezo.search.feedback.page.StorageReadWritePage;
import com.brilezo.search.feedback.page.StorageWritePage;
import com.brilezo.search.via.business.FeedbackPresenter;
import com.brilezo.search.via.ui.activity.WebActivity;

public class WebModule {
    private FragmentHost contextHolder;

    public WebModule(FragmentHost contextHolder) {
        this.contextHolder = contextHolder;
    }

    StorageWritePage provideStorageWritePage() {
        return StorageWritePage.newInstance();
    }

    StorageReadPage provideStorageReadPage() {
        return StorageReadPage.newInstance();
    }

    StorageReadWritePage provideStorageReadWritePage() {
        return StorageReadWritePage.newInstance();
    }

    FeedbackPresenter provideFeedbackPresenter() {
        return new FeedbackPresenter();
    }

    FeedbackDialog provideFeedbackDialog() {
        return FeedbackDialog.newInstance();
    }

    Intent webIntent() {
        Intent intent = new Intent(contextHolder.getHostContext(), WebActivity.class);
        // The page address travels under the key webPagerUrl, so the receiving side must read that
        // exact key.
        intent.putExtra("webPagerUrl", "file:///android_asset/about.html");
        return intent;
    }

    NoPermissionPage provideNoPermissionPage() {
        return NoPermissionPage.newInstance();
    }
}
