/*
 * Static helpers that put modal feedback on screen: a spinner progress dialog and a full-screen
 * message popup. Each shows its window at once and returns it, so the caller can keep it and
 * dismiss it later.
 */
package com.lanbetix.merchantapp.viewactivity.Utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanbetix.merchantapp.R;

public class DialogsUtils {


    /**
     * Shows a spinner with the message and returns it. It can't be cancelled by back or an outside
     * touch, so the caller must dismiss it, as both request callbacks in ForgotPasswordActivity
     * do.
     */
    public static ProgressDialog showProgressDialog(Context context, String message){
        ProgressDialog myDialog = new ProgressDialog(context);
        myDialog.setMessage(message);
        myDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        myDialog.setCancelable(false);
        myDialog.show();
        return myDialog;
    }

    /**
     * Shows rq_error_popup over the activity, as the screens' own showOptions do: the message
     * upper-cased with the success or error icon. The close button dismisses it, then runs
     * onClose when one is given.
     */
    public static PopupWindow showPopup(Activity activity, String message, boolean success, Runnable onClose) {
        // Inflated without a parent because the PopupWindow supplies the container. A null message
        // throws NullPointerException at toUpperCase.
        View layout = LayoutInflater.from(activity).inflate(R.layout.rq_error_popup, null);
        ((TextView) layout.findViewById(R.id.errormessage)).setText(message.toUpperCase());
        ((ImageView) layout.findViewById(R.id.imageViewstatus))
                .setImageResource(success ? R.drawable.group_success_icon : R.drawable.group_error_icon);
        // MATCH_PARENT in both directions makes the popup cover the whole activity. Being
        // focusable, it takes input focus from the screen beneath.
        PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setAnimationStyle(R.style.popup_window_animation);
        popup.setFocusable(true);
        // The popup is dismissed before onClose runs, so the callback sees the popup already gone.
        layout.findViewById(R.id.closebtn).setOnClickListener(v -> {
            popup.dismiss();
            if (onClose != null) onClose.run();
        });
        // Anchored to the activity's decor view and centred with no offset.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popup;
    }
}
