// Stand-in for com.flask.colorpicker.OnColorChangedListener of the ColorPicker library.
package com.flask.colorpicker;

/**
 * Told the picker's colour (ARGB) each time a touch on the wheel or a slider changes it.
 */
public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
