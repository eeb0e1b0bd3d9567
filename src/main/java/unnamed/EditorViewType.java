package unnamed;

/**
 * The kinds of view that the editor adds, one for each of the photo editor library's ViewType.
 */
public enum EditorViewType {
    BRUSH_DRAWING, TEXT, IMAGE, EMOJI
}
