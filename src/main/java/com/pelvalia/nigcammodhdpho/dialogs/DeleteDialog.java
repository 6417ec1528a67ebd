/*
 * Shows a full-screen, transparent confirmation dialog with an OK image and a cancel image. OK
 * reports to the listener through onDelete, and either image closes the dialog.
 */
package com.pelvalia.nigcammodhdpho.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelvalia.nigcammodhdpho.R;

public class DeleteDialog extends Dialog implements View.OnClickListener {
    private final onListener listener;

    public DeleteDialog(Context context, onListener listener) {
        super(context, R.style.Theme_Transparent);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches are ignored, so the two images are the only way to
        // close it.
        setCancelable(false);

        ImageView ivOK = findViewById(R.id.ivOK);
        ImageView ivCancel = findViewById(R.id.ivCancel);

        ivOK.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivOK) {
            // The listener may be null, and OK then only dismisses. onDelete runs before dismiss,
            // while the dialog is still showing.
            if (listener != null) {
                listener.onDelete();
            }
        }
        dismiss();
    }


    public interface onListener {
        void onDelete();
    }

}
