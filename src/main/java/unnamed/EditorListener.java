package unnamed;

import android.view.View;

/**
 * Events of an ImageEditor, handed on from the photo editor library.
 */
public interface EditorListener {

    void onEditTextChange(View view, String s, int i);

    void onAddView(EditorViewType viewType, int i);

    void onRemoveView(EditorViewType viewType, int i);

    void onStartViewChange(EditorViewType viewType);

    void onStopViewChange(EditorViewType viewType);
}
