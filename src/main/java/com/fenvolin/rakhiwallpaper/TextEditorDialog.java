/*
 * Builds the dialog entirely in code and hands back a handle at once; because Done reads the
 * listener only when clicked, callers may set it after show returns.
 */
package com.fenvolin.rakhiwallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Dialog with one text field, a few colour choices and a Done button. Done hands the text and
 * the chosen colour to the listener and closes; with an empty field it only closes.
 */
public class TextEditorDialog {

    /**
     * Parallel to colorCodes: the name at index i labels the colour at the same index, so both
     * arrays must keep equal length and order.
     */
    static final String[] colorNames = {"White", "Black", "Red", "Yellow", "Blue"};
    static final int[] colorCodes = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};
    private TextEditorListener textEditorListener;

    public interface TextEditorListener {
        void onDone(String text, int colorCode);
    }

    public void setTextEditorListener(TextEditorListener textEditorListener) {
        this.textEditorListener = textEditorListener;
    }

    public static TextEditorDialog show(Activity activity) {
        final TextEditorDialog textEditorDialog = new TextEditorDialog();
        final EditText editText = new EditText(activity);
        final RadioGroup colorGroup = new RadioGroup(activity);
        for (int i = 0; i < colorNames.length; i++) {
            RadioButton colorButton = new RadioButton(activity);
            // Ids start at 1 so that the checked id minus one is the colour index: Red is index 2
            // with id 3, and Done maps 3 back to colorCodes[2].
            colorButton.setId(i + 1);
            colorButton.setText(colorNames[i]);
            colorGroup.addView(colorButton);
        }
        // Preselecting the first button means some id is always checked at Done, since the user
        // cannot clear a radio group, so the index never goes negative.
        colorGroup.check(1);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText);
        layout.addView(colorGroup);
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        if (!text.isEmpty() && textEditorDialog.textEditorListener != null) {
                            textEditorDialog.textEditorListener.onDone(text,
                                    colorCodes[colorGroup.getCheckedRadioButtonId() - 1]);
                        }
                    }
                })
                .show();
        return textEditorDialog;
    }
}
