package com.belberix.client.ui.home;

/**
 * Card page 4 of the home's rows (see HomeCardFragment).
 */
public class HomeCard4Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 4;
    }
}
