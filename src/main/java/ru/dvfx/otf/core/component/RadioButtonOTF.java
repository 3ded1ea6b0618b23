/*
 * An AppCompatRadioButton subclass with no behaviour of its own. It has both the code and the XML
 * constructors.
 */
package ru.dvfx.otf.core.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's radio button.
 */
public class RadioButtonOTF extends AppCompatRadioButton {
    public RadioButtonOTF(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this one, passing the attributes written in XML.
     */
    public RadioButtonOTF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
