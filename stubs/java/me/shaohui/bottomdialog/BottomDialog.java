/*
 * Replacement for the BottomDialog library (not served): shows the layout of setLayoutRes at the bottom
 * of the screen and hands its view to the ViewListener to fill.
 */
package me.shaohui.bottomdialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

public class BottomDialog extends BaseBottomDialog {

    public interface ViewListener {
        void bindView(View v);
    }

    private FragmentManager fragmentManager;
    private ViewListener viewListener;
    private int layoutRes;
    private int height = super.getHeight();

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        viewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void bindView(View v) {
        viewListener.bindView(v);
    }

    public BaseBottomDialog show() {
        show(fragmentManager);
        return this;
    }
}
