/*
 * An AppCompatButton subclass that adds no behaviour. Its two constructors cover creation in code
 * and inflation from XML.
 */
package ru.dvfx.otf.core.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The buy button of a product card.
 */
public class BuyButtonOTF extends AppCompatButton {
    public BuyButtonOTF(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public BuyButtonOTF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
