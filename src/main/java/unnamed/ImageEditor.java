package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

/**
 * The app's editor over the photo editor library: text added on a PhotoEditorView, where it can
 * be moved and pinch-scaled.
 */
public class ImageEditor {

    private final PhotoEditor photoEditor;

    private ImageEditor(PhotoEditor photoEditor) {
        this.photoEditor = photoEditor;
    }

    public void addText(String text, int colorCode) {
        photoEditor.addText(text, colorCode);
    }

    /**
     * Hands the library's events on to the listener, each ViewType as the EditorViewType of the
     * same name.
     */
    public void setEditorListener(final EditorListener listener) {
        photoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
            @Override
            public void onEditTextChangeListener(View view, String s, int i) {
                listener.onEditTextChange(view, s, i);
            }

            @Override
            public void onAddViewListener(ViewType viewType, int i) {
                listener.onAddView(EditorViewType.valueOf(viewType.name()), i);
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int i) {
                listener.onRemoveView(EditorViewType.valueOf(viewType.name()), i);
            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {
                listener.onStartViewChange(EditorViewType.valueOf(viewType.name()));
            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
                listener.onStopViewChange(EditorViewType.valueOf(viewType.name()));
            }

            @Override
            public void onTouchSourceImage(MotionEvent motionEvent) {
            }
        });
    }

    public static class Builder {

        private final PhotoEditor.Builder builder;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            builder = new PhotoEditor.Builder(context, photoEditorView);
        }

        public Builder setTextScalable(boolean textScalable) {
            builder.setPinchTextScalable(textScalable);
            return this;
        }

        public ImageEditor build() {
            return new ImageEditor(builder.build());
        }
    }
}
