/*
 * Full-screen loading dialog with no title bar that the user cannot dismiss by back press or
 * outside touch; its content comes from the dialog_resume_loading layout set in onCreate.
 */
package com.ai.art.aiart.aiartmaker.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ai.art.aiart.aiartmaker.R;

public class ResumeLoadingDialog extends Dialog {
    public ResumeLoadingDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resume_loading);
    }
}
