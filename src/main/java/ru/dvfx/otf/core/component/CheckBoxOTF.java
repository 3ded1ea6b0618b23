/*
 * An AppCompatCheckBox subclass that adds no behaviour. It offers the constructors needed to
 * create it in code or in a layout.
 */
package ru.dvfx.otf.core.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box.
 */
public class CheckBoxOTF extends AppCompatCheckBox {
    public CheckBoxOTF(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the check box comes from XML.
     */
    public CheckBoxOTF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
