/*
 * Replacement for SwitchButton (com.kyleduo.switchbutton, not served): the platform's Switch, a
 * two-state button whose check changes reach its OnCheckedChangeListener.
 */
package com.kyleduo.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
