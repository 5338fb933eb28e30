package com.lanbetix.merchantapp.viewactivity.Utility;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogsUtils {


    /**
     * The dialog is shown at once and can't be cancelled, so the caller must dismiss the returned
     * dialog.
     */
    public static ProgressDialog showProgressDialog(Context context, String message){
        ProgressDialog myDialog = new ProgressDialog(context);
        myDialog.setMessage(message);
        myDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        myDialog.setCancelable(false);
        myDialog.show();
        return myDialog;
    }



}
