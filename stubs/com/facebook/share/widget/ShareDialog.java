// Stand-in for com.facebook.share.widget.ShareDialog: accepts the content and records it in lastShared.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    public static volatile ShareLinkContent lastShared;

    public ShareDialog(Activity activity) {
    }

    public void show(ShareLinkContent content) {
        lastShared = content;
    }
}
