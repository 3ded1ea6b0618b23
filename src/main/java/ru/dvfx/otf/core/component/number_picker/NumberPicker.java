/*
 * A horizontal row, built in code, of a decrease button, a text view and an increase button. The
 * current int value is kept in a field and mirrored into the text by setValue. Every change goes
 * through setValue, so the field and the text stay in step. Clicks do nothing on their own:
 * callers attach listeners to the buttons and decide whether to call increment, decrement or
 * setValue.
 */
package ru.dvfx.otf.core.component.number_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A counter: a "−" button, the value and a "+" button. The buttons' listeners decide what a click
 * does to the value.
 */
public class NumberPicker extends LinearLayout {
    private final Button decreaseButton;
    private final TextView valueView;
    private final Button increaseButton;
    private int value;

    public NumberPicker(Context context) {
        // Delegates with null attributes so both constructors build the same children.
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        decreaseButton = new Button(context);
        decreaseButton.setText("−");
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        increaseButton = new Button(context);
        increaseButton.setText("+");
        // The order of the addView calls sets the on-screen order: minus, value and plus, from
        // left to right.
        addView(decreaseButton);
        addView(valueView);
        addView(increaseButton);
        // Shows 0 from the start; without this the text view would stay blank while value is 0.
        setValue(0);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // There are no bounds: the value may go negative, so decrement from 0 gives -1.
        this.value = value;
        valueView.setText(String.valueOf(value));
    }

    public void increment() {
        // At Integer.MAX_VALUE this wraps to Integer.MIN_VALUE.
        setValue(value + 1);
    }

    public void decrement() {
        setValue(value - 1);
    }

    public void setOnIncreaseClickListener(OnClickListener listener) {
        // Replaces any listener set before, and passing null clears it.
        increaseButton.setOnClickListener(listener);
    }

    public void setOnDecreaseClickListener(OnClickListener listener) {
        decreaseButton.setOnClickListener(listener);
    }
}
