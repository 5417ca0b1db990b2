package com.belberix.client.ui.home;

/**
 * Card page 5 of the home's rows (see HomeCardFragment).
 */
public class HomeCard5Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 5;
    }
}
