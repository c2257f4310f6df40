package com.baidu.mobads.container.rewardvideo;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Keeps the native dialog shown over the page, so the page can wait until it is dismissed.
 */
public class NativeDialogManager {

    private Dialog dialog;

    public void show(Dialog dialog) {
        this.dialog = dialog;
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
