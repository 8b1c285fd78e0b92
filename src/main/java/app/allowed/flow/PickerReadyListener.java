package app.allowed.flow;

/**
 * Callback that receives the picker dialog once it is ready.
 */
public interface PickerReadyListener {
    void onPickerReady(AllowedPickerDialog pickerDialog);
}
