package app.ui.sheet;

/**
 * A callback that receives the dialog together with the SheetContent to bind.
 */
public interface ItemBinder {
    void bind(InfoDialog dialog, SheetContent content);
}
